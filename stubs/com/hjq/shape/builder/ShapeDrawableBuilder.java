// Stand-in for ShapeView (com.hjq.shape), not served here: the builder of a view's background shape.
package com.hjq.shape.builder;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class ShapeDrawableBuilder {
  private final View view;
  private int solidColor;
  private int[] gradientColors;

  public ShapeDrawableBuilder(View view) {
    this.view = view;
  }

  public ShapeDrawableBuilder setSolidColor(int color) {
    solidColor = color;
    gradientColors = null;
    return this;
  }

  public ShapeDrawableBuilder setSolidGradientColors(int startColor, int endColor) {
    gradientColors = new int[] {startColor, endColor};
    return this;
  }

  /** Sets the shape as the view's background. */
  public void intoBackground() {
    GradientDrawable drawable = new GradientDrawable();
    if (gradientColors != null) {
      drawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
      drawable.setColors(gradientColors);
    } else {
      drawable.setColor(solidColor);
    }
    view.setBackground(drawable);
  }
}
