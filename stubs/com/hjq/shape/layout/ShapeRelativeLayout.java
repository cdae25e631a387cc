// Stand-in for ShapeView (com.hjq.shape), not served here: a plain RelativeLayout with a shape builder.
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;
import com.hjq.shape.builder.ShapeDrawableBuilder;

public class ShapeRelativeLayout extends android.widget.RelativeLayout {
  private final ShapeDrawableBuilder shapeDrawableBuilder = new ShapeDrawableBuilder(this);

  public ShapeRelativeLayout(Context context) {
    super(context);
  }

  public ShapeRelativeLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ShapeDrawableBuilder getShapeDrawableBuilder() {
    return shapeDrawableBuilder;
  }
}
