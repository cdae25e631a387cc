// Stand-in for XXPermissions (com.hjq.permissions), not served here: checks with ContextCompat.checkSelfPermission
// and asks through a headless fragment of the FragmentActivity (Fragment.requestPermissions).
package com.hjq.permissions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class XXPermissions private constructor(private val context: Context) {
    private val permissions = LinkedHashSet<String>()
    private var interceptor: IPermissionInterceptor? = null

    fun permission(permission: String): XXPermissions = apply { permissions.add(permission) }

    fun interceptor(interceptor: IPermissionInterceptor?): XXPermissions = apply { this.interceptor = interceptor }

    /**
     * Answers at once when all are granted; otherwise asks for the rest. Needs a FragmentActivity context;
     * any other context gets onDenied for the missing ones.
     */
    fun request(callback: OnPermissionCallback?) {
        val all = permissions.toList()
        val missing = all.filterNot { isGranted(context, it) }
        if (missing.isEmpty()) {
            callback?.onGranted(all.toMutableList(), true)
            return
        }
        val activity = context as? FragmentActivity
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            callback?.onDenied(missing.toMutableList(), false)
            return
        }
        val interceptor = interceptor ?: object : IPermissionInterceptor {}
        interceptor.beforeRequest(activity, missing, Runnable {
            PermissionFragment.ask(activity, missing) { results ->
                interceptor.afterRequest(activity, missing)
                val granted = all.filter { results[it] ?: isGranted(activity, it) }
                val denied = all - granted.toSet()
                if (granted.isNotEmpty()) callback?.onGranted(granted.toMutableList(), denied.isEmpty())
                if (denied.isNotEmpty()) {
                    val never = denied.any { !ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }
                    callback?.onDenied(denied.toMutableList(), never)
                }
            }
        })
    }

    /** Asks the system, then hands the answer per permission to [onResult] and removes itself. */
    class PermissionFragment : Fragment() {
        private var wanted: List<String> = emptyList()
        private var onResult: ((Map<String, Boolean>) -> Unit)? = null

        override fun onCreate(savedInstanceState: android.os.Bundle?) {
            super.onCreate(savedInstanceState)
            if (onResult == null) {
                // Re-created by the system without its request: nothing to answer.
                parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
                return
            }
            @Suppress("DEPRECATION")
            requestPermissions(wanted.toTypedArray(), REQUEST_CODE)
        }

        @Deprecated("Deprecated in Java")
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            if (requestCode != REQUEST_CODE) return
            val results = HashMap<String, Boolean>()
            permissions.forEachIndexed { i, p -> results[p] = grantResults.getOrNull(i) == android.content.pm.PackageManager.PERMISSION_GRANTED }
            val done = onResult
            onResult = null
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            done?.invoke(results)
        }

        companion object {
            private const val REQUEST_CODE = 1025

            internal fun ask(activity: FragmentActivity, permissions: List<String>, onResult: (Map<String, Boolean>) -> Unit) {
                val fragment = PermissionFragment()
                fragment.wanted = permissions
                fragment.onResult = onResult
                activity.supportFragmentManager.beginTransaction().add(fragment, "XXPermissions").commitAllowingStateLoss()
            }
        }
    }

    companion object {
        /** First SDK a permission exists on (below it, it counts as granted). */
        private val introducedIn = mapOf(
            Permission.READ_MEDIA_IMAGES to 33,
            Permission.READ_MEDIA_VIDEO to 33,
            Permission.READ_MEDIA_AUDIO to 33,
            "android.permission.POST_NOTIFICATIONS" to 33,
            Permission.READ_MEDIA_VISUAL_USER_SELECTED to 34,
        )

        /** Last SDK a permission means something on (above it, it is never granted and counts as granted). */
        private val obsoleteAfter = mapOf(Permission.WRITE_EXTERNAL_STORAGE to 32)

        @JvmStatic
        fun with(context: Context): XXPermissions = XXPermissions(context)

        @JvmStatic
        fun isGranted(context: Context, vararg permissions: String): Boolean = permissions.all { isGranted(context, it) }

        private fun isGranted(context: Context, permission: String): Boolean {
            val sdk = Build.VERSION.SDK_INT
            if (sdk < (introducedIn[permission] ?: 0) || sdk > (obsoleteAfter[permission] ?: Int.MAX_VALUE)) return true
            return ContextCompat.checkSelfPermission(context, permission) == android.content.pm.PackageManager.PERMISSION_GRANTED
        }

        /** Opens the app's page in the system settings, where permissions can be granted by hand. */
        @JvmStatic
        fun startPermissionActivity(context: Context, permissions: List<String>?) {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
