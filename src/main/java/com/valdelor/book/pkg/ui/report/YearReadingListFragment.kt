/*
 * Shows a year of reading records as one row per month in a horizontally scrolling list, and can
 * render the same data as a PNG to save or share. initView reads the report period from the
 * fragment arguments and attaches the adapter. initViewObserver collects year data from an
 * activity-scoped view model, reduces each month to one record per book on a background thread,
 * widens the list to fit the longest month, and sets the footer text. Theme changes recolour the
 * adapter. saveReadingList and shareReadingList both render a bitmap on IO and write it to the
 * album.
 */
package com.valdelor.book.pkg.ui.report

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.valdelor.book.pkg.extension.showToast
import com.valdelor.book.pkg.databinding.FragmentYearReadingListBinding
import com.valdelor.panda.shared.domain.report.ReportPeriod
import com.valdelor.panda.shared.domain.theme.ThemeColor
import com.valdelor.panda.shared.viewmodel.calendar.CalendarRecordData
import com.valdelor.panda.shared.viewmodel.calendar.VerticalYearCalendarViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import reading.YearReadingAdapter
import reportargs.readReportPeriod as parseReportPeriod
import com.evdavex.mojito.entension.setVisibilityByFlag
import com.valdelor.panda.shared.viewmodel.single.AppConfigViewModel
import org.koin.core.context.GlobalContext
import org.koin.androidx.viewmodel.ext.android.activityViewModel as koinActivityViewModel

@dagger.hilt.android.AndroidEntryPoint(com.valdelor.book.pkg.base.BaseAppFragment::class)
class YearReadingListFragment : Hilt_YearReadingListFragment<FragmentYearReadingListBinding>() {
    /**
     * Placeholder until initView replaces it with the period parsed from the arguments; year is
     * copied from it there.
     */
    private var period = ReportPeriod(0)
    private var year = 0

    private var loading = false

    /**
     * Resolved through Koin with activity scope, so fragments of the same activity share one
     * instance and its yearDataFlow.
     */
    private val viewModel: VerticalYearCalendarViewModel by koinActivityViewModel()

    /** The app-wide settings: the footer of the rendered images shows the sign-in slogan. */
    private val appViewModel: AppConfigViewModel by lazy { GlobalContext.get().get<AppConfigViewModel>() }

    private val adapter = YearReadingAdapter()
    /**
     * Public copy of the latest deduplicated month lists; save and share use their own parameter
     * rather than this field.
     */
    var months: List<List<CalendarRecordData>> = emptyList()

    override fun onThemeChanged(theme: ThemeColor) {
        applyTheme()
    }

    /**
     * A full adapter refresh is needed so that rows already bound pick up the new month and footer
     * colours.
     */
    private fun applyTheme() {
        binding.root.setBackgroundColor(backgroundColor3)
        binding.tvEmptyState.setTextColor(com.blankj.utilcode.util.ColorUtils.setAlphaComponent(onBackgroundColor, 0.55f))

        val textColor = onBackgroundColor
        adapter.monthTextColor = textColor
        adapter.footerTextColor = textColor
        adapter.notifyDataSetChanged()
    }

    /**
     * Toggles between the progress bar and the content, and always hides the empty state, so the
     * empty branch re-shows it afterwards.
     */
    private fun updateLoadingState() {
        binding.progressBar.setVisibilityByFlag(loading)
        binding.contentLayout.setVisibilityByFlag(!loading)
        binding.llEmptyState.setVisibilityByFlag(false)
    }

