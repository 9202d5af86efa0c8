/*
 * Hosts the yearly report: builds a ReportPeriod from the launch intent and shows four tabs in a
 * ViewPager2 (year summary, book calendar, year calendar, reading list). initViews resolves the
 * period, applies theme colors, sets up pager and tabs, then loads AnnualReportViewModel and
 * selects the period on the calendar view model. Share, save, display mode and filter reach the
 * pages through the nullable fragment fields, so each does nothing while its field is null. A
 * theme change reapplies colors and resets the display mode to SINGLE.
 */
package com.valdelor.book.pkg.ui.report

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.viewModels
import androidx.viewpager2.widget.ViewPager2

import com.blankj.utilcode.util.ColorUtils
import com.google.android.material.tabs.TabLayoutMediator
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.databinding.ActivityReportYearSimpleBinding
import com.valdelor.book.pkg.ui.report.adapter.YearCalendarAdapter
import com.valdelor.panda.shared.domain.report.ReportPeriod
import com.valdelor.panda.shared.domain.report.ReportPeriodType
import com.valdelor.panda.shared.domain.theme.ThemeColor
import com.valdelor.panda.shared.helper.TimeUtils
import com.valdelor.panda.shared.viewmodel.calendar.VerticalYearCalendarViewModel
import com.valdelor.panda.shared.viewmodel.report.AnnualReportViewModel
import dagger.hilt.android.AndroidEntryPoint
import views.setOnClickAction
import com.evdavex.mojito.entension.setVisibilityByFlag
import app.ui.color.ShapeDrawables
import org.koin.androidx.viewmodel.ext.android.viewModel as koinViewModel

@AndroidEntryPoint(com.valdelor.book.pkg.base.BaseAppActivity::class)
class ReportYearSimpleActivity : Hilt_ReportYearSimpleActivity<ActivityReportYearSimpleBinding>() {

    private val annualReportViewModel: AnnualReportViewModel by viewModels()
    private val calendarViewModel: VerticalYearCalendarViewModel by koinViewModel()

    /**
     * Each action below reaches these fragments through ?., so it does nothing while the matching
     * field is null.
     */
    var simpleFragment: ReportYearSimpleFragment? = null
    var calendarFragment: ReportYearCalendarFragment? = null
    var calendarYearFragment: CalendarYearFragment? = null
    var yearReadingListFragment: YearReadingListFragment? = null

    var selectedYear = 0
    /**
     * Current year by default, replaced in initViews.
     */
    var period = ReportPeriod(TimeUtils.currentDate().year)

