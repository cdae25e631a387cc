// Stand-in for XPopup (com.lxj.xpopup), not served here: the confirm popup of XPopup.Builder.asConfirm, built in code.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.util.XPopupUtils;

/**
 * Builds the rounded white card, the title, the message and a right-aligned row of text buttons in
 * code, without a layout resource. XPopup's ConfirmPopupView instead inflates its own confirm
 * layout, or the layout passed as bindLayoutId, so any layout or views that callers expect from
 * that resource do not exist here.
 */
public class ConfirmPopupView extends CenterPopupView {
  private final CharSequence title;
  private final CharSequence content;
  private final CharSequence cancelText;
  private final CharSequence confirmText;
  private final OnConfirmListener confirmListener;
  private final OnCancelListener cancelListener;
  private final boolean isHideCancel;

  public ConfirmPopupView(@NonNull Context context, CharSequence title, CharSequence content,
      CharSequence cancelText, CharSequence confirmText, OnConfirmListener confirmListener,
      OnCancelListener cancelListener, boolean isHideCancel) {
    super(context);
    this.title = title;
    this.content = content;
    this.cancelText = TextUtils.isEmpty(cancelText) ? "Cancel" : cancelText;
    this.confirmText = TextUtils.isEmpty(confirmText) ? "OK" : confirmText;
    this.confirmListener = confirmListener;
    this.cancelListener = cancelListener;
    this.isHideCancel = isHideCancel;
  }

  @Override
  protected View createImplView() {
    Context c = getContext();
    int pad = XPopupUtils.dp2px(c, 20f);
    LinearLayout box = new LinearLayout(c);
    box.setOrientation(LinearLayout.VERTICAL);
    box.setPadding(pad, pad, pad, pad / 2);
    GradientDrawable bg = new GradientDrawable();
    bg.setColor(Color.WHITE);
    bg.setCornerRadius(XPopupUtils.dp2px(c, 10f));
    box.setBackground(bg);

    TextView titleView = new TextView(c);
    titleView.setText(title);
    titleView.setTextSize(17f);
    titleView.setTypeface(Typeface.DEFAULT_BOLD);
    titleView.setTextColor(Color.BLACK);
    titleView.setGravity(Gravity.CENTER);
    titleView.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
    box.addView(titleView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

    TextView contentView = new TextView(c);
    contentView.setText(content);
    contentView.setTextSize(15f);
    contentView.setTextColor(Color.DKGRAY);
    contentView.setGravity(Gravity.CENTER);
    contentView.setVisibility(TextUtils.isEmpty(content) ? GONE : VISIBLE);
    LinearLayout.LayoutParams contentLp =
        new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    contentLp.topMargin = pad / 2;
    box.addView(contentView, contentLp);

    LinearLayout buttons = new LinearLayout(c);
    buttons.setOrientation(LinearLayout.HORIZONTAL);
    buttons.setGravity(Gravity.END);
    LinearLayout.LayoutParams buttonsLp =
        new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    buttonsLp.topMargin = pad / 2;
    box.addView(buttons, buttonsLp);

    TextView cancel = button(c, cancelText, Color.GRAY);
    cancel.setVisibility(isHideCancel ? GONE : VISIBLE);
    cancel.setOnClickListener(v -> {
      dismiss();
      if (cancelListener != null) cancelListener.onCancel();
    });
    buttons.addView(cancel);

    TextView confirm = button(c, confirmText, Color.rgb(0x1E, 0x88, 0xE5));
    confirm.setOnClickListener(v -> {
      dismiss();
      if (confirmListener != null) confirmListener.onConfirm();
    });
    buttons.addView(confirm);

    return withLayoutParams(box, LayoutParams.MATCH_PARENT);
  }

  static TextView button(Context c, CharSequence text, int color) {
    TextView b = new TextView(c);
    int pad = XPopupUtils.dp2px(c, 12f);
    b.setPadding(pad, pad, pad, pad);
    b.setText(text);
    b.setTextSize(15f);
    b.setTextColor(color);
    b.setGravity(Gravity.CENTER);
    b.setClickable(true);
    return b;
  }

  static View withLayoutParams(View v, int width) {
    v.setLayoutParams(new FrameLayout.LayoutParams(width, FrameLayout.LayoutParams.WRAP_CONTENT));
    return v;
  }
}