    override fun initViewObserver(owner: LifecycleOwner) {
        owner.lifecycleScope.launch {
            // collectLatest cancels the block still running for older data, including an
            // unfinished deduplication on Dispatchers.Default, when newer year data arrives.
            viewModel.yearDataFlow.collectLatest { yearData ->
                if (yearData.months.isEmpty()) {
                    // No months at all: stop loading and show only the empty state instead of the
                    // list.
                    loading = false
                    updateLoadingState()
                    binding.contentLayout.setVisibilityByFlag(false)
                    binding.llEmptyState.setVisibilityByFlag(true)
                } else {
                    run {
                        // For each month, the day lists are flattened and distinctBy keeps the
                        // first record per bookId; e.g. days [[A, B], [A]] give [A, B].
                        val monthsData = withContext(Dispatchers.Default) {
                            // One entry per book and month, keeping the first record of each book
                            yearData.months.map { dayList ->
                                dayList.records
                                    .flatten()
                                    .distinctBy { it.bookId }
                            }
                        }
                        // The longest month sets the column count; this is 0 only when every month
                        // has no records.
                        val maxCols = monthsData.maxOfOrNull { it.size } ?: 0
                        loading = false
                        updateLoadingState()
                        months = monthsData
                        adapter.monthBooks = monthsData
                        adapter.notifyDataSetChanged()

                        // For n cells there are n - 1 gaps, so maxCols = 3 gives a width of
                        // LABEL_WIDTH + 2 × FOOTER_SIZE + FOOTER_PADDING + 3 × CELL_WIDTH + 2 ×
                        // CELL_MARGIN.
                        if (maxCols > 0) {
                            // Widen the list so the longest month fits inside the horizontal scroll view
                            val totalWidth =
                                YearReadingAdapter.LABEL_WIDTH +
                                        YearReadingAdapter.FOOTER_SIZE * 2 +
                                        YearReadingAdapter.FOOTER_PADDING +
                                        YearReadingAdapter.CELL_WIDTH * maxCols +
                                        YearReadingAdapter.CELL_MARGIN * (maxCols - 1)
                            binding.recyclerView.layoutParams = binding.recyclerView.layoutParams.apply {
                                width = totalWidth
                            }
                        }
                        binding.contentLayout.setVisibilityByFlag(true)
                        binding.llEmptyState.setVisibilityByFlag(false)
                        // Reads a snapshot of the settings, so a later slogan change reaches the
                        // footer only when new year data arrives.
                        val slogan = appViewModel.secondarySettingsState.value.signInfo.content()
                        adapter.footerText = "${period.titleLabel} $slogan"
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    override fun initView(view: View) {
        period = parseReportPeriod(arguments)
        year = period.year

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@YearReadingListFragment.adapter
            // With a fixed size and no item animator, the repeated notifyDataSetChanged calls
            // redraw rows without animation.
            setHasFixedSize(true)
            itemAnimator = null
        }
        applyTheme()
    }

    /**
     * Renders the bitmap off the main thread, then writes it as a PNG; save2Album returns null on
     * failure, and in that case no toast is shown.
     */
    fun saveReadingList(months: List<List<CalendarRecordData>>) {
        lifecycleScope.launch {
            val slogan = appViewModel.secondarySettingsState.value.signInfo.content()
            val bitmap = withContext(Dispatchers.IO) {
                YearReadingListBitmapRenderer.render(
                    months = months,
                    context = requireContext(),
                    year = year,
                    title = period.titleLabel,
                    slogan = slogan,
                    backgroundColor = backgroundColor3,
                    textColor = onBackgroundColor
                )
            }
            if (com.blankj.utilcode.util.ImageUtils.save2Album(bitmap, android.graphics.Bitmap.CompressFormat.PNG) != null)
                showToast("已保存至相册")
        }
    }

    /**
     * Sharing needs a file, so the image is first saved to the album; if that fails, a toast is
     * shown and the coroutine returns without sharing.
     */
    fun shareReadingList(months: List<List<CalendarRecordData>>) {
        lifecycleScope.launch {
            val slogan = appViewModel.secondarySettingsState.value.signInfo.content()
            val bitmap = withContext(Dispatchers.IO) {
                YearReadingListBitmapRenderer.render(
                    months = months,
                    context = requireContext(),
                    year = year,
                    title = period.titleLabel,
                    slogan = slogan,
                    backgroundColor = backgroundColor3,
                    textColor = onBackgroundColor
                )
            }
            val file = com.blankj.utilcode.util.ImageUtils.save2Album(bitmap, android.graphics.Bitmap.CompressFormat.PNG)
                ?: return@launch showToast("分享失败")
            // The share text contains the period's shareLabel, and the saved image file is
            // attached to the intent.
            startActivity(com.blankj.utilcode.util.IntentUtils.getShareTextImageIntent("分享我的${period.shareLabel}阅读清单", file))
        }
    }

    companion object
}
