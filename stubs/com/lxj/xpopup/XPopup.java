// Stand-in for XPopup (com.lxj.xpopup), not served here: the builder that configures and makes the popups.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;
import androidx.lifecycle.Lifecycle;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.impl.BottomListPopupView;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.interfaces.SimpleCallback;

public class XPopup {
  private XPopup() {}

  public static class Builder {
    private final Context context;
    private final PopupInfo info = new PopupInfo();

    public Builder(Context context) {
      this.context = context;
    }

    public Builder isDestroyOnDismiss(boolean value) {
      info.isDestroyOnDismiss = value;
      return this;
    }

    public Builder dismissOnTouchOutside(boolean value) {
      info.dismissOnTouchOutside = value;
      return this;
    }

    public Builder dismissOnBackPressed(boolean value) {
      info.dismissOnBackPressed = value;
      return this;
    }

    public Builder isViewMode(boolean value) {
      info.isViewMode = value;
      return this;
    }

    public Builder enableDrag(boolean value) {
      info.enableDrag = value;
      return this;
    }

    public Builder autoOpenSoftInput(boolean value) {
      info.autoOpenSoftInput = value;
      return this;
    }

    public Builder autoFocusEditText(boolean value) {
      info.autoFocusEditText = value;
      return this;
    }

    public Builder customHostLifecycle(Lifecycle lifecycle) {
      info.hostLifecycle = lifecycle;
      return this;
    }

    public Builder maxHeight(int maxHeight) {
      info.maxHeight = maxHeight;
      return this;
    }

    public Builder popupPosition(PopupPosition position) {
      info.popupPosition = position;
      return this;
    }

    public Builder atView(View view) {
      info.atView = view;
      return this;
    }

    public Builder isClickThrough(boolean value) {
      info.isClickThrough = value;
      return this;
    }

    public Builder isCenterHorizontal(boolean value) {
      info.isCenterHorizontal = value;
      return this;
    }

    public Builder setPopupCallback(SimpleCallback callback) {
      info.popupCallback = callback;
      return this;
    }

    public Builder hasShadowBg(boolean value) {
      info.hasShadowBg = value;
      return this;
    }

    /** Gives the popup these options; show it with show(). */
    public BasePopupView asCustom(BasePopupView popup) {
      popup.popupInfo = info;
      return popup;
    }

    /**
     * A centred message with a title (hidden when empty), a cancel button (hidden when
     * isHideCancel) and a confirm button; empty button texts read "Cancel" and "OK". A button
     * closes the popup, then calls its listener. bindLayoutId is not supported: pass 0.
     */
    public ConfirmPopupView asConfirm(CharSequence title, CharSequence content,
        CharSequence cancelBtnText, CharSequence confirmBtnText,
        OnConfirmListener confirmListener, OnCancelListener cancelListener,
        boolean isHideCancel, int bindLayoutId) {
      ConfirmPopupView popup = new ConfirmPopupView(context, title, content, cancelBtnText,
          confirmBtnText, confirmListener, cancelListener, isHideCancel);
      popup.popupInfo = info;
      return popup;
    }

    /** A list at the bottom with a title (hidden when empty); a tap on a row closes it and reports the row. */
    public BottomListPopupView asBottomList(CharSequence title, String[] data, OnSelectListener listener) {
      BottomListPopupView popup = new BottomListPopupView(context, title, data, listener);
      popup.popupInfo = info;
      return popup;
    }
  }
}
