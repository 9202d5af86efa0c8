/*
 * Shows a reading report as a full-height bottom sheet, built on one shared report layout
 * whichever period the subclass covers. The companion's show picks the subclass for a ReportType
 * and passes the date under "date". initArguments reads that date into mDay, and initView converts
 * it for the subclass's view model, sets up the sheet, list and buttons, and tints them.
 * initViewObserver then collects the view model's flows and the app settings flow, writing each
 * value into the binding. Every flow handler goes through requireBinding, so values must arrive
 * only while the view exists.
 */
package com.valdelor.book.pkg.ui.report

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.SizeUtils
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.*
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valdelor.book.pkg.base.BaseAppBottomSheetFragment
import com.valdelor.book.pkg.databinding.FragmentReportMonthBinding
import com.valdelor.panda.shared.domain.chart.ReportType
import com.valdelor.panda.shared.domain.reading.BookReadRecordGroup
import com.valdelor.panda.shared.domain.settings.ReportImageType
import com.valdelor.panda.shared.viewmodel.report.BaseReportViewModel
import com.evdavex.mojito.entension.collectOnStarted
import com.ralnevik.common.R
import views.setOnClickAction as click
import com.evdavex.mojito.entension.setVisibilityByFlag as visibleOrGone
import color.changeAlpha as percent
import app.ui.color.ShapeDrawables
import java.time.LocalDate
import com.valdelor.panda.shared.viewmodel.single.AppConfigViewModel
import org.koin.android.ext.android.inject

abstract class BaseReportFragment<VB : ViewBinding> : BaseAppBottomSheetFragment<FragmentReportMonthBinding>() {

    /**
     * This is called for init, for each collected flow and for the settings sheet, so each call is
     * expected to return the same view model instance that was initialised.
     */
    abstract fun getViewModel(): BaseReportViewModel

    /** The app settings, read for the report image and written by the image-style popup. */
    val deferredHolder: Lazy<AppConfigViewModel> = inject()
    /**
     * The Koin-injected lazy resolves on first access.
     */
    val appConfigViewModel: AppConfigViewModel get() = deferredHolder.value

    /**
     * This defaults to today and is replaced only when the "date" argument is present.
     */
    var mDay: LocalDate = LocalDate.now()
    override fun initArguments(arguments: Bundle?) {
        // The safe cast turns a missing or non-LocalDate argument into null, which keeps the
        // default.
        val date = arguments?.getSerializable("date") as? LocalDate
        mDay = date ?: mDay
    }

    /**
     * This throws when bindingOrNull is null, that is, before the view exists or after it is
     * destroyed.
     */
    fun requireBinding(): FragmentReportMonthBinding = bindingOrNull!!

    // Shows a duration in seconds as seconds, minutes, or hours and minutes.
    fun setDurationText(textView: AppCompatTextView, duration: Long, size: Int) {
        val prefix = ""
        val spanUtils = SpanUtils.with(textView)
        if (prefix.isNotEmpty()) {
            spanUtils.append(prefix)
        }
        // Example: 45 gives "45" plus the seconds label, and 3725 gives totalMinutes 62, so hours
        // 1 and minutes 2. Negative values also take this first branch.
        if (duration < 60) {
            spanUtils.append(duration.toString())
            // With SpanUtils, setBold and setFontSize style the most recent append, so only the
            // number is bold and sized in dp, not the unit label.
            spanUtils.setBold()
            spanUtils.setFontSize(size, true)
            spanUtils.append(" 秒")
        } else {
            val totalMinutes = duration / 60
            if (totalMinutes < 60) {
                spanUtils.append(totalMinutes.toString())
                spanUtils.setBold()
                spanUtils.setFontSize(size, true)
                spanUtils.append(" 分钟")
            } else {
                val hours = totalMinutes / 60
                val minutes = totalMinutes % 60
                spanUtils.append(hours.toString())
                spanUtils.setBold()
                spanUtils.setFontSize(size, true)
                spanUtils.append(" 小时 ")
                spanUtils.append(minutes.toString())
                spanUtils.setBold()
                spanUtils.setFontSize(size, true)
                spanUtils.append(" 分钟")
            }
        }
        // The builder was created with the text view, so create also sets the built span as its
        // text.
        spanUtils.create()
    }

