// Stand-in for MvvmHelper's LoadSir (me.hgj.mvvmhelper.loadsir.callback.Callback), not served here.
package me.hgj.mvvmhelper.loadsir.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * One state page (empty, error, loading...) shown over a registered view by a LoadService. A
 * subclass names its layout in {@link #onCreateView()} and may adjust the inflated view in
 * {@link #onViewCreate}. Each LoadService makes its own instance of the class (public no-argument
 * constructor).
 */
public abstract class Callback {

    /** Called when the user asks to load again from a state page. */
    public interface OnReloadListener {
        void onReload(View v);
    }

    /** Set by the LoadService; subclasses may reach it (the project's callbacks do, by reflection). */
    private OnReloadListener onReloadListener;
    private View rootView;

    /** The layout of this page. */
    protected int onCreateView() {
        return 0;
    }

    /** A view built in code instead of a layout; null to inflate {@link #onCreateView()}. */
    protected View onBuildView(Context context) {
        return null;
    }

    /** Called once the page's view exists. */
    protected void onViewCreate(Context context, View view) {
    }

    /** Passes a reload request to the LoadService's listener. */
    protected void reload(View v) {
        if (onReloadListener != null) onReloadListener.onReload(v);
    }

    public void setOnReloadListener(OnReloadListener listener) {
        this.onReloadListener = listener;
    }

    /** The page's view, made on first use with {@code parent} for its layout parameters. */
    public View getRootView(Context context, ViewGroup parent) {
        if (rootView == null) {
            View view = onBuildView(context);
            if (view == null) view = LayoutInflater.from(context).inflate(onCreateView(), parent, false);
            rootView = view;
            onViewCreate(context, view);
        }
        return rootView;
    }
}
