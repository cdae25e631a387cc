// Stand-in for TUIKit (TIMCommon) (com.tencent.qcloud.tuikit.timcommon.component), not served here: a plain LinearLayout for the layouts.
package com.tencent.qcloud.tuikit.timcommon.component;

import android.content.Context;
import android.util.AttributeSet;

public class TitleBarLayout extends android.widget.LinearLayout {
  public TitleBarLayout(Context context) {
    super(context);
  }

  public TitleBarLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
