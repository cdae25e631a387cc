// Stand-in for XPopup (com.lxj.xpopup), not served here: a popup attached below or above its atView.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import androidx.annotation.NonNull;
import com.lxj.xpopup.enums.PopupPosition;

/**
 * Opens under the atView (PopupPosition.Bottom) or over it (Top); with no position, under it when
 * it fits there. Left-aligned with the anchor, or centred on it when isCenterHorizontal.
 */
public class AttachPopupView extends BasePopupView {
  public AttachPopupView(@NonNull Context context) {
    super(context);
  }

  @Override
  protected int getContentGravity() {
    return Gravity.TOP | Gravity.START;
  }

  @Override
  protected boolean hasShadowBgByDefault() {
    return false;
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    View content = getPopupImplView();
    Rect anchor = getAtViewRect();
    if (content == null || anchor == null) return;
    int w = content.getMeasuredWidth();
    int h = content.getMeasuredHeight();
    int parentW = right - left;
    int parentH = bottom - top;
    PopupPosition position = popupInfo.popupPosition;
    boolean above = position == PopupPosition.Top
        || (position == null && anchor.bottom + h > parentH && anchor.top - h >= 0);
    int x = attachedLeft(anchor, w, parentW, anchor.left);
    int y = above ? anchor.top - h : anchor.bottom;
    y = Math.max(0, Math.min(y, parentH - h));
    content.layout(x, y, x + w, y + h);
  }
}
