/*
 * Builds user-facing text explaining why each requested permission is needed: permissions become
 * display names, each name is matched against localized string resources, and a fixed description
 * is attached as one "name: description" line per entry.
 */
package com.selverel.hbld.utils.permission;

import android.content.Context;

import com.selverel.hbld.R;

import java.util.List;

public final class PermissionDescriptionConvert {

    /**
     * 获取权限描述
     */
    public static String getPermissionDescription(Context context, List<String> permissions) {
        StringBuilder builder = new StringBuilder();
        List<String> permissionNames = PermissionNameConvert.permissionsToNames(context, permissions);
        // Entries keep the order returned by the name conversion; an empty list yields an empty
        // string.
        permissionNames.forEach((permission) -> {
            builder.append(permission);
            builder.append(context.getString(R.string.common_permission_colon));
            builder.append(permissionsToDescription(context, permission));
            builder.append("\n");
        });
        // trim removes the newline after the last entry.
        return builder.toString().trim();
    }

    /**
     * 获取权限描述
     */
    public static String permissionsToDescription(Context context, String permission) {
        String description;
        // Matches display names rather than permission strings, so it relies on the current
        // locale's resource text; any name matching neither branch gets the generic description.
        if (permission.equals(context.getString(R.string.common_permission_microphone))) {
            description = "用于三原开黑麦上业务,语聊功能";
        } else if (permission.equals(context.getString(R.string.common_permission_post_notifications))
                || permission.equals(context.getString(R.string.common_permission_allow_notifications))) {
            description = "用于三原开黑发送通知以及保证功能正常运行";
        } else {
            description = "用于 三原开黑 业务";
        }
        return description;
    }
}
