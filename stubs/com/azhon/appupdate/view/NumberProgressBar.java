// Stand-in for AppUpdate (com.azhon.appupdate.view), not served here: a plain ProgressBar for the layouts.
package com.azhon.appupdate.view;

import android.content.Context;
import android.util.AttributeSet;

public class NumberProgressBar extends android.widget.ProgressBar {
  public NumberProgressBar(Context context) {
    super(context);
  }

  public NumberProgressBar(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
