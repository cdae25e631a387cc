// Stand-in for XPopup (com.lxj.xpopup), not served here: a popup centred over the activity.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import androidx.annotation.NonNull;

public class CenterPopupView extends BasePopupView {
  public CenterPopupView(@NonNull Context context) {
    super(context);
  }

  @Override
  protected int getContentGravity() {
    return Gravity.CENTER;
  }

  /** 80% of the screen width; subclasses return 0 to let the content fill the width. */
  @Override
  protected int getMaxWidth() {
    return (int) (getResources().getDisplayMetrics().widthPixels * 0.8f);
  }
}
