package callbacks

/**
 * Receives the answer of an overlay permission request (OverlayPermissionUtils.requestPermission).
 */
fun interface OnPermissionResult {
    fun onPermissionResult(granted: Boolean)
}
