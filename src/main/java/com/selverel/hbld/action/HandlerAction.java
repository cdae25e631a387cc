package com.selverel.hbld.action;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Handler 意图：提供主线程的 Handler 和 post 方法。
 * Java 接口的 getHandler() 让 Kotlin 既能写 getHandler() 也能写 handler。
 * 每个实现者各用一个主线程 Handler，removeCallbacks() 只清除它自己投递的任务，
 * 包括经 getHandler() 直接投递的。
 */
public interface HandlerAction {

    /** 实现者到它的 Handler；弱引用，实现者回收后自动移除 */
    Map<HandlerAction, Handler> HANDLERS = new WeakHashMap<>();

    default Handler getHandler() {
        synchronized (HANDLERS) {
            Handler handler = HANDLERS.get(this);
            if (handler == null) {
                handler = new Handler(Looper.getMainLooper());
                HANDLERS.put(this, handler);
            }
            return handler;
        }
    }

    /** 在主线程执行 */
    default boolean post(Runnable runnable) {
        return postDelayed(runnable, 0);
    }

    /** 延迟 delayMillis 毫秒后在主线程执行，负数按 0 处理 */
    default boolean postDelayed(Runnable runnable, long delayMillis) {
        if (delayMillis < 0) {
            delayMillis = 0;
        }
        return getHandler().postDelayed(runnable, delayMillis);
    }

    /** 移除一个还未执行的任务 */
    default void removeCallbacks(Runnable runnable) {
        getHandler().removeCallbacks(runnable);
    }

    /** 移除全部还未执行的任务，页面销毁时调用 */
    default void removeCallbacks() {
        getHandler().removeCallbacksAndMessages(null);
    }
}
