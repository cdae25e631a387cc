// Stand-in for XPopup (com.lxj.xpopup), not served here: the list popup of XPopup.Builder.asBottomList, built in code.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.util.XPopupUtils;

/**
 * Builds the title, one scrolling text row per item and a cancel row in code, with no layout
 * resource, item icons or checked mark. XPopup's BottomListPopupView instead inflates its own list
 * layout and can show icons and a checked item.
 */
public class BottomListPopupView extends BottomPopupView {
  private final CharSequence title;
  private final String[] data;
  private final OnSelectListener listener;

  public BottomListPopupView(@NonNull Context context, CharSequence title, String[] data,
      OnSelectListener listener) {
    super(context);
    this.title = title;
    this.data = data;
    this.listener = listener;
  }

  @Override
  protected View createImplView() {
    Context c = getContext();
    LinearLayout box = new LinearLayout(c);
    box.setOrientation(LinearLayout.VERTICAL);
    box.setBackgroundColor(Color.WHITE);

    if (!TextUtils.isEmpty(title)) {
      TextView titleView = ConfirmPopupView.button(c, title, Color.BLACK);
      titleView.setClickable(false);
      titleView.setTypeface(Typeface.DEFAULT_BOLD);
      box.addView(titleView, rowParams());
    }

    LinearLayout rows = new LinearLayout(c);
    rows.setOrientation(LinearLayout.VERTICAL);
    for (int i = 0; i < data.length; i++) {
      final int position = i;
      TextView row = ConfirmPopupView.button(c, data[i], Color.DKGRAY);
      row.setOnClickListener(v -> {
        dismiss();
        if (listener != null) listener.onSelect(position, data[position]);
      });
      rows.addView(row, rowParams());
    }
    ScrollView scroll = new ScrollView(c);
    scroll.addView(rows);
    LinearLayout.LayoutParams scrollLp =
        new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f);
    box.addView(scroll, scrollLp);

    View gap = new View(c);
    gap.setBackgroundColor(Color.rgb(0xEE, 0xEE, 0xEE));
    box.addView(gap, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, XPopupUtils.dp2px(c, 6f)));

    TextView cancel = ConfirmPopupView.button(c, "Cancel", Color.GRAY);
    cancel.setOnClickListener(v -> dismiss());
    box.addView(cancel, rowParams());

    return ConfirmPopupView.withLayoutParams(box, LayoutParams.MATCH_PARENT);
  }

  private static LinearLayout.LayoutParams rowParams() {
    return new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
  }
}
