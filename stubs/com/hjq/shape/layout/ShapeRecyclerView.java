// Stand-in for ShapeView (com.hjq.shape), not served here: a plain RecyclerView with a shape builder.
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;
import com.hjq.shape.builder.ShapeDrawableBuilder;

public class ShapeRecyclerView extends androidx.recyclerview.widget.RecyclerView {
  private final ShapeDrawableBuilder shapeDrawableBuilder = new ShapeDrawableBuilder(this);

  public ShapeRecyclerView(Context context) {
    super(context);
  }

  public ShapeRecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ShapeDrawableBuilder getShapeDrawableBuilder() {
    return shapeDrawableBuilder;
  }
}
