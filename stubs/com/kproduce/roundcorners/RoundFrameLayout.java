// Stand-in for RoundCorners (com.kproduce.roundcorners), not served here: a plain FrameLayout for the layouts.
package com.kproduce.roundcorners;

import android.content.Context;
import android.util.AttributeSet;

public class RoundFrameLayout extends android.widget.FrameLayout {
  public RoundFrameLayout(Context context) {
    super(context);
  }

  public RoundFrameLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
