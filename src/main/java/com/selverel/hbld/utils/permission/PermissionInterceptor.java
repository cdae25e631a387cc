/*
 * Hooks into XXPermissions around a permission request to show a popup at the top of the page that
 * explains the requested permissions and takes no touches. beforeRequest schedules the popup when
 * flag is set and lets the request proceed in every case; afterRequest dismisses it.
 * mPermissionPopup is the shared handle between these calls. Clearing it tells a popup whose post
 * is still pending not to appear.
 */
package com.selverel.hbld.utils.permission;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;

import com.hjq.permissions.IPermissionInterceptor;
import com.selverel.hbld.databinding.PermissionDescriptionPopupBinding;

import java.util.List;

/**
 * 权限申请拦截器：系统授权框弹出期间，在页面顶部说明所申请权限的用途，申请结束后关闭；
 * 授权结果由 XXPermissions 原样交给调用方的 OnPermissionCallback
 */
public class PermissionInterceptor implements IPermissionInterceptor {

    /** 是否显示权限用途说明 */
    private final boolean flag;

    private PopupWindow mPermissionPopup;

    public PermissionInterceptor() {
        this(true);
    }

    public PermissionInterceptor(boolean flag) {
        this.flag = flag;
    }

    @Override
    public void beforeRequest(@NonNull Activity activity, @NonNull List<String> permissions,
                              @NonNull Runnable proceed) {
        if (flag) {
            showPermissionDescription(activity, permissions);
        }
        // The request continues whether or not a description was scheduled; at this point the
        // popup is only posted, not yet shown.
        proceed.run();
    }

    @Override
    public void afterRequest(@NonNull Activity activity, @NonNull List<String> permissions) {
        dismissPermissionDescription();
    }

    private void showPermissionDescription(Activity activity, List<String> permissions) {
        String description = PermissionDescriptionConvert.getPermissionDescription(activity, permissions);
        // An empty description means no popup, and mPermissionPopup keeps its previous value.
        if (description.isEmpty()) {
            return;
        }
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        // Inflated against the decor view only for layout params (attach false); the PopupWindow
        // becomes the view's parent.
        PermissionDescriptionPopupBinding binding =
                PermissionDescriptionPopupBinding.inflate(LayoutInflater.from(activity), decorView, false);
        binding.tvPermissionDescriptionMessage.setText(description);
        PopupWindow popup = new PopupWindow(binding.getRoot(),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 只做说明，不拦截触摸，不抢焦点
        popup.setTouchable(false);
        popup.setFocusable(false);
        popup.setOutsideTouchable(false);
        mPermissionPopup = popup;
        // 等页面窗口就绪后再显示；申请已经结束（popup 已被关闭）或页面已关闭时不显示
        decorView.post(() -> {
            // The identity check also skips this popup if a newer request has replaced it in the
            // meantime.
            if (mPermissionPopup != popup || activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            popup.showAtLocation(decorView, Gravity.TOP, 0, 0);
        });
    }

    private void dismissPermissionDescription() {
        // The field is cleared before dismissing, so a pending post sees the change and a second
        // call does nothing.
        PopupWindow popup = mPermissionPopup;
        mPermissionPopup = null;
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
    }
}
