// Stand-in for WheelView (Android-PickerView) (com.contrarywind.view), not served here: a plain View for the layouts.
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;

public class WheelView extends android.view.View {
  public WheelView(Context context) {
    super(context);
  }

  public WheelView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
