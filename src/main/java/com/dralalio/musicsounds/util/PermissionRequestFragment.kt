package com.dralalio.musicsounds.util

import android.content.pm.PackageManager
import androidx.fragment.app.Fragment
import com.dralalio.musicsounds.interfaces.CheckPermissionsListener

/**
 * A fragment with no view that CommonUtil.checkPermissions adds to an activity to ask for
 * permissions and hand the answer to its listener; it removes itself once answered.
 */
class PermissionRequestFragment : Fragment() {
    var listener: CheckPermissionsListener? = null
    /**
     * request must be called before the fragment is added, because onCreate asks only for what has
     * been set by then.
     */
    private var permissions: Array<String> = emptyArray()

    fun request(permissions: Array<String>) {
        this.permissions = permissions
    }

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        if (permissions.isEmpty()) {
            // Recreated by the system without a request to ask.
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            return
        }
        @Suppress("DEPRECATION")
        requestPermissions(permissions, REQUEST_CODE)
    }

    @Suppress("DEPRECATION", "OVERRIDE_DEPRECATION")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode != REQUEST_CODE) return
        // A permission with no result, as in an empty grantResults from an interrupted request,
        // counts as refused.
        val refused = permissions.filterIndexed { i, _ -> grantResults.getOrNull(i) != PackageManager.PERMISSION_GRANTED }
        val target = listener
        // The listener is cleared and the fragment removed before the listener is called, so the
        // answer is delivered once even if the listener starts a new request.
        listener = null
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        when {
            target == null -> Unit
            refused.isEmpty() -> target.onGranted()
            // After a refusal, no rationale means the user chose not to be asked again, so that
            // permission can only be granted from the app's settings.
            refused.any { !shouldShowRequestPermissionRationale(it) } -> target.onNotShouldShowRequestPermissionRationale()
            else -> target.onDenied()
        }
    }

    companion object {
        private const val REQUEST_CODE = 4201
    }
}