    companion object {
        /**
         * Launch yearly report with period.
         */
        fun start(context: Context, period: ReportPeriod) {
            // initViews reads these back under the same two keys.
            val intent = Intent(context, ReportYearSimpleActivity::class.java).apply {
                putExtra("extra_year", period.year)
                putExtra("extra_period_type", period.type.name)
            }
            context.startActivity(intent)
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)

        // A missing year extra falls back to the current year.
        selectedYear = intent.getIntExtra("extra_year", TimeUtils.currentDate().year)
        val periodTypeName = intent.getStringExtra("extra_period_type")
        // An unknown type name becomes null through runCatching. The fallback is then the type of
        // today's period when its year matches selectedYear; otherwise it is the type of
        // ReportPeriod(selectedYear). So a past year launched without a type gets
        // ReportPeriod(year).type.
        val periodType = periodTypeName?.let {
            runCatching { ReportPeriodType.valueOf(it) }.getOrNull()
        } ?: (ReportPeriod.forDate(TimeUtils.currentDate())
            ?.takeIf { it.year == selectedYear }
            ?: ReportPeriod(selectedYear))
            .type
        period = ReportPeriod(selectedYear, periodType)

        // Runs before the pager exists, so setDisplayMode inside it only styles the mode buttons
        // at this point.
        applyThemeColors()

        initPagerAndTabs()

        // Setup event listeners
        binding.btnBack.setOnClickAction { finish() }
        binding.btnShare.setOnClickAction { shareYearPoster() }
        binding.ivSave.setOnClickAction { exportReport() }
        binding.tvYear.setOnClickAction { }

        binding.tvModeSingle.setOnClickListener { setDisplayMode(YearCalendarAdapter.DisplayMode.SINGLE) }
        binding.tvModeMulti.setOnClickListener { setDisplayMode(YearCalendarAdapter.DisplayMode.MULTI) }
        binding.tvFilter.setOnClickListener { showFilterDialog() }

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Positions 2 and 3 are the year-calendar and reading-list tabs, and only they
                // show the mode and filter menu.
                val isCalendarTab = position == 2 || position == 3
                binding.llMenu.setVisibilityByFlag(isCalendarTab)
            }
        })

        // Setup UI
        binding.tvYear.text = period.titleLabel

        // Both view models get the same resolved period.
        annualReportViewModel.load(period)
        getReportViewModel().selectPeriod(period)
    }

    override fun getTitleBarView(): View {
        return binding.toolbar
    }

    override fun onThemeChanged(theme: ThemeColor) {
        applyThemeColors()
    }

    private fun applyThemeColors() {
        // Apply onBackgroundColor to toolbar elements
        binding.btnBack.setColorFilter(onBackgroundColor)
        binding.ivSave.setColorFilter(onBackgroundColor)
        binding.btnShare.setColorFilter(onBackgroundColor)
        binding.tvYear.setTextColor(onBackgroundColor)
        // Index 2 is the end drawable, and ?. skips the tint when none is set.
        binding.tvYear.compoundDrawablesRelative[2]?.setTint(onBackgroundColor)

        // Apply onBackgroundColor to TabLayout
        binding.tabLayout.setSelectedTabIndicatorColor(onBackgroundColor)
        // Unselected tabs use 55% alpha and the selected tab uses full color.
        binding.tabLayout.setTabTextColors(
            ColorUtils.setAlphaComponent(onBackgroundColor, 0.55f),
            onBackgroundColor
        )

        binding.tvFilter.setTextColor(onSurfaceColor)

        // Apply onSurfaceColor to filter menu divider
        binding.llMenu.getChildAt(2).setBackgroundColor(ColorUtils.setAlphaComponent(onSurfaceColor, 0.05f))

        // Reset to default mode (SINGLE)
        setDisplayMode(YearCalendarAdapter.DisplayMode.SINGLE)
    }

    private fun initPagerAndTabs() {
        // A limit of 4 with four pages keeps every page alive while tabs are switched. With
        // swiping off, only tab taps change the page.
        binding.viewPager.offscreenPageLimit = 4
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.adapter = ReportPagerAdapter(this, this)

        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = when (position) {
                0 -> getString(R.string.report_tab_year)
                1 -> getString(R.string.life_wall_book_calendar_tab)
                2 -> getString(R.string.title_report_year_calendar)
                3 -> getString(R.string.title_report_year_reading_list)
                else -> ""
            }
        }.attach()
    }

    /**
     * Koin-provided calendar view model, the one selectPeriod is called on in initViews.
     */
    fun getReportViewModel(): VerticalYearCalendarViewModel = calendarViewModel

    private fun shareYearPoster() {
        // Share and save act only on the year summary tab (position 0).
        if (binding.viewPager.currentItem == 0) {
            simpleFragment?.share()
        }
    }

    private fun exportReport() {
        if (binding.viewPager.currentItem == 0) {
            simpleFragment?.save()
        }
    }

    /**
     * Set display mode for calendar
     */
    fun setDisplayMode(mode: YearCalendarAdapter.DisplayMode) {
        // Both adapters get the same mode, so the visible grid and the export grid stay in step,
        // and each is fully rebound.
        calendarFragment?.let {
            it.yearAdapter.displayMode = mode
            it.yearAdapter.notifyDataSetChanged()
            it.exportAdapter.displayMode = mode
            it.exportAdapter.notifyDataSetChanged()
        }

        // Update button UI
        if (mode == YearCalendarAdapter.DisplayMode.SINGLE) {
            binding.tvModeSingle.setTextColor(onSurfaceColor)
            binding.tvModeSingle.background = ShapeDrawables.createCornerDrawable(
                16f,
                ColorUtils.setAlphaComponent(onSurfaceColor, 0.05f)
            )
            binding.tvModeMulti.setTextColor(ColorUtils.setAlphaComponent(onSurfaceColor, 0.55f))
            binding.tvModeMulti.setBackgroundResource(0)  // Transparent background
        } else {
            binding.tvModeSingle.setTextColor(ColorUtils.setAlphaComponent(onSurfaceColor, 0.55f))
            binding.tvModeSingle.setBackgroundResource(0)  // Transparent background
            binding.tvModeMulti.setTextColor(onSurfaceColor)
            binding.tvModeMulti.background = ShapeDrawables.createCornerDrawable(
                16f,
                ColorUtils.setAlphaComponent(onSurfaceColor, 0.05f)
            )
        }
    }

    /**
     * Show filter dialog for the calendar page.
     */
    private fun showFilterDialog() {
        // Any of these arguments is null while calendarFragment is unset.
        com.valdelor.book.pkg.ui.common.floating.CalendarFilterDialog.show(
            this@ReportYearSimpleActivity, calendarFragment?.binding, calendarFragment?.yearAdapter, calendarFragment?.exportAdapter
        )
    }
}
