// Stand-in for XXPermissions (com.hjq.permissions), not served here: hooks around the system permission dialog,
// e.g. to show why the permissions are wanted. Both hooks have defaults.
package com.hjq.permissions;

import android.app.Activity;
import androidx.annotation.NonNull;
import java.util.List;

public interface IPermissionInterceptor {
  /**
   * Called before the system dialog with the permissions not yet granted; run {@code proceed} to show it
   * (the default does so at once). Not running it leaves the request unanswered.
   */
  default void beforeRequest(@NonNull Activity activity, @NonNull List<String> permissions, @NonNull Runnable proceed) {
    proceed.run();
  }

  /** Called once the system dialog has answered, before the callback. */
  default void afterRequest(@NonNull Activity activity, @NonNull List<String> permissions) {}
}
