/*
 * Maps permission strings to localized names. Each permission goes through a fixed switch to a
 * string resource id, with 0 meaning no known name. The resolved names are collected in request
 * order without duplicates.
 */
package com.selverel.hbld.utils.permission;

import android.content.Context;

import com.selverel.hbld.R;

import java.util.ArrayList;
import java.util.List;

public final class PermissionNameConvert {

    /**
     * 权限转成给用户看的名称，同名的只出现一次，认不出的权限不列出
     */
    public static List<String> permissionsToNames(Context context, List<String> permissions) {
        List<String> permissionNames = new ArrayList<>();
        // A null context or list gives an empty, modifiable list instead of an exception.
        if (context == null || permissions == null) {
            return permissionNames;
        }
        for (String permission : permissions) {
            int nameRes = permissionToNameRes(permission);
            // 0 is permissionToNameRes's marker for an unknown or null permission, and that
            // permission is skipped.
            if (nameRes == 0) {
                continue;
            }
            String name = context.getString(nameRes);
            // For example, READ_MEDIA_IMAGES and READ_MEDIA_VIDEO both resolve to
            // common_permission_image_and_video, so the name is added once.
            if (!permissionNames.contains(name)) {
                permissionNames.add(name);
            }
        }
        return permissionNames;
    }

    /**
     * Groups permissions that users see as one kind: the three media-read entries share one name,
     * and the three storage entries share another.
     */
    private static int permissionToNameRes(String permission) {
        if (permission == null) {
            return 0;
        }
        switch (permission) {
            case "android.permission.RECORD_AUDIO":
                return R.string.common_permission_microphone;
            case "android.permission.POST_NOTIFICATIONS":
                return R.string.common_permission_post_notifications;
            // XXPermissions 的通知栏开关（特殊权限）
            case "android.permission.NOTIFICATION_SERVICE":
                return R.string.common_permission_allow_notifications;
            case "android.permission.READ_MEDIA_IMAGES":
            case "android.permission.READ_MEDIA_VIDEO":
            case "android.permission.READ_MEDIA_VISUAL_USER_SELECTED":
                return R.string.common_permission_image_and_video;
            case "android.permission.READ_MEDIA_AUDIO":
                return R.string.common_permission_music_and_audio;
            case "android.permission.READ_EXTERNAL_STORAGE":
            case "android.permission.WRITE_EXTERNAL_STORAGE":
            case "android.permission.MANAGE_EXTERNAL_STORAGE":
                return R.string.common_permission_storage;
            default:
                return 0;
        }
    }
}
