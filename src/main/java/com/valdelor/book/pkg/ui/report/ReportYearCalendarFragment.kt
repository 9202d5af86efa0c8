/*
 * Shows one report period's reading calendar as a three-column grid of months and fills a second
 * grid with the same data, sized for export at a scale derived from an 800dp target width.
 * initView reads the period from the fragment arguments, wires both adapters and ends by asking
 * VerticalYearCalendarViewModel to select that period. Each yearDataFlow emission then refreshes
 * the visible grid, both headers and the export copy. The two adapters are public because
 * ReportYearSimpleActivity changes their display mode and passes them to the filter dialog.
 */
package com.valdelor.book.pkg.ui.report

import android.view.View

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.valdelor.book.pkg.databinding.FragmentReportYearCalendarBinding
import com.valdelor.book.pkg.ui.book.BookActivity
import com.valdelor.book.pkg.ui.report.adapter.YearCalendarAdapter
import com.valdelor.panda.shared.domain.report.ReportPeriod
import com.valdelor.panda.shared.viewmodel.calendar.VerticalYearCalendarViewModel
import com.evdavex.mojito.base.BaseFragment
import com.evdavex.mojito.entension.collectOnStarted
import dagger.hilt.android.AndroidEntryPoint
import com.evdavex.mojito.entension.setVisibilityByFlag
import reportargs.readReportPeriod
import org.koin.androidx.viewmodel.ext.android.viewModel as koinViewModel

@AndroidEntryPoint(com.valdelor.book.pkg.base.BaseAppFragment::class)
class ReportYearCalendarFragment : Hilt_ReportYearCalendarFragment<FragmentReportYearCalendarBinding>() {

    private val viewModel: VerticalYearCalendarViewModel by koinViewModel()

    /**
     * Copied from period in initView and passed with every data set to both adapters.
     */
    var year = 0
    var period = ReportPeriod(0)

    val yearAdapter = YearCalendarAdapter()
    val exportAdapter = YearCalendarAdapter()
    var loading = false

    override fun initView(view: View) {
        binding.llContainer.setBackgroundColor(getBackgroundColor())

        // period has to be read before selectPeriod at the end of initView; otherwise the default
        // ReportPeriod(0) would be selected.
        period = readReportPeriod(arguments)
        year = period.year

        binding.recyclerView.layoutManager = GridLayoutManager(context, 3)
        binding.recyclerView.adapter = yearAdapter
        // Tapping a selected book opens BookActivity with that item's bookId.
        yearAdapter.setOnSelectListener { BookActivity.start(it.bookId) }

        // export recycler
        binding.recyclerViewExport.layoutManager = GridLayoutManager(context, 3)
        binding.recyclerViewExport.adapter = exportAdapter

        // apply scale for export
        val exportWidthPx = SizeUtils.dp2px(800f)
        val screenWidth = ScreenUtils.getAppScreenWidth()
        // Export width over screen width, both in pixels. At density 3 the target is 2400px, so on
        // a 1080px screen the scale is about 2.22.
        val scale = exportWidthPx.toFloat() / screenWidth

        // adjust text sizes for export
        binding.tvYearExport.textSize = 24f * scale
        binding.tvShareSignExport.textSize = 13f * scale
        exportAdapter.setScale(scale)

        binding.llContainerExport.setBackgroundColor(getBackgroundColor())

        viewModel.selectPeriod(period)
    }

    /**
     * The empty-state text is always hidden here, so the collector decides again after this call
     * whether to show it.
     */
    fun updateLoadingState() {
        binding.progressBar.setVisibilityByFlag(loading)
        binding.contentLayout.setVisibilityByFlag(!loading)
        binding.tvEmptyState.setVisibilityByFlag(false)
    }

    override fun onDelayedInit(contentFragment: BaseFragment) {
        collectOnStarted(viewModel.yearDataFlow) { data ->
            loading = false
            updateLoadingState()
            // An empty month list shows the empty-state text in place of the grid.
            val hasData = data.months.isNotEmpty()
            if (hasData) {
                yearAdapter.setData(data, year)
                binding.contentLayout.setVisibilityByFlag(true)
                binding.tvEmptyState.setVisibilityByFlag(false)
            } else {
                binding.contentLayout.setVisibilityByFlag(false)
                binding.tvEmptyState.setVisibilityByFlag(true)
            }
            // Read from the current value rather than collected, so a new sign text only appears
            // on the next yearDataFlow emission.
            val signInfo = singleViewModel.secondarySettingsFlow.value.signInfo.content()

            // setup header colors and content
            binding.tvYear.text = period.titleLabel
            binding.tvYear.setTextColor(primaryColor)
            binding.tvShareSign.text = signInfo
            binding.tvShareSign.setTextColor(onBackgroundColor)
            // separator
            binding.separator.setBackgroundColor(ColorUtils.setAlphaComponent(onBackgroundColor, 0.15f))
            // populate export recycler and header
            if (hasData) {
                exportAdapter.setData(data, year)
                binding.tvYearExport.text = period.titleLabel
                binding.tvYearExport.setTextColor(primaryColor)
                binding.tvShareSignExport.text = signInfo
                binding.tvShareSignExport.setTextColor(onBackgroundColor)
                binding.separatorExport.setBackgroundColor(ColorUtils.setAlphaComponent(onBackgroundColor, 0.15f))
            }
        }
    }

    companion object
}
