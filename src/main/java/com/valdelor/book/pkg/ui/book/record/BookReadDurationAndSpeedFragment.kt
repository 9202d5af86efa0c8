/*
 * Shows a book's reading statistics (days, duration, count, speed, progress) in cards and three
 * Vico line charts, all recolored from one palette. initView gives the charts a white default
 * style and attaches one model producer to each chart, then styles the screen once from the
 * current color value. onDelayedInit collects three view-model flows: color emissions re-run
 * applyPalette, selected-chapter emissions fill the text views and feed the speed and duration
 * producers, and latest-record emissions drive the progress card and chart. The palette and the
 * two marker lists are shared state, so each render function must run after whatever it reads has
 * been updated.
 */
package com.valdelor.book.pkg.ui.book.record

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.ColorUtils as CoreColorUtils
import androidx.lifecycle.lifecycleScope
import com.valdelor.book.pkg.base.BaseAppFragment
import com.valdelor.book.pkg.databinding.CellBookReadDurationAndSpeedBinding
import com.valdelor.book.pkg.extension.book.BookColorResult
import com.valdelor.book.pkg.extension.book.BookGradientHelper
import com.valdelor.book.pkg.ui.chart.ChartMarkerList
import com.valdelor.panda.shared.helper.ColorUtils
import com.valdelor.panda.shared.helper.ResolvedBookPalette
import com.valdelor.panda.shared.viewmodel.bookdetail.BookDetailViewModel
import com.valdelor.panda.shared.viewmodel.bookdetail.BookRecordViewModel
import com.evdavex.mojito.base.BaseFragment
import com.evdavex.mojito.entension.collectOnStarted
import com.patrykandpatrick.vico.views.cartesian.axis.Axis
import com.patrykandpatrick.vico.views.cartesian.axis.VerticalAxis
import com.patrykandpatrick.vico.views.cartesian.data.CartesianChartModelProducer
import com.patrykandpatrick.vico.views.cartesian.data.CartesianValueFormatter
import com.patrykandpatrick.vico.views.cartesian.layer.LineCartesianLayer
import com.patrykandpatrick.vico.views.cartesian.marker.DefaultCartesianMarker
import com.patrykandpatrick.vico.views.common.Fill
import com.patrykandpatrick.vico.views.common.component.LineComponent
import com.patrykandpatrick.vico.views.common.component.TextComponent
import com.patrykandpatrick.vico.views.common.shader.ShaderProvider
import app.ui.color.ShapeDrawables
import com.valdelor.book.pkg.extension.book.loadCover
import app.util3.isPercentOrPage
import com.evdavex.mojito.entension.setGone
import com.evdavex.mojito.entension.setVisibilityByFlag
import com.evdavex.mojito.entension.visible
import java.text.DecimalFormat
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class BookReadDurationAndSpeedFragment :
    BaseAppFragment<CellBookReadDurationAndSpeedBinding>() {
    /**
     * Both view models use the activity as owner, so this fragment gets the same instances as any
     * other fragment of the activity that does the same.
     */
    private val bookRecordViewModel: BookRecordViewModel by viewModel(ownerProducer = { requireActivity() })
    private val bookDetailViewModel: BookDetailViewModel by viewModel(ownerProducer = { requireActivity() })
    /**
     * Each producer is bound to one chart in initView, and onDelayedInit later pushes data into it
     * through runTransaction.
     */
    private val progressModelProducer = CartesianChartModelProducer()
    private val speedModelProducer = CartesianChartModelProducer()
    private val durationModelProducer = CartesianChartModelProducer()
    /**
     * Its color and colors go into every resolvePalette call alongside the incoming color.
     */
    private var bookColor = BookColorResult(0)
    /**
     * Holds the last resolved palette; renderSpeedChart and renderProgressChart read it instead of
     * taking a parameter, so applyPalette assigns it before calling them.
     */
    private var palette = ColorUtils.paletteForColor(0)
    /**
     * Kept as fields so that a chart rebuilt after a palette change still gets the latest marker
     * texts; each flow emission replaces its list.
     */
    private var speedMarkers: List<Any> = emptyList()
    private var progressMarkers: List<Any> = emptyList()

    // Area under the line fades from the line color at alpha 102 down to transparent.
    private fun createLineLayerForColor(colorArgb: Int) = LineCartesianLayer.LineProvider.series(
        LineCartesianLayer.Line(
            fill = LineCartesianLayer.LineFill.single(Fill(colorArgb)),
            areaFill = LineCartesianLayer.AreaFill.single(
                Fill(
                    ShaderProvider.verticalGradient(
                        intArrayOf(CoreColorUtils.setAlphaComponent(colorArgb, 102), Color.TRANSPARENT)
                    )
                )
            )
        )
    )

    /**
     * A null color becomes 0, so both the initial value read in initView and later flow emissions
     * always style the screen.
     */
    private fun applyPalette(colorArgb: Int?) = applyPalette(colorArgb ?: 0)

    /**
     * Resolves the palette, paints the container gradient, cards, dividers and text, then rebuilds
     * all three charts with the new colors.
     */
    private fun applyPalette(colorArgb: Int) {
        val resolvedPalette: ResolvedBookPalette = ColorUtils.resolvePalette(colorArgb, bookColor.color, bookColor.colors)
        palette = resolvedPalette
        val primaryTextColor: Int = resolvedPalette.primaryTextColor
        val secondaryTextColor: Int = resolvedPalette.secondaryTextColor
        val accentColor: Int = resolvedPalette.accentColor
        val dividerColor: Int = resolvedPalette.dividerColor
        binding.llContainer.background = BookGradientHelper.createGradientDrawable(
            resolvedPalette,
            0.0f,
        )

        val cards: Array<ConstraintLayout> =
            arrayOf(binding.clBookInfo, binding.clBasicInfo, binding.clSpeedInfo, binding.clProgressInfo)
        // Each card gets a fresh drawable with corner radius 10f filled with the accent color.
        cards.forEach { it.background = ShapeDrawables.createCornerDrawable(10f, accentColor) }
        val primaryTextViews =
            arrayOf(binding.tvBookName, binding.tvVia, binding.tvProgress)
        primaryTextViews.forEach { it.setTextColor(primaryTextColor) }
        binding.tvAuthor.setTextColor(secondaryTextColor)
        binding.vDivider1.setBackgroundColor(dividerColor)
        binding.vDivider2.setBackgroundColor(dividerColor)
        val secondaryTextViews: Array<AppCompatTextView> =
            arrayOf(
                binding.tvReadDayTitle, binding.tvReadDurationTitle,
                binding.tvReadCountTitle, binding.tvDurationMaxTitle, binding.tvDurationMinTitle,
                binding.tvDurationAverageTitle, binding.tvSpeedMaxTitle, binding.tvSpeedMinTitle,
                binding.tvSpeedAverageTitle
            )
        secondaryTextViews.forEach { it.setTextColor(secondaryTextColor) }
        val tertiaryTextViews: Array<AppCompatTextView> =
            arrayOf(
                binding.tvReadDayContent, binding.tvReadDurationContent,
                binding.tvReadCountContent, binding.tvDurationMax, binding.tvDurationMin,
                binding.tvDurationAverage, binding.tvSpeedMax, binding.tvSpeedMin,
                binding.tvSpeedAverage
            )
        tertiaryTextViews.forEach { it.setTextColor(primaryTextColor) }
        // Rebuilding the speed and progress charts here keeps their line, axis and marker colors
        // in step with the palette; the duration chart only gets a new axis label color.
        renderSpeedChart()
        renderProgressChart()
        val currentPalette: ResolvedBookPalette = palette
        // If the duration chart has no chart object yet, its label recolor is skipped; nothing
        // else follows in this method.
        val durationChart = binding.chartDuration.chart ?: return
        binding.chartDuration.chart = durationChart.copy(
            startAxis = (durationChart.startAxis as VerticalAxis<Axis.Position.Vertical.Start>).copy(
                label = TextComponent(currentPalette.secondaryTextColor),
            ),
        )
    }

    /**
     * Replaces the progress chart with a copy whose first layer, assumed to be a
     * LineCartesianLayer, uses the palette's progress color. The copy keeps the y maximum at 100,
     * the percent axis formatter and a marker built from progressMarkers. If the chart is not set,
     * nothing changes.
     */
    private fun renderProgressChart() {
        val resolvedPalette: ResolvedBookPalette = palette
        val progressChart = binding.chartProgress.chart ?: return
        binding.chartProgress.chart = progressChart.copy(
            (progressChart.layers[0] as LineCartesianLayer).copy(
                lineProvider = createLineLayerForColor(resolvedPalette.progressColor),
                rangeProvider = com.patrykandpatrick.vico.views.cartesian.data.CartesianLayerRangeProvider.fixed(
                    maxY = 100.0
                ),
            ),
            startAxis = (progressChart.startAxis as VerticalAxis<Axis.Position.Vertical.Start>).copy(
                label = TextComponent(resolvedPalette.secondaryTextColor),
                valueFormatter = CartesianValueFormatter.percent(DecimalFormat("#.##%;−#.##%")),
            ),
            marker = DefaultCartesianMarker(
                label = TextComponent(resolvedPalette.primaryTextColor),
                valueFormatter = ChartMarkerList(progressMarkers),
                indicator = ChartLineLambda(
                    resolvedPalette,
                    0
                ),
                guideline = LineComponent(Fill(resolvedPalette.dividerColor)),
            ),
        )
    }

    /**
     * Same as renderProgressChart but with no fixed range, so the y range follows the data. It
     * reads speedMarkers and passes 1 instead of 0 to ChartLineLambda.
     */
    private fun renderSpeedChart() {
        val resolvedPalette: ResolvedBookPalette = palette
        val speedChart = binding.chartSpeed.chart ?: return
        binding.chartSpeed.chart = speedChart.copy(
            (speedChart.layers[0] as LineCartesianLayer).copy(
                lineProvider = createLineLayerForColor(resolvedPalette.progressColor),
            ),
            startAxis = (speedChart.startAxis as VerticalAxis<Axis.Position.Vertical.Start>).copy(
                label = TextComponent(resolvedPalette.secondaryTextColor),
            ),
            marker = DefaultCartesianMarker(
                label = TextComponent(resolvedPalette.primaryTextColor),
                valueFormatter = ChartMarkerList(speedMarkers),
                indicator = ChartLineLambda(
                    resolvedPalette,
                    1
                ),
                guideline = LineComponent(Fill(resolvedPalette.dividerColor)),
            ),
        )
    }

    override fun onDelayedInit(view: BaseFragment) {
        // Every color emission restyles the whole screen.
        collectOnStarted(bookDetailViewModel.primaryColorFlow) { applyPalette(it) }
        collectOnStarted(bookRecordViewModel.selectedChapterReadOnly) {
            // A null selection leaves whatever was shown before on screen.
            if (it == null) return@collectOnStarted
            // The speed card is shown only when the progress type passes isPercentOrPage.
            binding.clSpeedInfo.setVisibilityByFlag(it.progressType.isPercentOrPage())
            binding.tvBookName.text = it.bookName
            binding.tvAuthor.text = it.basicInfo
            binding.tvAuthor.setVisibilityByFlag(it.basicInfo.isNotEmpty())
            binding.ivCover.loadCover(it.bookCover)
            binding.tvReadDayContent.text = it.readTotalDay
            binding.tvReadDurationContent.text = it.readTotalDuration
            binding.tvReadCountContent.text = it.readTotalCount
            binding.tvDurationMax.text = it.readMaxDuration
            binding.tvDurationMin.text = it.readMinDuration
            binding.tvDurationAverage.text = it.readAverageDuration
            binding.tvSpeedMax.text = it.readMaxSpeed
            binding.tvSpeedMin.text = it.readMinSpeed
            binding.tvSpeedAverage.text = it.readAverageSpeed
            // Markers are stored before renderSpeedChart so the rebuilt marker formatter uses the
            // new list.
            speedMarkers = it.markers
            renderSpeedChart()
            // runTransaction is a suspend call, so it runs in lifecycleScope; x values are just
            // indices, for example 3 speeds give x = 0, 1, 2.
            lifecycleScope.launch {
                speedModelProducer.runTransaction(
                    ChartDataSetter(
                        xList = (0 until it.speeds.size).map { index -> index },
                        summary = it,
                        isDuration = false,
                    )
                )
            }
            // A separate coroutine feeds the duration producer, so it does not wait for the speed
            // transaction; its indices come from durations, not speeds.
            lifecycleScope.launch {
                durationModelProducer.runTransaction(
                    ChartDataSetter(
                        xList = (0 until it.durations.size).map { index -> index },
                        summary = it,
                        isDuration = true,
                    )
                )
            }
        }
        // Without a latest record the progress card is hidden and its chart data is left as it
        // was.
        collectOnStarted(bookRecordViewModel.latestRecordReadOnly) {
            if (it == null) {
                binding.clProgressInfo.setGone()
                return@collectOnStarted
            }
            binding.clProgressInfo.visible()
            // As with speed, markers are set before the chart is rebuilt so the marker reads the
            // new list.
            progressMarkers = it.markers
            renderProgressChart()
            lifecycleScope.launch {
                progressModelProducer.runTransaction(ProgressChartDataBuilder(it, 2))
            }
        }
    }

    /**
     * Sets a neutral white chart style before any palette is known, binds the producers and colors
     * the toolbar.
     */
    override fun initView(view: View) {
        binding.ivSave.setOnClickListener { RecordShareAction(this, 0)() }
        // Save and share use the same action, told apart only by its mode (0 saves).
        binding.ivShare.setOnClickListener { RecordShareAction(this, 1)() }
        // Alpha 0.55f on white gives about 140 of 255.
        val labelColor = com.blankj.utilcode.util.ColorUtils.setAlphaComponent(Color.WHITE, 0.55f)
        // The !! inside the arguments only runs when the chart is non-null, because the safe call
        // skips evaluating them when chart is null.
        binding.chartSpeed.chart = binding.chartSpeed.chart?.copy(
            (binding.chartSpeed.chart!!.layers[0] as LineCartesianLayer).copy(
                lineProvider = createLineLayerForColor(Color.WHITE)
            ),
            startAxis = (binding.chartSpeed.chart!!.startAxis as VerticalAxis<Axis.Position.Vertical.Start>).copy(
                label = TextComponent(labelColor)
            ),
        )
        binding.chartSpeed.setModelProducer(speedModelProducer)
        // Caps the y axis at 100, the same as renderProgressChart, so the range is unchanged when
        // the palette rebuilds the chart.
        val progressRange = com.patrykandpatrick.vico.views.cartesian.data.CartesianLayerRangeProvider.fixed(
            maxY = 100.0
        )
        binding.chartProgress.chart = binding.chartProgress.chart?.copy(
            (binding.chartProgress.chart!!.layers[0] as LineCartesianLayer).copy(
                lineProvider = createLineLayerForColor(Color.WHITE),
                rangeProvider = progressRange,
            ),
            startAxis = (binding.chartProgress.chart!!.startAxis as VerticalAxis<Axis.Position.Vertical.Start>).copy(
                label = TextComponent(labelColor),
                valueFormatter = CartesianValueFormatter.percent(DecimalFormat("#.##%;−#.##%")),
            ),
        )
        binding.chartProgress.setModelProducer(progressModelProducer)
        // The duration chart is hidden but still gets styling, a producer and data from
        // onDelayedInit.
        binding.chartDuration.setGone()
        binding.chartDuration.chart = binding.chartDuration.chart?.copy(
            startAxis = (binding.chartDuration.chart!!.startAxis as VerticalAxis<Axis.Position.Vertical.Start>).copy(
                label = TextComponent(labelColor)
            )
        )
        binding.chartDuration.setModelProducer(durationModelProducer)
        // Toolbar icons and title use getOnBackgroundColor, and applyPalette never changes them.
        binding.ivBack.imageTintList = ColorStateList.valueOf(getOnBackgroundColor())
        binding.ivSave.imageTintList = ColorStateList.valueOf(getOnBackgroundColor())
        binding.tvTitle.setTextColor(getOnBackgroundColor())
        binding.ivShare.imageTintList = ColorStateList.valueOf(getOnBackgroundColor())
        // Reads the flow's current value at once, so the screen is colored without waiting for the
        // collection in onDelayedInit.
        applyPalette(bookDetailViewModel.primaryColorFlow.value)
    }

    override fun getTitleBarView(): View = binding.toolbar
}
