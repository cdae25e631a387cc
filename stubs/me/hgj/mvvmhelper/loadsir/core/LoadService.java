// Stand-in for MvvmHelper's LoadSir (me.hgj.mvvmhelper.loadsir.core.LoadService), not served here.
package me.hgj.mvvmhelper.loadsir.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

import me.hgj.mvvmhelper.loadsir.callback.Callback;

/**
 * The state pages of one registered view. The view is moved into a FrameLayout that takes its
 * place (and its layout parameters and id); state pages are added over it, one shown at a time.
 * It is itself the reload listener its pages hold, and passes reloads to the registered listener.
 */
public class LoadService<T> implements Callback.OnReloadListener {

    /** Work to do on a state page's view, e.g. setting its text. */
    public interface Transport {
        void order(Context context, View view);
    }

    private final View target;
    private final FrameLayout loadLayout;
    private final Callback.OnReloadListener listener;
    private final Map<Class<? extends Callback>, Callback> callbacks = new HashMap<>();
    private Class<? extends Callback> current;

    LoadService(View target, Callback.OnReloadListener listener) {
        this.target = target;
        this.listener = listener;
        loadLayout = new FrameLayout(target.getContext());
        loadLayout.setSaveEnabled(false);
        ViewGroup parent = (ViewGroup) target.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(target);
            ViewGroup.LayoutParams params = target.getLayoutParams();
            parent.removeViewAt(index);
            loadLayout.setId(target.getId());
            parent.addView(loadLayout, index, params);
        } else if (target.getLayoutParams() != null) {
            loadLayout.setLayoutParams(target.getLayoutParams());
        }
        loadLayout.addView(target, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** The layout that now holds the registered view. */
    public FrameLayout getLoadLayout() {
        return loadLayout;
    }

    /** The state page shown now, or null when the registered view itself is shown. */
    public Class<? extends Callback> getCurrentCallback() {
        return current;
    }

    public void showSuccess() {
        current = null;
        target.setVisibility(View.VISIBLE);
        for (Callback callback : callbacks.values()) {
            callback.getRootView(loadLayout.getContext(), loadLayout).setVisibility(View.GONE);
        }
    }

    public void showCallback(Class<? extends Callback> callbackClass) {
        Callback shown = callback(callbackClass);
        current = callbackClass;
        for (Callback callback : callbacks.values()) {
            View view = callback.getRootView(loadLayout.getContext(), loadLayout);
            view.setVisibility(callback == shown ? View.VISIBLE : View.GONE);
        }
        target.setVisibility(View.INVISIBLE);
    }

    /** Runs {@code transport} on the page's view (made if needed) without showing it. */
    public LoadService<T> setCallBack(Class<? extends Callback> callbackClass, Transport transport) {
        Callback callback = callback(callbackClass);
        Context context = loadLayout.getContext();
        transport.order(context, callback.getRootView(context, loadLayout));
        return this;
    }

    @Override
    public void onReload(View v) {
        if (listener != null) listener.onReload(v);
    }

    private Callback callback(Class<? extends Callback> callbackClass) {
        Callback callback = callbacks.get(callbackClass);
        if (callback == null) {
            try {
                callback = callbackClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("cannot make " + callbackClass.getName(), e);
            }
            callback.setOnReloadListener(this);
            callbacks.put(callbackClass, callback);
            View view = callback.getRootView(loadLayout.getContext(), loadLayout);
            view.setVisibility(View.GONE);
            loadLayout.addView(view);
        }
        return callback;
    }
}
