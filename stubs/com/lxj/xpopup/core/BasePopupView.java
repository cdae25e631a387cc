// Stand-in for XPopup (com.lxj.xpopup), not served here: a popup shown as an overlay on the activity's decor view.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * A full-size overlay added to the activity's decor view, holding the content inflated from
 * {@link #getImplLayoutId()} (the popup impl view). {@link #onCreate()} runs once the content is
 * inflated; the popup is a {@link LifecycleOwner}: created then, started while shown, stopped when
 * dismissed and destroyed on {@link #destroy()}, on dismiss when isDestroyOnDismiss, or when its
 * host (customHostLifecycle, else the activity) is destroyed.
 */
public abstract class BasePopupView extends FrameLayout implements LifecycleOwner {
  protected static final int SHADOW_COLOR = 0x7F000000;

  public PopupInfo popupInfo = new PopupInfo();

  private View implView;
  private boolean created;
  private boolean showing;
  private boolean shadow;
  private boolean touchOutside;
  private LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
  private OnBackPressedCallback backCallback;
  private Lifecycle watchedHost;
  private final LifecycleEventObserver hostObserver = (source, event) -> {
    if (event == Lifecycle.Event.ON_DESTROY) destroy();
  };

  public BasePopupView(@NonNull Context context) {
    super(context);
  }

  /** The layout of the popup's content. */
  protected int getImplLayoutId() {
    return 0;
  }

  /** Makes the content; the popups built in code override this instead of giving a layout. */
  protected View createImplView() {
    return LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
  }

  /** Where the content sits in the overlay when its layout gives no layout_gravity. */
  protected int getContentGravity() {
    return Gravity.CENTER;
  }

  protected boolean hasShadowBgByDefault() {
    return true;
  }

  /** Called once the content is inflated (again after a destroy, when shown anew). */
  protected void onCreate() {}

  /** Called each time the popup closes, before the popup callback. */
  protected void onDismiss() {}

  /** Called when the popup is destroyed. */
  protected void onDestroy() {}

  /** Widest the content may be, 0 for no limit. */
  protected int getMaxWidth() {
    return 0;
  }

  /** Tallest the content may be, 0 for no limit (Builder.maxHeight). */
  protected int getMaxHeight() {
    return popupInfo.maxHeight;
  }

  public View getPopupImplView() {
    return implView;
  }

  public boolean isShow() {
    return showing;
  }

  @NonNull
  @Override
  public Lifecycle getLifecycle() {
    return lifecycleRegistry;
  }

  public BasePopupView show() {
    if (showing) return this;
    Activity activity = findActivity(getContext());
    if (activity == null) {
      throw new IllegalStateException("XPopup needs an Activity context to show " + getClass().getName());
    }
    ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
    if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
    shadow = popupInfo.hasShadowBg != null ? popupInfo.hasShadowBg : hasShadowBgByDefault();
    decor.addView(this, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    showing = true;
    if (!created) create(activity);
    if (activity instanceof ComponentActivity) {
      backCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
          onBackPressed();
        }
      };
      ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backCallback);
    }
    setFocusableInTouchMode(true);
    requestFocus();
    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    focusEditText();
    return this;
  }

  /** Inflates the content and runs onCreate without showing the popup (no-op once created). */
  public BasePopupView preloadCreate() {
    if (!created) create(findActivity(getContext()));
    return this;
  }

  private void create(Activity activity) {
    if (lifecycleRegistry.getCurrentState() == Lifecycle.State.DESTROYED) {
      lifecycleRegistry = new LifecycleRegistry(this);
    }
    implView = createImplView();
    ViewGroup.LayoutParams given = implView.getLayoutParams();
    FrameLayout.LayoutParams lp = given instanceof FrameLayout.LayoutParams
        ? (FrameLayout.LayoutParams) given
        : given != null ? new FrameLayout.LayoutParams(given)
        : new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    if (lp.gravity == FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY) lp.gravity = getContentGravity();
    addView(implView, lp);
    created = true;
    onCreate();
    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    Lifecycle host = popupInfo.hostLifecycle;
    if (host == null && activity instanceof LifecycleOwner) host = ((LifecycleOwner) activity).getLifecycle();
    if (host != null) {
      watchedHost = host;
      host.addObserver(hostObserver);
    }
  }

  public void dismiss() {
    if (!showing) return;
    hide();
    onDismiss();
    if (popupInfo.popupCallback != null) popupInfo.popupCallback.onDismiss(this);
    if (popupInfo.isDestroyOnDismiss) destroy();
  }

  private void hide() {
    showing = false;
    View focus = findFocus();
    if (focus != null) {
      InputMethodManager imm =
          (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
      if (imm != null) imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
    }
    if (backCallback != null) {
      backCallback.remove();
      backCallback = null;
    }
    if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
  }

  /** Takes the popup down without its dismiss callbacks and releases it. */
  public void destroy() {
    if (showing) hide();
    if (watchedHost != null) {
      watchedHost.removeObserver(hostObserver);
      watchedHost = null;
    }
    if (created) {
      created = false;
      onDestroy();
      removeAllViews();
      implView = null;
    }
    if (lifecycleRegistry.getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
      lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
    }
  }

  private void onBackPressed() {
    if (popupInfo.dismissOnBackPressed) dismiss();
  }

  @Override
  protected void dispatchDraw(Canvas canvas) {
    if (shadow) drawShadow(canvas);
    super.dispatchDraw(canvas);
  }

  /** Dims the screen under the content (hasShadowBg). */
  protected void drawShadow(Canvas canvas) {
    canvas.drawColor(SHADOW_COLOR);
  }

  @Override
  public boolean dispatchKeyEvent(KeyEvent event) {
    if (showing && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
      if (event.getAction() == KeyEvent.ACTION_UP) onBackPressed();
      return true;
    }
    return super.dispatchKeyEvent(event);
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    int action = ev.getActionMasked();
    if (action == MotionEvent.ACTION_DOWN) touchOutside = !isOnContent(ev.getX(), ev.getY());
    if (!touchOutside) return super.dispatchTouchEvent(ev);
    if (popupInfo.isClickThrough) {
      // Let the touch reach the views under the overlay.
      if (action == MotionEvent.ACTION_DOWN && popupInfo.dismissOnTouchOutside) dismiss();
      return false;
    }
    if (action == MotionEvent.ACTION_UP && popupInfo.dismissOnTouchOutside) dismiss();
    return true;
  }

  private boolean isOnContent(float x, float y) {
    View v = implView;
    if (v == null) return false;
    float left = v.getLeft() + v.getTranslationX();
    float top = v.getTop() + v.getTranslationY();
    return x >= left && x < left + v.getWidth() && y >= top && y < top + v.getHeight();
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    View v = implView;
    if (v == null || v.getVisibility() == GONE) return;
    FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) v.getLayoutParams();
    int w = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
    int h = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
    int maxW = getMaxWidth();
    int maxH = getMaxHeight();
    if (maxW > 0) w = Math.min(w, maxW);
    if (maxH > 0) h = Math.min(h, maxH);
    v.measure(childSpec(lp.width, w - lp.leftMargin - lp.rightMargin),
        childSpec(lp.height, h - lp.topMargin - lp.bottomMargin));
  }

  private static int childSpec(int size, int available) {
    available = Math.max(0, available);
    if (size == LayoutParams.MATCH_PARENT) return MeasureSpec.makeMeasureSpec(available, MeasureSpec.EXACTLY);
    if (size == LayoutParams.WRAP_CONTENT) return MeasureSpec.makeMeasureSpec(available, MeasureSpec.AT_MOST);
    return MeasureSpec.makeMeasureSpec(Math.min(size, available), MeasureSpec.EXACTLY);
  }

  /** The atView's bounds in this overlay's coordinates, or null without an atView. */
  protected Rect getAtViewRect() {
    View at = popupInfo.atView;
    if (at == null) return null;
    int[] a = new int[2];
    int[] r = new int[2];
    at.getLocationInWindow(a);
    getLocationInWindow(r);
    int x = a[0] - r[0];
    int y = a[1] - r[1];
    return new Rect(x, y, x + at.getWidth(), y + at.getHeight());
  }

  /** Left edge for content of width w attached to the anchor in a parent of width parentW. */
  protected int attachedLeft(Rect anchor, int w, int parentW, int fallback) {
    int x = popupInfo.isCenterHorizontal ? anchor.centerX() - w / 2 : fallback;
    return Math.max(0, Math.min(x, parentW - w));
  }

  private void focusEditText() {
    if (!popupInfo.autoFocusEditText && !popupInfo.autoOpenSoftInput) return;
    EditText edit = findEditText(implView);
    if (edit == null) return;
    edit.requestFocus();
    if (popupInfo.autoOpenSoftInput) {
      InputMethodManager imm =
          (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
      if (imm != null) imm.showSoftInput(edit, InputMethodManager.SHOW_IMPLICIT);
    }
  }

  private static EditText findEditText(View v) {
    if (v instanceof EditText && v.getVisibility() == VISIBLE) return (EditText) v;
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) {
        EditText e = findEditText(g.getChildAt(i));
        if (e != null) return e;
      }
    }
    return null;
  }

  static Activity findActivity(Context context) {
    while (context instanceof ContextWrapper) {
      if (context instanceof Activity) return (Activity) context;
      context = ((ContextWrapper) context).getBaseContext();
    }
    return null;
  }
}
