// Stand-in for RoundCorners (com.kproduce.roundcorners), not served here: a plain RelativeLayout for the layouts.
package com.kproduce.roundcorners;

import android.content.Context;
import android.util.AttributeSet;

public class RoundRelativeLayout extends android.widget.RelativeLayout {
  public RoundRelativeLayout(Context context) {
    super(context);
  }

  public RoundRelativeLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
