// Stand-in for TUIKit (TUIChat) (com.tencent.qcloud.tuikit.tuichat.component.pinned), not served here: a plain LinearLayout for the layouts.
package com.tencent.qcloud.tuikit.tuichat.component.pinned;

import android.content.Context;
import android.util.AttributeSet;

public class GroupPinnedView extends android.widget.LinearLayout {
  public GroupPinnedView(Context context) {
    super(context);
  }

  public GroupPinnedView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
