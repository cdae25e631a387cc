// Stand-in for XPopup (com.lxj.xpopup), not served here: where an attached popup opens relative to its atView.
package com.lxj.xpopup.enums;

public enum PopupPosition {
  Top,
  Bottom
}
