// Stand-in for XPopup (com.lxj.xpopup), not served here: the one util the app calls.
package com.lxj.xpopup.util;

import android.content.Context;

public final class XPopupUtils {
  private XPopupUtils() {}

  public static int dp2px(Context context, float dp) {
    return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
  }
}
