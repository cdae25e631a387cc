// Stand-in for ConsecutiveScroller (com.donkingliang.consecutivescroller), not served here: a plain LinearLayout for the layouts.
package com.donkingliang.consecutivescroller;

import android.content.Context;
import android.util.AttributeSet;

public class ConsecutiveScrollerLayout extends android.widget.LinearLayout {
  public ConsecutiveScrollerLayout(Context context) {
    super(context);
  }

  public ConsecutiveScrollerLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
