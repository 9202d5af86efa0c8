/*
 * Handles the year calendar screen's buttons as a () -> Unit bound to a YearCalendarActivity and a
 * caseIndex. The dialog case picks one of three label sets from the activity's isHeatMap and
 * isVertical flags and passes the selection to CalendarOptionListener with case 0. Saving happens
 * in two steps: case 2 checks VIP status and then invokes a new instance with index 3. That index
 * reaches the else branch, which captures the visible view to a bitmap, saves it to the album as
 * PNG and reports each outcome with a toast.
 */
package com.valdelor.book.pkg.ui.calendar

import android.graphics.Bitmap
import androidx.appcompat.app.AlertDialog
import com.blankj.utilcode.util.ImageUtils
import com.valdelor.book.pkg.helper.ViewBitmapHelper
import com.valdelor.book.pkg.ui.account.vip.VipActivity
import user.isVipUser
import com.valdelor.book.pkg.extension.showToast

/**
 * Actions of the year calendar screen: 0 closes it, 1 shows the layout mode dialog,
 * 2 saves the calendar image for VIP users, the last case captures and saves the image.
 */
class YearCalendarAction(
    val activity: YearCalendarActivity,
    val caseIndex: Int,
) : () -> Unit {
    override fun invoke() {
        when (caseIndex) {
            0 -> {
                activity.finish()
            }
            1 -> {
                // isHeatMap is checked first, so the heat map labels win even when isVertical is
                // also true.
                val items = if (activity.isHeatMap) {
                    arrayOf("切换到横版", "切换到竖版", "设置热力图列数", "返回日历模式")
                } else if (activity.isVertical) {
                    arrayOf("切换到横版", "固定4列", "动态列数", "切换到热力图")
                } else {
                    arrayOf("切换到竖版", "固定4行", "动态行数", "切换到热力图")
                }
                // The dialog is built from the activity, and taps on its items go to
                // CalendarOptionListener rather than back to this class.
                AlertDialog.Builder(activity)
                    .setTitle("切换模式")
                    .setItems(items, CalendarOptionListener(activity, 0))
                    .create()
                    .show()
            }
            2 -> {
                // Index 3 has no branch of its own, so it falls into else, the capture-and-save
                // branch.
                val saveAction = YearCalendarAction(activity, 3)
                if (activity.appConfigViewModel.userFlow.value.isVipUser()) {
                    saveAction.invoke()
                } else VipActivity.Companion.launchVipPage()
            }
            else -> {
                try {
                    val binding = activity.binding
                    val view = if (activity.isVertical) binding.verticalYearCalendarView else binding.yearCalendarView
                    val yearHeatMapView = binding.yearHeatMapView
                    // The heat map again takes precedence; otherwise isVertical chooses between
                    // the vertical and horizontal calendar views.
                    val targetView = if (activity.isHeatMap) yearHeatMapView else view
                    val bitmap = ViewBitmapHelper.captureView(targetView)
                    // A failed capture gets its own toast, separate from a failed album write.
                    if (bitmap != null) {
                        // A null result from save2Album is treated as a failed save.
                        if (ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG) != null) {
                            showToast("已保存至相册")
                        } else {
                            showToast("保存失败")
                        }
                    } else {
                        showToast("截图失败")
                    }
                } catch (e: Exception) {
                    showToast("保存失败: ${e.message}")
                }
            }
        }
    }
}
