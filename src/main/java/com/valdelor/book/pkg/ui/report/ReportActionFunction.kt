/*
 * Runs one report-page action chosen by its kind code. The first two kinds capture the month
 * report container as a bitmap and save it to the album as PNG, and the second then shares the
 * saved file. Any other kind shows a popup anchored to the panda config view. Every branch casts
 * the fragment's binding to FragmentReportMonthBinding, so the binding must be non-null and of
 * that type when invoked.
 */
package com.valdelor.book.pkg.ui.report

import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.IntentUtils
import com.valdelor.book.pkg.databinding.FragmentReportMonthBinding
import com.valdelor.book.pkg.helper.ViewBitmapHelper
import app.helper.TextUtil.showItemsPopup
import com.valdelor.book.pkg.extension.showToast

/**
 * 报告页按钮的回调。
 *
 * [kind] 编号对应：
 *   0 保存至相册、1 分享、其余 弹出熊猫配置选项。
 */
class ReportActionFunction(
    private val fragment: BaseReportFragment<*>,
    private val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                // If the capture returns null, nothing happens and no toast is shown.
                val bitmap = ViewBitmapHelper.captureView((fragment.binding!! as FragmentReportMonthBinding).clContainer)
                bitmap?.let {
                    // A toast appears only when the save returns a non-null file, so a failed save
                    // stays silent.
                    if (ImageUtils.save2Album(it, android.graphics.Bitmap.CompressFormat.PNG) != null) {
                        showToast("\u5df2\u4fdd\u5b58\u81f3\u76f8\u518c")
                    }
                }
            }
            1 -> {
                val bitmap = ViewBitmapHelper.captureView((fragment.binding!! as FragmentReportMonthBinding).clContainer)
                bitmap?.let {
                    // Sharing needs the saved album file. A null save shows a toast and skips the
                    // share intent.
                    val file = ImageUtils.save2Album(it, android.graphics.Bitmap.CompressFormat.PNG) ?: return@let showToast("\u5206\u4eab\u5931\u8d25")
                    fragment.startActivity(IntentUtils.getShareTextImageIntent("\u5206\u4eab", file))
                }
            }
            else -> {
                // Without an activity, the popup is skipped.
                val activity = fragment.mActivity ?: return
                val items = listOf("\u718a\u732b1", "\u718a\u732b2", "\u7af9\u5b50")
                // The three items are shown with a ReportCellBinder built from this fragment and
                // kind 1.
                showItemsPopup(
                    activity,
                    (fragment.binding!! as FragmentReportMonthBinding).ivPandaConfig,
                    items,
                    ReportCellBinder(fragment, 1),
                )
            }
        }
    }
}
