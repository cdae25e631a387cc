// Stand-in for XPopup (com.lxj.xpopup.widget), not served here: a plain RecyclerView for the layouts.
package com.lxj.xpopup.widget;

import android.content.Context;
import android.util.AttributeSet;

public class VerticalRecyclerView extends androidx.recyclerview.widget.RecyclerView {
  public VerticalRecyclerView(Context context) {
    super(context);
  }

  public VerticalRecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
