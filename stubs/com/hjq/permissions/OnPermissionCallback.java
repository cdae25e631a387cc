// Stand-in for XXPermissions (com.hjq.permissions), not served here: the result of a permission request.
package com.hjq.permissions;

import androidx.annotation.NonNull;
import java.util.List;

public interface OnPermissionCallback {
  /** Some or all permissions are granted; {@code allGranted} tells which. */
  void onGranted(@NonNull List<String> permissions, boolean allGranted);

  /** Some permissions are denied; {@code doNotAskAgain}: the system will not ask for (some of) them again. */
  default void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {}
}
