// Stand-in for TUIKit (TUIChat) (com.tencent.qcloud.tuikit.tuichat.classicui.widget.message), not served here: a plain RecyclerView for the layouts.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message;

import android.content.Context;
import android.util.AttributeSet;

public class MessageRecyclerView extends androidx.recyclerview.widget.RecyclerView {
  public MessageRecyclerView(Context context) {
    super(context);
  }

  public MessageRecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