    override fun initView(view: View) {
        super.initView(view)

        // The view model takes a kotlinx.datetime date, so the java.time date is rebuilt from
        // year, month and day.
        val kotlinLocalDate = mDay.let {
            kotlinx.datetime.LocalDate(
                it.year,
                it.monthValue,
                it.dayOfMonth
            )
        }
        getViewModel().init(kotlinLocalDate)
        // The sheet is made full height and fully expanded so it opens full screen instead of at
        // its peek height.
        val dialog = dialog as? BottomSheetDialog
        dialog?.apply {
            dismissWithAnimation = true
            val bottomSheet = findViewById<View>(R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                BottomSheetBehavior.from(bottomSheet).apply {
                    val layoutParams = bottomSheet.layoutParams
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                    bottomSheet.layoutParams = layoutParams

                    state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }

        with(requireBinding()) {
            btnCancel.click { dismissAllowingStateLoss() }
            // Share and the image-style button both use ReportActionFunction, told apart only by
            // the codes 1 and 2.
            btnShare.click(ReportActionFunction(this@BaseReportFragment, 1))

            // This adds 8dp gaps between the book rows.
            rvBooks.dividerSpace(
                SizeUtils.dp2px(8f), DividerOrientation.HORIZONTAL
            )
            rvBooks.linear()
            rvBooks.setup {
                // Each group is a cell_calendar_day row; ReportCellBinder binds it and opens the
                // book on a tap.
                addType<BookReadRecordGroup>(com.valdelor.book.pkg.R.layout.cell_calendar_day)
                onBind(ReportCellBinder(this@BaseReportFragment, 0))
            }
            ivSetting.setOnClickListener {
                // The settings sheet lists every book of the loaded period, hidden ones too; before
                // the first load the list is empty.
                val books = getViewModel().dayRecordGroups.value?.map { it.book } ?: emptyList()
                ReportConfigFragment(books, getViewModel()).show(childFragmentManager, "ReportConfigFragment")
            }

            ivPandaConfig.click(ReportActionFunction(this@BaseReportFragment, 2))

            // surfaceColor and the other colour values are used here without local definition, so
            // they come from the base class.
            clContainer.background =
                ShapeDrawables.createCornerDrawable(radius = 0f, backgroundColor = surfaceColor)

            // The alias percent is changeAlpha, here applied with 0.05 to the surface text colour.
            divider.setDividerColor(onSurfaceColor percent 0.05f)
            ivSetting.imageTintList = ColorStateList.valueOf(onBackgroundColor)
            btnShare.imageTintList = ColorStateList.valueOf(onBackgroundColor)
            btnCancel.imageTintList = ColorStateList.valueOf(onBackgroundColor)
            ivPandaConfig.imageTintList = ColorStateList.valueOf(onBackgroundColor)

            tvDuration.setTextColor(onSurfaceColor)
            tvVia.setTextColor(onSurfaceColor)

            tvDay.setTextColor(onSurfaceColor percent 0.55f)
            tvDuration.setTextColor(onSurfaceColor)
            tvLongestDuration.setTextColor(onSurfaceColor)
            tvLongestTitle.setTextColor(onSurfaceColor percent 0.55f)
        }
    }

    /**
     * All observation lives here and is final, so subclasses change what is shown only through
     * their view model.
     */
    final override fun initViewObserver(lifecycleOwner: LifecycleOwner) {
        collectOnStarted(getViewModel().totalReadDurationFlow) {
            val requireBinding = requireBinding()
            // A zero total hides the text, but it is still formatted.
            requireBinding.tvDuration.visibleOrGone(it != 0L)
            setDurationText(requireBinding.tvDuration, it, 30)
        }
        collectOnStarted(getViewModel().dayTitleFlow) {
            requireBinding().tvDay.text = it
        }
        collectOnStarted(getViewModel().summaryLabelFlow) { s ->
            requireBinding().tvLongestTitle.text = s
        }
        collectOnStarted(getViewModel().summaryDurationFlow) {
            val requireBinding = requireBinding()
            // The day report always hides the longest-summary rows, whatever the duration.
            val showInfo = this@BaseReportFragment !is ReportDayFragment
            requireBinding.tvLongestTitle.visibleOrGone(it != 0L && showInfo)
            requireBinding.tvLongestDuration.visibleOrGone(it != 0L && showInfo)
            setDurationText(requireBinding.tvLongestDuration, it, 30)
        }
        collectOnStarted(getViewModel().dayRecord) { list ->
            val requireBinding = requireBinding()
            // A null list returns early and leaves the old rows and their visibility as they were.
            // An empty list is assigned and then hidden.
            requireBinding.rvBooks.models = list ?: return@collectOnStarted
            requireBinding.rvBooks.visibleOrGone(list.isNotEmpty())
        }

        collectOnStarted(getViewModel().dayReadRecordsFlow) {
            // Null chart data is skipped, so the previous chart stays.
            requireBinding().barChartReadTime.setDataX(it ?: return@collectOnStarted)
        }

        collectOnStarted(appConfigViewModel.secondarySettingsFlow) {
            // BAMBOO maps to id 0, which hides the panda, shows the bamboo image, and clears the
            // panda image through setImageResource(0).
            val id = when (it.reportImageType) {
                ReportImageType.PANDA_1 -> com.valdelor.book.pkg.R.drawable.ic_panda_read
                ReportImageType.PANDA_2 -> com.valdelor.book.pkg.R.drawable.ic_panda_pink
                ReportImageType.BAMBOO -> 0
            }
            requireBinding().apply {
                ivPanda.visibleOrGone(id != 0)
                ivBamboo.visibleOrGone(id == 0)
                ivPanda.setImageResource(id)
            }
        }
    }

    final override fun isReportConfigFragment(): Boolean = true

    companion object {
        /**
         * Each report type maps to its own fragment, except TOTAL, which returns without showing
         * anything.
         */
        fun show(fragmentManager: FragmentManager, reportType: ReportType, date: LocalDate) {
            val fragment = when (reportType) {
                ReportType.TOTAL -> {
                    return
                }

                ReportType.DAY -> {
                    ReportDayFragment()
                }

                ReportType.YEAR -> {
                    ReportYearFragment()
                }

                ReportType.MONTH -> {
                    ReportMonthFragment()
                }

                ReportType.WEEK -> {
                    ReportWeekFragment()
                }
            }
            // The key "date" has to match the one initArguments reads, or the report falls back to
            // today.
            fragment.arguments = Bundle().apply {
                putSerializable("date", date)
            }
            // The concrete class name is the fragment tag, so each report type has its own tag.
            fragment.show(fragmentManager, fragment.javaClass.name)
        }
    }
}
