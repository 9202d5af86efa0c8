/*
 * Handles the two buttons of the reading-record share sheet. Kind 0 dismisses the sheet. Any other
 * kind captures clContainer as a bitmap, saves it to the album as PNG, and opens a share intent
 * with the saved file.
 */
package com.valdelor.book.pkg.ui.share.record

import android.graphics.Bitmap
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.IntentUtils
import com.valdelor.book.pkg.helper.ViewBitmapHelper
import com.valdelor.book.pkg.ui.reading.record.ReadingRecordActivity

class ShareRecordClickAction(
    private val fragment: ShareRecordFragment,
    private val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                // The sheet is dismissed before the host activity is read, and the activity
                // reference is still used afterwards.
                fragment.dismiss()
                val activity = fragment.activity
                // finishAllActivities runs only when the sheet sits over ReadingRecordActivity.
                // Other hosts just dismiss.
                if (activity is ReadingRecordActivity) {
                    ActivityUtils.finishAllActivities()
                }
            }
            else -> {
                val clContainer = fragment.binding!!.clContainer
                val bitmap = ViewBitmapHelper.captureView(clContainer)
                // A null capture skips both saving and sharing, with no toast.
                if (bitmap != null) {
                    val format = Bitmap.CompressFormat.PNG
                    // The save runs inside the intent's argument; a null file returns with the
                    // failure toast before startActivity is reached.
                    fragment.startActivity(
                        IntentUtils.getShareTextImageIntent(
                            "分享阅读记录",
                            ImageUtils.save2Album(bitmap, android.graphics.Bitmap.CompressFormat.PNG) ?: return com.valdelor.book.pkg.extension.showToast("分享失败")
                        )
                    )
                }
            }
        }
    }
}
