/*
 * Stateless static helpers for amount input, string splitting and page handling. Each one acts
 * only on its arguments, except that the page pruning also works on ActivityUtils' current
 * activity list.
 */
package com.selverel.hbld.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.blankj.utilcode.util.ActivityUtils;
import com.selverel.hbld.ui.activity.QtySobotChatActivity;
import com.sobot.chat.api.model.Information;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 公共方法（Java）
 */
public class AppCommonJavaExt {

    /**
     * 金额输入框：最多两位小数，以 "." 开头时补成 "0."，去掉整数部分多余的前导 0
     */
    public static void watchEditView(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                // An empty field is left alone, so the user can clear it.
                if (text.isEmpty()) {
                    return;
                }
                String result = text;
                if (result.startsWith(".")) {
                    result = "0" + result;
                }
                // "012" -> "12"，"0.5" 保持不变
                while (result.length() > 1 && result.startsWith("0") && result.charAt(1) != '.') {
                    result = result.substring(1);
                }
                // Keeps at most two digits after the point. For "0.567", dot is 1 and three digits
                // follow, so substring(0, 4) keeps "0.56".
                int dot = result.indexOf('.');
                if (dot >= 0 && result.length() - dot - 1 > 2) {
                    result = result.substring(0, dot + 3);
                }
                if (!result.equals(text)) {
                    // replace 会再次回调本方法，此时内容已合法，不再改动
                    s.replace(0, s.length(), result);
                }
            }
        });
    }

    /**
     * 按逗号拆分成列表，null 或空串返回空列表
     */
    public static List<String> commaListSeparationToList(String str) {
        if (TextUtils.isEmpty(str)) {
            return new ArrayList<>();
        }
        // Copied into an ArrayList so callers can add or remove entries. String.split drops
        // trailing empty strings, so "a,b," gives [a, b], while "a,,b" keeps the empty middle
        // entry.
        return new ArrayList<>(Arrays.asList(str.split(",")));
    }

    /**
     * 关闭 clazz 类型的页面，只保留最新（最上层）的一个
     *
     * @param isLoadAnim 关闭时是否播放转场动画
     */
    public static void finishAExceptActivitiesExceptNewest(Class<? extends Activity> clazz, boolean isLoadAnim) {
        // 列表从最上层的页面开始
        List<Activity> activityList = ActivityUtils.getActivityList();
        boolean isNewestFound = false;
        for (Activity activity : activityList) {
            // The class must match exactly: subclasses of clazz are neither kept nor finished.
            if (activity.getClass() != clazz) {
                continue;
            }
            // Given the list order, the first match is the newest and is skipped; every later
            // match is finished.
            if (!isNewestFound) {
                isNewestFound = true;
                continue;
            }
            ActivityUtils.finishActivity(activity, isLoadAnim);
        }
    }

    /**
     * 打开客服（智齿）会话页面
     */
    public static void openZCChat(Activity activity, Information information) {
        if (activity == null || information == null) {
            return;
        }
        Intent intent = new Intent(activity, QtySobotChatActivity.class);
        Bundle bundle = new Bundle();
        // The Information travels as a Serializable inside a nested Bundle, so the chat page must
        // read it back under "informationBundle" and then "info".
        bundle.putSerializable("info", information);
        intent.putExtra("informationBundle", bundle);
        activity.startActivity(intent);
    }
}
