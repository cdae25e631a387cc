// Stand-in for WheelView (Android-PickerView) (com.contrarywind.view), not served here: a plain View for the layouts.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * A column of text items showing the current one in the middle between two lines, with up to two
 * neighbours above and below. Dragging it vertically moves the current item one row per row
 * dragged (no fling); tapping a neighbour makes it current. The listener hears of a change when
 * the finger lifts; {@link #setCurrentItem} does not call it.
 */
public class WheelView extends android.view.View {
  public interface OnItemSelectedListener {
    void onItemSelected(int index);
  }

  private static final int HALF_VISIBLE = 2;

  private final List<String> items = new ArrayList<>();
  private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint linePaint = new Paint();
  private final float itemHeight;
  private final int touchSlop;
  private int currentItem;
  private OnItemSelectedListener listener;
  private float offset;
  private float downY;
  private float lastY;
  private boolean dragging;
  private int itemAtDown;

  public WheelView(Context context) {
    this(context, null);
  }

  public WheelView(Context context, AttributeSet attrs) {
    super(context, attrs);
    float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17,
        getResources().getDisplayMetrics());
    centerPaint.setTextSize(textSize);
    centerPaint.setColor(0xFF2A2A2A);
    centerPaint.setTextAlign(Paint.Align.CENTER);
    centerPaint.setTypeface(Typeface.DEFAULT_BOLD);
    outerPaint.setTextSize(textSize * 0.9f);
    outerPaint.setColor(0xFFA8A8A8);
    outerPaint.setTextAlign(Paint.Align.CENTER);
    linePaint.setColor(0xFFE0E0E0);
    linePaint.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
    itemHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44,
        getResources().getDisplayMetrics());
    touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
  }

  /** Replaces the items; the current item is kept where it still exists. */
  public void setItems(List<String> newItems) {
    items.clear();
    if (newItems != null) {
      for (String s : newItems) items.add(s == null ? "" : s);
    }
    currentItem = clamp(currentItem);
    offset = 0f;
    requestLayout();
    invalidate();
  }

  public List<String> getItems() {
    return new ArrayList<>(items);
  }

  public int getItemsCount() {
    return items.size();
  }

  /** Moves to index, held within the items. */
  public void setCurrentItem(int index) {
    currentItem = clamp(index);
    offset = 0f;
    invalidate();
  }

  /** The current index, or 0 without items. */
  public int getCurrentItem() {
    return currentItem;
  }

  /** The current item, or null without items. */
  public String getCurrentText() {
    return items.isEmpty() ? null : items.get(currentItem);
  }

  public void setOnItemSelectedListener(OnItemSelectedListener listener) {
    this.listener = listener;
  }

  private int clamp(int index) {
    if (items.isEmpty()) return 0;
    return Math.max(0, Math.min(index, items.size() - 1));
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    float widest = 0f;
    for (String s : items) widest = Math.max(widest, centerPaint.measureText(s));
    int w = (int) (widest + itemHeight) + getPaddingLeft() + getPaddingRight();
    int h = (int) (itemHeight * (2 * HALF_VISIBLE + 1)) + getPaddingTop() + getPaddingBottom();
    setMeasuredDimension(resolveSize(Math.max(w, getSuggestedMinimumWidth()), widthMeasureSpec),
        resolveSize(h, heightMeasureSpec));
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
    float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
    canvas.drawLine(0, cy - itemHeight / 2, getWidth(), cy - itemHeight / 2, linePaint);
    canvas.drawLine(0, cy + itemHeight / 2, getWidth(), cy + itemHeight / 2, linePaint);
    for (int i = -HALF_VISIBLE - 1; i <= HALF_VISIBLE + 1; i++) {
      int index = currentItem + i;
      if (index < 0 || index >= items.size()) continue;
      float rowCenter = cy + i * itemHeight + offset;
      boolean center = Math.abs(rowCenter - cy) < itemHeight / 2;
      Paint p = center ? centerPaint : outerPaint;
      float distance = Math.min(1f, Math.abs(rowCenter - cy) / (itemHeight * (HALF_VISIBLE + 1)));
      p.setAlpha(center ? 255 : (int) (255 * (1f - distance)));
      float baseline = rowCenter - (p.descent() + p.ascent()) / 2;
      canvas.drawText(items.get(index), cx, baseline, p);
    }
    outerPaint.setAlpha(255);
  }

  /** Whether a drag in that direction (negative: finger down, showing earlier items) moves the wheel. */
  @Override
  public boolean canScrollVertically(int direction) {
    if (items.isEmpty()) return false;
    return direction < 0 ? currentItem > 0 : currentItem < items.size() - 1;
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (!isEnabled() || items.isEmpty()) return super.onTouchEvent(event);
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        downY = lastY = event.getY();
        dragging = false;
        itemAtDown = currentItem;
        if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
        return true;
      case MotionEvent.ACTION_MOVE:
        if (!dragging && Math.abs(event.getY() - downY) > touchSlop) dragging = true;
        if (dragging) scrollBy(event.getY() - lastY);
        lastY = event.getY();
        return true;
      case MotionEvent.ACTION_UP:
        if (!dragging) {
          float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
          int rows = Math.round((event.getY() - cy) / itemHeight);
          currentItem = clamp(currentItem + rows);
          performClick();
        }
        finishGesture();
        return true;
      case MotionEvent.ACTION_CANCEL:
        finishGesture();
        return true;
      default:
        return true;
    }
  }

  @Override
  public boolean performClick() {
    return super.performClick();
  }

  /** Moves the items by dy pixels, changing the current item each half row past the centre. */
  private void scrollBy(float dy) {
    offset += dy;
    while (offset > itemHeight / 2 && currentItem > 0) {
      currentItem--;
      offset -= itemHeight;
    }
    while (offset < -itemHeight / 2 && currentItem < items.size() - 1) {
      currentItem++;
      offset += itemHeight;
    }
    offset = Math.max(-itemHeight / 2, Math.min(itemHeight / 2, offset));
    invalidate();
  }

  private void finishGesture() {
    dragging = false;
    offset = 0f;
    if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(false);
    invalidate();
    if (currentItem != itemAtDown && listener != null) listener.onItemSelected(currentItem);
  }
}
