// Stand-in for SVGAPlayer (com.opensource.svgaplayer), not served here: a plain image view whose "animation" draws
// nothing and ends after a fixed duration. Java, so that both `videoItem = x` and `setVideoItem(x)` compile in Kotlin.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class SVGAImageView extends AppCompatImageView {
  /** How long one run of an animation lasts. */
  public static final long DURATION_MS = 1000L;

  private boolean animating;
  private final Handler main = new Handler(Looper.getMainLooper());
  private final Runnable finish = () -> animating = false;
  @Nullable private SVGAVideoEntity videoItem;

  public SVGAImageView(Context context) {
    this(context, null);
  }

  public SVGAImageView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  @Nullable
  public SVGAVideoEntity getVideoItem() {
    return videoItem;
  }

  public void setVideoItem(@Nullable SVGAVideoEntity videoItem) {
    this.videoItem = videoItem;
  }

  public boolean isAnimating() {
    return animating;
  }

  /** Runs the current item once (nothing happens without one). */
  public void startAnimation() {
    main.removeCallbacks(finish);
    if (videoItem == null) return;
    animating = true;
    main.postDelayed(finish, DURATION_MS);
  }

  public void stopAnimation() {
    main.removeCallbacks(finish);
    animating = false;
  }

  @Override
  protected void onDetachedFromWindow() {
    stopAnimation();
    super.onDetachedFromWindow();
  }
}
