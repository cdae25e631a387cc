// Stand-in for TUIKit (TUIChat) (com.tencent.qcloud.tuikit.tuichat), not served here: the app context, and the custom-message classes by businessID.
package com.tencent.qcloud.tuikit.tuichat;

import android.app.ActivityThread;
import android.content.Context;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TUIChatService {
    private static final Map<String, Class<? extends TUIMessageBean>> customMessages = new ConcurrentHashMap<>();

    public static Context getAppContext() {
        return ActivityThread.currentApplication();
    }

    /** Custom messages whose JSON payload has this "businessID" are shown with beanClass (no-argument constructor). */
    public static void registerCustomMessage(String businessID, Class<? extends TUIMessageBean> beanClass) {
        customMessages.put(businessID, beanClass);
    }

    public static Class<? extends TUIMessageBean> getCustomMessageClass(String businessID) {
        return businessID == null ? null : customMessages.get(businessID);
    }
}
