// Stand-in for TUIKit (TUIChat) (com.tencent.qcloud.tuikit.tuichat.classicui.component.noticelayout), not served here: a plain LinearLayout for the layouts.
package com.tencent.qcloud.tuikit.tuichat.classicui.component.noticelayout;

import android.content.Context;
import android.util.AttributeSet;

public class NoticeLayout extends android.widget.LinearLayout {
  public NoticeLayout(Context context) {
    super(context);
  }

  public NoticeLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
