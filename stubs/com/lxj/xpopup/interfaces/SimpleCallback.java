// Stand-in for XPopup (com.lxj.xpopup), not served here: the popup callback set with Builder.setPopupCallback.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public class SimpleCallback {
  /** Called each time the popup closes (back press, outside tap or dismiss()). */
  public void onDismiss(BasePopupView popupView) {}
}
