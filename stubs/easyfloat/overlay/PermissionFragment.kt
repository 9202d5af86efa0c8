// Stand-in for EasyFloat's overlay-permission fragment (package `overlay`): a headless fragment
// that opens the overlay settings page through OverlayPermissionUtils and, when the user comes back,
// tells the pending callback whether the permission is now granted, then removes itself.
package overlay

import android.app.Fragment
import android.content.Intent
import android.os.Bundle
import callbacks.OnPermissionResult

@Suppress("DEPRECATION")
class PermissionFragment : Fragment() {

    companion object {
        @JvmField
        val companion = Companion

        /** The callback of the latest request; a newer request replaces it. */
        @JvmField
        var callback: OnPermissionResult? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        OverlayPermissionUtils.requestOverlayPermission(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != 199) return
        val activity = activity ?: return
        val granted = OverlayPermissionUtils.canDrawOverlays(activity)
        callback?.onPermissionResult(granted)
        callback = null
        fragmentManager?.beginTransaction()?.remove(this)?.commitAllowingStateLoss()
    }
}
