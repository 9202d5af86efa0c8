/*
 * Runs one toolbar action of the share-timeline screen, chosen by kind. Kind 0 saves the
 * activity's captured bitmap to the album, kind 1 saves it and opens a share chooser, kind 2 opens
 * a sort sheet, and any other value opens a time-range sheet. Both sheets read the activity's
 * current order, timeRanges and timeRange to mark the checked row. They pass the user's pick to
 * TimelineBinder (kind 0 for sort, 2 for range), which writes the new state back to the activity.
 */
package com.valdelor.book.pkg.ui.share.book

import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.widget.options.AppOption
import com.valdelor.panda.shared.domain.common.AppOrder
import helpers.showOptionsSheet
import com.valdelor.book.pkg.extension.showToast

class TimelineAction(
    private val activity: ShareBookTimelineActivity,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        val activity = activity
        when (kind) {
            0 -> {
                // 保存至相册
                try {
                    // A null capture does nothing. The toast appears only when save2Album returns
                    // a non-null file, and any thrown error shows its message or a fallback text.
                    activity.captureBitmap()?.let {
                        if (com.blankj.utilcode.util.ImageUtils.save2Album(it, android.graphics.Bitmap.CompressFormat.PNG) != null)
                            "已保存至相册".showToast()
                    }
                } catch (e: Throwable) {
                    (e.message ?: "保存失败").showToast()
                }
            }

            1 -> {
                // 分享
                try {
                    // Sharing first writes the bitmap to the album and then shares that file with
                    // a fixed text. If the save returns null, a failure toast is shown and invoke
                    // returns.
                    activity.captureBitmap()?.let { bitmap ->
                        val saveBitmapToFile = com.blankj.utilcode.util.ImageUtils.save2Album(bitmap, android.graphics.Bitmap.CompressFormat.PNG) ?: return "分享失败".showToast()
                        activity.startActivity(
                            com.blankj.utilcode.util.IntentUtils.getShareTextImageIntent(
                                "分享阅读时间线", saveBitmapToFile
                            )
                        )
                    }
                } catch (e: Throwable) {
                    (e.message ?: "分享失败").showToast()
                }
            }

            // An option is checked when it matches activity.order. TimelineBinder kind 0 picks the
            // order by titleRes, so these two string ids must match the ones it tests.
            2 -> {
                // 排序
                val opts = listOf(
                    AppOption(
                        titleRes = R.string.order_now_to_past,
                        background = R.drawable.bg_setting_item_top,
                        checked = activity.order == AppOrder.ORDER_BY_TIME_DESC
                    ),
                    AppOption(
                        titleRes = R.string.order_past_to_now,
                        background = R.drawable.bg_setting_item_bottom,
                        checked = activity.order == AppOrder.ORDER_BY_TIME_ASC
                    ),
                )
                showOptionsSheet(activity, opts, TimelineBinder(activity, 0))
            }

            else -> {
                // 选择时间范围
                val opts = activity.timeRanges.mapIndexed { i, it ->
                    val title = it.title
                    val subtitle = it.subtitle
                    val size = activity.timeRanges.size
                    // The background depends on position: a single range gets the all-round shape,
                    // and three ranges get the top, middle and bottom shapes in that order.
                    val drawRes = when {
                        size <= 1 -> R.drawable.bg_setting_item_all
                        i == 0 -> R.drawable.bg_setting_item_top
                        i == size - 1 -> R.drawable.bg_setting_item_bottom
                        else -> R.drawable.bg_setting_item
                    }
                    // titleRes is 0 because the literal title is shown. TimelineBinder finds the
                    // chosen range by this title, and the checked mark compares startTime.
                    AppOption(
                        titleRes = 0,
                        background = drawRes,
                        title = title,
                        subtitle = subtitle,
                        checked = it.startTime == activity.timeRange.startTime
                    )
                }
                showOptionsSheet(activity, opts, TimelineBinder(activity, 2))
            }
        }
    }

}
