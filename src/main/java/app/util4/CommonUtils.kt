package app.util4

import com.blankj.utilcode.util.ActivityUtils
import util.helper.LoadingHelper

/** Shows the loading popup over the activity on top; one at a time. */
fun showPopupOnCurrentActivity() {
    val activity = ActivityUtils.getTopActivity() ?: return
    LoadingHelper.show(activity)
}

/** Takes the loading popup away, if one shows. */
fun dismissPopup() {
    LoadingHelper.loadingView?.dismiss()
    LoadingHelper.loadingView = null
}
