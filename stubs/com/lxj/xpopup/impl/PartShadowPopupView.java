// Stand-in for XPopup (com.lxj.xpopup), not served here: a drop-down under (or over) its atView that dims only the screen beyond the anchor.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import androidx.annotation.NonNull;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;

/**
 * Opens against the atView's lower edge (or its upper edge, for PopupPosition.Top or, with no
 * position, an anchor in the lower half of the screen), at the left or centred on the anchor when
 * isCenterHorizontal; the shadow covers only the screen beyond that edge.
 */
public class PartShadowPopupView extends BasePopupView {
  private boolean above;
  private int edge = -1;

  public PartShadowPopupView(@NonNull Context context) {
    super(context);
  }

  @Override
  protected int getContentGravity() {
    return Gravity.TOP | Gravity.START;
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    View content = getPopupImplView();
    Rect anchor = getAtViewRect();
    if (content == null || anchor == null) return;
    int parentH = bottom - top;
    PopupPosition position = popupInfo.popupPosition;
    above = position == PopupPosition.Top || (position == null && anchor.centerY() > parentH / 2);
    edge = above ? anchor.top : anchor.bottom;
    int w = content.getMeasuredWidth();
    int h = Math.min(content.getMeasuredHeight(), above ? edge : parentH - edge);
    int x = attachedLeft(anchor, w, right - left, 0);
    int y = above ? edge - h : edge;
    content.layout(x, y, x + w, y + h);
  }

  @Override
  protected void drawShadow(Canvas canvas) {
    if (edge < 0) {
      super.drawShadow(canvas);
    } else if (above) {
      canvas.save();
      canvas.clipRect(0, 0, getWidth(), edge);
      super.drawShadow(canvas);
      canvas.restore();
    } else {
      canvas.save();
      canvas.clipRect(0, edge, getWidth(), getHeight());
      super.drawShadow(canvas);
      canvas.restore();
    }
  }
}
