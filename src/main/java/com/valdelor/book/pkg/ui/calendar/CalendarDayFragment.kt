/*
 * Shows one day's reading summary as a bottom sheet: the date arrives through the argument bundle,
 * the view model loads that day, and three flows fill in the header, the total duration and a list
 * with one row per book. Two buttons capture the card container as a bitmap, one saving it to the
 * album and the other sharing it. The view model's load call uses mDay, so the argument has to be
 * read before the view is set up.
 */
package com.valdelor.book.pkg.ui.calendar

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.IntentUtils
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.databinding.CellCalendarDayBinding
import com.valdelor.book.pkg.databinding.FragmentCalendarDayBinding
import com.valdelor.book.pkg.domain.reading.BookReadRecordGroup
import com.valdelor.book.pkg.extension.book.loadBookCoverWithPrimary
import com.valdelor.book.pkg.helper.ViewBitmapHelper as ViewCaptureHelper
import com.valdelor.book.pkg.ui.book.BookActivity
import com.valdelor.book.pkg.extension.showToast
import com.evdavex.mojito.entension.collectOnLifecycle
import com.evdavex.mojito.entension.dp
import com.evdavex.mojito.entension.onClick
import com.evdavex.mojito.entension.setVisibilityByFlag as visibleIf
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import theme.ThemeColors
import theme.ThemeDrawables

@AndroidEntryPoint(com.ralnevik.common.base.BaseBottomSheetFragment::class)
class CalendarDayFragment : Hilt_CalendarDayFragment<FragmentCalendarDayBinding>() {
    companion object {
        fun show(fragmentManager: FragmentManager, date: LocalDate) {
            val dayFragment = CalendarDayFragment()
            val bundle = Bundle()
            // The key "date" must match the one read back in initArguments.
            bundle.putSerializable("date", date)
            dayFragment.arguments = bundle
            dayFragment.show(fragmentManager, "CalendarDayFragment")
        }
    }

    private val viewModel: CalendarDayViewModel by viewModels()
    /**
     * Today is only a default until initArguments overwrites it.
     */
    private var mDay: LocalDate = LocalDate.now()

    override fun initArguments(bundle: Bundle?) {
        super.initArguments(bundle)
        // The safe cast gives null when the key is missing or holds another type, and the fragment
        // then falls back to today.
        val date = bundle?.getSerializable("date") as? LocalDate
        this.mDay = date ?: LocalDate.now()
    }

    override fun initView(view: View) {
        super.initView(view)
        // Loading starts here, and the collectors set up in initViewObserver render the results.
        viewModel.loadDay(mDay)
        mBinding.tvDay.setTextColor(ThemeColors.fadedColor(ThemeColors.resolve(ThemeColors.primary())))
        mBinding.clContainer.background = ThemeDrawables.roundedBackground(0f)
        // If the capture returns null nothing happens. The confirmation toast appears only when
        // the PNG save at quality 100 returns a non-null result.
        mBinding.btnCancel.onClick {
            ViewCaptureHelper
                .captureView(mBinding.clContainer)
                ?.let { bitmap ->
                    if (ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG, 100, true) != null)
                        showToast("已保存至相册")
                }
        }
        // The bitmap is saved to the album first and the saved result is passed to the share
        // intent. If saving returns null, the let block returns with a failure toast and no
        // activity is started.
        mBinding.btnShare.onClick {
            ViewCaptureHelper
                .captureView(mBinding.clContainer)
                ?.let { bitmap ->
                    startActivity(IntentUtils.getShareTextImageIntent("分享日报", ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG, 100, true) ?: return@let showToast("分享失败")))
                }
        }
        mBinding.divider.setDividerColor(ThemeColors.dividerColor(ThemeColors.textColor))
        // Rows are 8dp apart in a vertical linear list, and every row uses the same cell layout.
        mBinding.rvBooks.divider(8.dp).linear().setup {
            addType<BookReadRecordGroup>(R.layout.cell_calendar_day)
            onBind {
                // A row whose model or binding is not of the expected type is left unbound instead
                // of crashing.
                val record = getModelOrNull<BookReadRecordGroup>() ?: return@onBind
                val cellBinding = getBindingOrNull<CellCalendarDayBinding>() ?: return@onBind
                cellBinding.tvName.setTextColor(ThemeColors.textColor)
                cellBinding.tvRecordInfo.setTextColor(ThemeColors.fadedColor(ThemeColors.textColor))
                cellBinding.clContainer.background = ThemeDrawables.roundedBackground(10f)
                val book = record.book
                // The callback is empty, so the load result is ignored.
                cellBinding.ivCover.loadBookCoverWithPrimary(
                    book.cover
                ) { _ ->
                }
                cellBinding.tvRecordInfo.text = book.name
                cellBinding.bookProgressView.setProgress(record.percent())
                // The duration goes into tvName at size 24 while the book name goes into
                // tvRecordInfo.
                cellBinding.tvName.setDurationText(record.readDuration(), 24)
                cellBinding.root.setOnClickListener {
                    BookActivity.start(record.book.id)
                }
            }
        }

    }

    override fun initViewObserver(viewLifecycleOwner: LifecycleOwner) {
        super.initViewObserver(viewLifecycleOwner)
        // All collectors run only while the view lifecycle is at least STARTED, so updates stop
        // while the sheet is in the background.
        collectOnLifecycle(viewModel.totalDurationFlow, Lifecycle.State.STARTED) { duration ->
            mBinding.tvDuration.setDurationText(duration, 30)
        }
        collectOnLifecycle(viewModel.dayFlow, Lifecycle.State.STARTED) { day ->
            mBinding.tvDay.text = "${day.year}年${day.monthValue}月${day.dayOfMonth}日阅读"
        }
        // A null emission leaves the current list as it is. The total duration is shown only when
        // more than one book group exists.
        collectOnLifecycle(viewModel.bookGroupsFlow, Lifecycle.State.STARTED) { groups ->
            mBinding.rvBooks.models = groups ?: return@collectOnLifecycle
            mBinding.tvDuration.visibleIf(groups.size > 1)
        }

    }

    /**
     * Shows a duration in seconds as seconds, minutes, or hours and minutes, with the numbers in bold.
     */
    private fun TextView.setDurationText(seconds: Long, size: Int, prefix: String = "") {
        val builder = SpanUtils.with(this)
        // The prefix is plain text without bold or resizing, and none of the callers here pass
        // one.
        if (prefix.isNotEmpty()) {
            builder.append(prefix)
        }
        if (seconds < 60) {
            builder.append(seconds.toString())
                .setBold()
                .setFontSize(size, true)
                .append(" 秒")
        } else {
            // Leftover seconds are dropped, so 90 shows as 1 minute.
            val minutes = seconds / 60
            if (minutes < 60) {
                builder.append(minutes.toString())
                    .setBold()
                    .setFontSize(size, true)
                    .append(" 分钟")
            } else {
                // For example, 3725 seconds gives 62 minutes, then 1 hour and 2 minutes, and the
                // remaining 5 seconds are dropped.
                val hours = minutes / 60
                val remainMinutes = minutes % 60
                builder.append(hours.toString())
                    .setBold()
                    .setFontSize(size, true)
                    .append(" 小时 ")
                    .append(remainMinutes.toString())
                    .setBold()
                    .setFontSize(size, true)
                    .append(" 分钟")
            }
        }
        // SpanUtils was built with this TextView, so create() writes the styled text straight onto
        // it.
        builder.create()
    }
}
