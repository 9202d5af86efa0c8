// Stand-in for EasyFloat's overlay-permission callback (renamed package `callbacks`): told whether
// the user granted the "draw over other apps" permission.
package callbacks

fun interface OnPermissionResult {
    fun onPermissionResult(granted: Boolean)
}
