// Stand-in for BackgroundLibrary (com.noober.background.view), not served here: a plain TextView for the layouts.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

public class BLTextView extends android.widget.TextView {
  public BLTextView(Context context) {
    super(context);
  }

  public BLTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
