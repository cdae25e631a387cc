// Stand-in for MvvmHelper's LoadSir (me.hgj.mvvmhelper.loadsir.core.LoadSir), not served here.
package me.hgj.mvvmhelper.loadsir.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import me.hgj.mvvmhelper.loadsir.callback.Callback;

/**
 * Page-state switcher: {@link #register} wraps a view so that state pages (empty, error, loading)
 * can be shown over it. The default empty, error and loading pages are plain built-in ones; the app
 * replaces them at start with {@link #setEmptyCallBack} and the other setters.
 */
public class LoadSir {
    private static final LoadSir DEFAULT = new LoadSir();

    private Callback emptyCallBack = new EmptyCallback();
    private Callback errorCallBack = new ErrorCallback();
    private Callback loadingCallBack = new LoadingCallback();

    public static LoadSir getDefault() {
        return DEFAULT;
    }

    public Callback getEmptyCallBack() {
        return emptyCallBack;
    }

    public void setEmptyCallBack(Callback callback) {
        emptyCallBack = callback;
    }

    public Callback getErrorCallBack() {
        return errorCallBack;
    }

    public void setErrorCallBack(Callback callback) {
        errorCallBack = callback;
    }

    public Callback getLoadingCallBack() {
        return loadingCallBack;
    }

    public void setLoadingCallBack(Callback callback) {
        loadingCallBack = callback;
    }

    /** Wraps {@code target}; {@code listener} is called when a state page asks to reload. */
    public LoadService<Object> register(View target, Callback.OnReloadListener listener) {
        return new LoadService<>(target, listener);
    }

    /** Built-in empty page: a centred text. */
    public static class EmptyCallback extends Callback {
        @Override
        protected View onBuildView(Context context) {
            return centredText(context, "暂无数据");
        }
    }

    /** Built-in error page: a centred text; a tap reloads. */
    public static class ErrorCallback extends Callback {
        @Override
        protected View onBuildView(Context context) {
            TextView view = centredText(context, "加载失败，点击重试");
            view.setOnClickListener(this::reload);
            return view;
        }
    }

    /** Built-in loading page: a centred progress wheel. */
    public static class LoadingCallback extends Callback {
        @Override
        protected View onBuildView(Context context) {
            FrameLayout layout = new FrameLayout(context);
            layout.setClickable(true);
            layout.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            layout.addView(new ProgressBar(context), new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            return layout;
        }
    }

    static TextView centredText(Context context, String text) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        view.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }
}
