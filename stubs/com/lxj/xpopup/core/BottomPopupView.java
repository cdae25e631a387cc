// Stand-in for XPopup (com.lxj.xpopup), not served here: a popup at the bottom of the activity, dragged down to close when enableDrag.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import androidx.annotation.NonNull;

/**
 * Lets the content be dragged down by a finger: on release it closes once dragged more than a
 * third of its height, else jumps straight back. There is no animation either way, unlike XPopup,
 * whose bottom popups slide in and out.
 */
public class BottomPopupView extends BasePopupView {
  private final int touchSlop;
  private float downX;
  private float downY;
  private boolean canDrag;
  private boolean dragging;

  public BottomPopupView(@NonNull Context context) {
    super(context);
    touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
  }

  @Override
  protected int getContentGravity() {
    return Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    if (!popupInfo.enableDrag || getPopupImplView() == null) return false;
    if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
      startGesture(ev);
      return false;
    }
    return ev.getActionMasked() == MotionEvent.ACTION_MOVE && startsDrag(ev);
  }

  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    View content = getPopupImplView();
    if (!popupInfo.enableDrag || content == null) return super.onTouchEvent(ev);
    switch (ev.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        startGesture(ev);
        return true;
      case MotionEvent.ACTION_MOVE:
        if (dragging || startsDrag(ev)) content.setTranslationY(Math.max(0f, ev.getY() - downY));
        return true;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        boolean close = dragging && content.getTranslationY() > content.getHeight() / 3f;
        dragging = false;
        content.setTranslationY(0f);
        if (close) dismiss();
        return true;
      default:
        return true;
    }
  }

  private void startGesture(MotionEvent ev) {
    downX = ev.getX();
    downY = ev.getY();
    dragging = false;
    canDrag = !canScrollUpAt(getPopupImplView(), ev.getX(), ev.getY());
  }

  private boolean startsDrag(MotionEvent ev) {
    float dy = ev.getY() - downY;
    if (canDrag && dy > touchSlop && dy > Math.abs(ev.getX() - downX)) dragging = true;
    return dragging;
  }

  /** Whether a view under (x, y), given in v's parent's coordinates, can still scroll up. */
  private static boolean canScrollUpAt(View v, float x, float y) {
    if (v.getVisibility() != VISIBLE
        || x < v.getLeft() || x >= v.getRight() || y < v.getTop() || y >= v.getBottom()) {
      return false;
    }
    if (v.canScrollVertically(-1)) return true;
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      float cx = x - v.getLeft() + v.getScrollX();
      float cy = y - v.getTop() + v.getScrollY();
      for (int i = 0; i < g.getChildCount(); i++) {
        if (canScrollUpAt(g.getChildAt(i), cx, cy)) return true;
      }
    }
    return false;
  }
}
