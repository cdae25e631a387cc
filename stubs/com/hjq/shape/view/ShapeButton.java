// Stand-in for ShapeView (com.hjq.shape), not served here: a plain AppCompatButton with a shape builder.
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;
import com.hjq.shape.builder.ShapeDrawableBuilder;

public class ShapeButton extends androidx.appcompat.widget.AppCompatButton {
  private final ShapeDrawableBuilder shapeDrawableBuilder = new ShapeDrawableBuilder(this);

  public ShapeButton(Context context) {
    super(context);
  }

  public ShapeButton(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ShapeDrawableBuilder getShapeDrawableBuilder() {
    return shapeDrawableBuilder;
  }
}
