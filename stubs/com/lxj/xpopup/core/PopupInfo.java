// Stand-in for XPopup (com.lxj.xpopup), not served here: the options XPopup.Builder sets on a popup.
package com.lxj.xpopup.core;

import android.view.View;
import androidx.lifecycle.Lifecycle;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.SimpleCallback;

public class PopupInfo {
  public boolean isDestroyOnDismiss = false;
  public boolean dismissOnTouchOutside = true;
  public boolean dismissOnBackPressed = true;
  /** Kept as set; the popup is always added to the activity's decor view. */
  public boolean isViewMode = false;
  public boolean enableDrag = true;
  public boolean autoOpenSoftInput = false;
  public boolean autoFocusEditText = true;
  /** Destroys the popup when this host is destroyed; null means the activity's lifecycle. */
  public Lifecycle hostLifecycle;
  public int maxHeight;
  public PopupPosition popupPosition;
  public View atView;
  public boolean isClickThrough = false;
  public boolean isCenterHorizontal = false;
  public SimpleCallback popupCallback;
  /** null: the kind's default (dim for centre, bottom and part-shadow popups, none for attached ones). */
  public Boolean hasShadowBg;
}
