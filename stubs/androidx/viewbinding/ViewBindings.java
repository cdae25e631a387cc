// Stand-in for androidx.viewbinding (the Android Gradle plugin's view-binding runtime), not served here.
package androidx.viewbinding;

import android.view.View;

public final class ViewBindings {
  private ViewBindings() {}

  /** Finds the descendant of root with the given id, or null. */
  @SuppressWarnings("unchecked")
  public static <T extends View> T findChildViewById(View root, int id) {
    return root == null ? null : (T) root.findViewById(id);
  }
}
