/*
 * Runs one report-screen action chosen by an integer id: it shares or saves an image of the
 * visible tab, closes the screen, or opens a year picker. For ids 0 and 1, the view pager's
 * current page picks the fragment. ViewBitmapHelper renders that fragment's export container to a
 * bitmap, and the blankj ImageUtils writes it to the album. Sharing then hands the saved file to a
 * text-and-image share intent. The reading-list tab instead launches the fragment's own share or
 * save functions in its view lifecycle scope, and any other id routes the picked year to
 * ReportYearSimpleCallbacks.
 */
package com.valdelor.book.pkg.ui.report

import androidx.lifecycle.lifecycleScope
import com.valdelor.book.pkg.helper.ViewBitmapHelper
import com.valdelor.book.pkg.ui.app.AppOptionsSheetFragment
import com.valdelor.panda.shared.helper.TimeUtils
import kotlinx.coroutines.launch
import com.valdelor.book.pkg.extension.showToast

/**
 * Holds the activity and action id so the object can be passed wherever a no-argument function is
 * expected: id 0 shares, 1 saves, 2 finishes and anything else opens the year picker.
 */
class ReportYearSimpleActions(
    val activity: ReportYearSimpleActivity,
    val actionId: Int
) : () -> Unit {
    override operator fun invoke(): Unit {
        when (actionId) {
            0 -> {
                // Pages 0 to 3 map to the simple, calendar, calendar-year and reading-list
                // fragments; any other page does nothing, and a fragment that is still null is
                // skipped without a message.
                val tabIndex = activity.binding.viewPager.currentItem
                when(tabIndex) {
                    0 -> {
                        val fragment = activity.simpleFragment
                        if (fragment != null) {
                            val binding = fragment.binding
                            val contentView = binding.reportContainer
                            val bitmap = ViewBitmapHelper.captureView(contentView)
                            bitmap?.let {
                                // save2Album returns the saved file or null; on null the elvis
                                // returns from invoke after a failure toast, so no intent starts
                                // and the progress toast below is not shown.
                                fragment.startActivity(com.blankj.utilcode.util.IntentUtils.getShareTextImageIntent("分享我的${fragment.period.shareLabel}阅读报告", com.blankj.utilcode.util.ImageUtils.save2Album(it, android.graphics.Bitmap.CompressFormat.PNG) ?: return showToast("分享失败")))
                            }
                            showToast("正在生成分享图片...")
                        }
                    }
                    1 -> {
                        val fragment = activity.calendarFragment
                        if (fragment != null) {
                            // Capture, save and starting the intent are wrapped here, so an
                            // exception becomes a retry toast instead of propagating.
                            try {
                                val binding = fragment.binding
                                val contentView = binding.llContainerExport
                                val bitmap = ViewBitmapHelper.captureView(contentView)

                                if (bitmap != null) {
                                    fragment.startActivity(com.blankj.utilcode.util.IntentUtils.getShareTextImageIntent("分享我的${fragment.period.shareLabel}阅读日历", com.blankj.utilcode.util.ImageUtils.save2Album(bitmap, android.graphics.Bitmap.CompressFormat.PNG) ?: return showToast("分享失败")))
                                    showToast("正在生成分享图片...")
                                } else {
                                    showToast("生成图片失败")
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                showToast("分享失败，请重试")
                            }
                        }
                    }
                    2 -> {
                        val fragment = activity.calendarYearFragment
                        if (fragment != null) {
                            try {
                                val binding = fragment.binding
                                val contentView = binding.llContainerExport
                                val bitmap = ViewBitmapHelper.captureView(contentView)
                                bitmap?.let {
                                    fragment.startActivity(com.blankj.utilcode.util.IntentUtils.getShareTextImageIntent("分享我的${fragment.period.shareLabel}阅读日历", com.blankj.utilcode.util.ImageUtils.save2Album(it, android.graphics.Bitmap.CompressFormat.PNG) ?: return showToast("分享失败")))
                                }
                                showToast("正在生成分享图片...")
                            } catch (e: Exception) {
                                e.printStackTrace()
                                // The toast text depends on the exception type: SecurityException
                                // and IllegalStateException each get their own message, and
                                // anything else gets the generic retry one.
                                showToast(when (e) {
                                    is SecurityException -> "分享权限被拒绝"
                                    is IllegalStateException -> "分享功能暂不可用，请稍后重试"
                                    else -> "分享失败，请重试"
                                })
                            }
                        }
                    }
                    3 -> {
                        val fragment = activity.yearReadingListFragment
                        if (fragment != null) {
                            try {
                                val months = fragment.months
                                // An empty month list stops here with a no-records toast, so
                                // shareReadingList is never launched with nothing to draw.
                                if (months.isEmpty()) {
                                    showToast("暂无阅读记录")
                                } else {
                                    showToast("正在生成分享图片...")
                                    // The coroutine is cancelled when the fragment's view is
                                    // destroyed, and the surrounding try covers only reaching
                                    // viewLifecycleOwner and launching, not exceptions thrown
                                    // inside shareReadingList.
                                    fragment.viewLifecycleOwner.lifecycleScope.launch {
                                        fragment.shareReadingList(months)
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                showToast("分享失败，请重试")
                            }
                        }
                    }
                }
            }
            1 -> {
                val tabIndex = activity.binding.viewPager.currentItem
                when(tabIndex) {
                    0 -> {
                        val fragment = activity.simpleFragment
                        if (fragment != null) {
                            val binding = fragment.binding
                            val contentView = binding.reportContainer
                            val bitmap = ViewBitmapHelper.captureView(contentView)
                            bitmap?.let {
                                // A toast appears only when the file was written; a null bitmap or
                                // a null result from save2Album ends the action without a message.
                                if (com.blankj.utilcode.util.ImageUtils.save2Album(it, android.graphics.Bitmap.CompressFormat.PNG) != null)
                                    showToast("已保存至相册")
                            }

                        }
                    }
                    1 -> {
                        val fragment = activity.calendarFragment
                        if (fragment != null) {
                            val binding = fragment.binding
                            val contentView = binding.llContainerExport
                            val bitmap = ViewBitmapHelper.captureView(contentView)
                            // Unlike pages 0 and 2, a failed capture on this page is reported to
                            // the user.
                            if (bitmap != null) {
                                if (com.blankj.utilcode.util.ImageUtils.save2Album(bitmap, android.graphics.Bitmap.CompressFormat.PNG) != null)
                                    showToast("已保存至相册")
                            } else {
                                showToast("保存失败")
                            }
                        }
                    }
                    2 -> {
                        val fragment = activity.calendarYearFragment
                        if (fragment != null) {
                            val binding = fragment.binding
                            val contentView = binding.llContainerExport
                            val bitmap = ViewBitmapHelper.captureView(contentView)
                            bitmap?.let {
                                if (com.blankj.utilcode.util.ImageUtils.save2Album(it, android.graphics.Bitmap.CompressFormat.PNG) != null)
                                    showToast("已保存至相册")
                            }
                        }
                    }
                    3 -> {
                        val fragment = activity.yearReadingListFragment
                        if (fragment != null) {
                            val months = fragment.months
                            if (months.isEmpty()) {
                                showToast("暂无阅读记录")
                            } else {
                                // Saving runs asynchronously, so this toast announces progress
                                // before saveReadingList starts, and this action shows no
                                // completion message of its own.
                                showToast("正在生成图片...")
                                fragment.viewLifecycleOwner.lifecycleScope.launch {
                                    fragment.saveReadingList(months)
                                }
                            }
                        }
                    }
                }
            }
            2 -> {
                activity.finish()
            }
            else -> {
                // Labels run from 2020 to the current year inclusive, each with the year suffix; a
                // current year of 2024 gives five labels, 2020年 through 2024年.
                val currentYear = TimeUtils.currentDate().year
                val years = (2020..currentYear).map { "${it}年" }
                // indexOf yields -1 when the selected year has no label, and that -1 is passed on
                // unchanged as the default position.
                val currentIndex = years.indexOf("${activity.selectedYear}年")

                // The chosen year is handled by ReportYearSimpleCallbacks kind 4.
                val fragment = AppOptionsSheetFragment()
                fragment.options = years
                fragment.defaultPosition = currentIndex
                // The callback parses the number back out of the chosen label, so the label format
                // here and the parsing there must stay matched.
                fragment.onSelected = ReportYearSimpleCallbacks(activity, 4)
                fragment.show(activity.supportFragmentManager, "AppOptionsSheetFragment")
            }
        }
    }
}
