/*
 * Shows the current year's reading calendar as a horizontal grid, a vertical grid or a heat map,
 * and each show method leaves exactly one of them visible. initViews wires the buttons and asks
 * viewModel for the whole current year. initObserver pushes each yearData emitted by yearDataFlow
 * into all three views, so switching modes only changes visibility. The switch button cycles heat
 * map, horizontal, vertical by checking which container is visible, and the show methods keep
 * isVertical and isHeatMap in step with it.
 */
package com.valdelor.book.pkg.ui.calendar

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.evdavex.mojito.entension.onClick
import com.valdelor.book.pkg.databinding.ActivityYearCalendarBinding
import com.valdelor.book.pkg.ui.book.BookActivity
import com.valdelor.panda.shared.domain.report.ReportPeriod
import com.valdelor.panda.shared.viewmodel.calendar.VerticalYearCalendarViewModel
import com.valdelor.panda.shared.viewmodel.single.AppConfigViewModel
import com.evdavex.mojito.base.BaseVBActivity
import com.evdavex.mojito.entension.collectOnStarted
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.datetime.toJavaLocalDate
import org.koin.android.ext.android.inject as koinInject
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.valdelor.book.pkg.extension.showToast
import java.time.LocalDate

/**
 * 年度日历页面
 */
@AndroidEntryPoint(com.valdelor.book.pkg.base.BaseAppActivity::class)
class YearCalendarActivity : Hilt_YearCalendarActivity<ActivityYearCalendarBinding>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private val viewModel: VerticalYearCalendarViewModel by viewModel()

    /** The signed-in user that YearCalendarAction's save checks for VIP. */
    val appConfigViewModel: AppConfigViewModel by koinInject()

    // 当前显示模式
    var isVertical = false
    var isHeatMap = false

    override fun getTitleBarView(): View = binding.toolbar

    override fun initObserver() {
        collectOnStarted(viewModel.yearDataFlow) { yearData ->
            val currentYear = LocalDate.now().year

            // 更新两种模式的年历数据
            binding.yearCalendarView.setMonths(yearData.months)
            binding.verticalYearCalendarView.setMonths(yearData.months)

            // 更新热力图数据
            binding.yearHeatMapView.setYearData(currentYear, yearData.heatMap)
            // Indexes heat map entries by java.time date for click lookups; if two entries share a
            // date, the last one wins.
            val heatMapMap = yearData.heatMap.associateBy { it.date.toJavaLocalDate() }
            // Re-set on every emission so clicks read the latest map; a day with no entry yields
            // null.
            binding.yearHeatMapView.setOnDayClickListener { date ->
                heatMapMap[date]
            }
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        val currentYear = LocalDate.now().year
        // The title's year is read once here, while the heat map reads the year again on each
        // emission.
        binding.tvTitle.text = "${currentYear}年阅读日历"

        binding.ivBack.onClick { finish() }

        // Decided by visibility, not by isVertical or isHeatMap; if neither the heat map nor the
        // horizontal grid is visible, the heat map comes next.
        binding.ivSwitch.onClick {
            // 循环切换模式
            when {
                // 当前是热力图 -> 横版
                binding.heatmapScrollView.isVisible -> {
                    showHorizontal()
                }
                // 当前是横版 -> 竖版
                binding.yearCalendarView.isVisible -> {
                    showVertical()
                }
                // 当前是竖版 -> 热力图
                else -> {
                    showHeatMap()
                }
            }
        }

        binding.ivSave.onClick {
            // The action is built with this activity and 2, then invoked at once.
            YearCalendarAction(this, 2)()
        }

        // 设置书籍点击事件
        binding.yearCalendarView.onBookClickListener = {
            BookActivity.start(it)
        }

        binding.verticalYearCalendarView.onBookClickListener = {
            BookActivity.start(it)
        }

        // 默认选中当前年份全年
        viewModel.selectPeriod(ReportPeriod(currentYear))
    }

    fun showHorizontal() {
        isVertical = false
        isHeatMap = false
        binding.yearCalendarView.isVisible = true
        binding.horizontalScrollView.isVisible = false
        binding.heatmapScrollView.isVisible = false
        showToast("已切换到横版")
    }

    fun showVertical() {
        isVertical = true
        isHeatMap = false
        binding.yearCalendarView.isVisible = false
        // Vertical mode makes horizontalScrollView visible, not verticalYearCalendarView directly.
        binding.horizontalScrollView.isVisible = true
        binding.heatmapScrollView.isVisible = false
        showToast("已切换到竖版")
    }

    fun showHeatMap() {
        isHeatMap = true
        binding.yearCalendarView.isVisible = false
        binding.horizontalScrollView.isVisible = false
        binding.heatmapScrollView.isVisible = true
        showToast("已切换到热力图")
    }
}
