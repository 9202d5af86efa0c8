/*
 * Renders a reading statistics screen: it paints theme colors onto the tabs and cards, wires click
 * and data-point listeners, and then binds each view to a flow from ChartViewModel or the settings
 * view model. Data moves one way: viewModel.refresh(), called on resume and from refreshData,
 * recomputes the values, and the collectors registered in initViewObserver push each emission into
 * text spans, bar and line charts, pie charts and the heat map. The chartMode flow drives both the
 * tab highlight, through updateTabs, and which cards are shown. The binding getter throws when
 * viewBinding is null, so every member that touches views must only run while the fragment's view
 * exists.
 */
package com.valdelor.book.pkg.ui.chart

import actions.ClickAction
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.v_2
import charts.chartStyle
import charts.setupData
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.k_2
import com.blankj.utilcode.util.z_2
import com.github.mikephil.charting.data.PieEntry
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.databinding.FragmentChartBinding
import com.valdelor.book.pkg.helper.ChartHelper
import com.valdelor.book.pkg.ui.widget.heatmap.DayOfWeek
import com.valdelor.book.pkg.widget.common.NoScaleTextView
import com.valdelor.panda.shared.domain.chart.ChartMode
import com.valdelor.panda.shared.domain.heatmap.HeatSquare
import com.valdelor.panda.shared.domain.settings.TagChartStyle
import com.valdelor.panda.shared.domain.theme.ThemeColor
import com.valdelor.panda.shared.viewmodel.main.chart.ChartViewModel
import com.evdavex.mojito.entension.collectOnLifecycle
import heatmaps.HeatMapConfig
import heatmaps.HeatMapState
import images.drawableTint
import numbers.formatDecimal
import shapes.ShapeHelper
import views.onClick
import views.visible
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes

class ChartFragment : Hilt_ChartFragment<FragmentChartBinding>() {
    /**
     * The viewModels delegate is a Lazy, so the ChartViewModel is only created the first time the
     * viewModel getter below reads value.
     */
    private val viewModelLazy = viewModels<ChartViewModel>()
    /**
     * The !! throws a NullPointerException before the view is created or after it is destroyed, so
     * callers must stay inside the view lifecycle.
     */
    private val binding: FragmentChartBinding get() = viewBinding!!
    override fun provideToolbar(): View = binding.toolbar

    override fun applyTheme(theme: ThemeColor) {
        // The tab colors come from iconColor, cardColor and textColor, so the tabs are repainted
        // here. Without this they would keep the old theme's colors until chartMode emits again.
        updateTabs(viewModel.chartMode.value)
        binding.tvCalendar.drawableTint(iconColor())
        binding.ivBack.drawableTint(iconColor())

        // This strip uses a 19f radius and sits behind the active-tab pill, which updateTabs draws
        // with a 17f radius.
        binding.llTabs.background =
            ShapeHelper.roundCorner(19f, k_2.c(0.15f, iconColor()))
        binding.tvTime.setTextColor(k_2.c(0.55f, iconColor()))
        // Index 2 of compoundDrawablesRelative is the end drawable. The safe call skips tinting
        // when no end drawable is set.
        binding.tvTime.compoundDrawablesRelative[2]?.setTint(k_2.c(0.55f, iconColor()))
        binding.ivExpand.drawableTint(k_2.c(0.55f, textColor()))

        binding.tvTitleReadDuration.setTextColor(textColor())
        binding.tvTitleBookTag.setTextColor(textColor())
        binding.tvTitleNoteTag.setTextColor(textColor())
        binding.tvTitleNoteCount.setTextColor(textColor())
        binding.tvTitleReadStatus.setTextColor(textColor())
        binding.tvReadDuration.setTextColor(k_2.c(0.55f, textColor()))
        binding.tvNoteCount.setTextColor(k_2.c(0.55f, textColor()))

        // Each pair is a title view and its value view. styleTitle gives the title 13f text in the
        // secondary color and the value 14f text in the main color.
        binding.run {
            listOf(
                tvReadingBookTitle to tvReadingBookContent,
                tvReadBookTitle to tvReadBookContent,
                tvReadingBookPriceTitle to tvReadingBookPriceContent,
                tvReadBookPriceTitle to tvReadBookPriceContent,
                tvReadBookDurationTitle to tvReadBookDurationContent,
                tvReadBookWordCountTitle to tvReadBookWordCountContent
            ).forEach {
                it.first.styleTitle(it.second)
            }
        }

        binding.run {
            // All seven cards share the same 12f radius and cardColor. A card added to the layout
            // needs its own line here, or it keeps its layout background.
            cardBasicInfo.background = ShapeHelper.roundCorner(12f, cardColor())
            cardHeatMap.background = ShapeHelper.roundCorner(12f, cardColor())
            cardReadDuration.background = ShapeHelper.roundCorner(12f, cardColor())
            cardNoteCount.background = ShapeHelper.roundCorner(12f, cardColor())
            cardReadStatus.background = ShapeHelper.roundCorner(12f, cardColor())
            cardBookTag.background = ShapeHelper.roundCorner(12f, cardColor())
            cardNoteTag.background = ShapeHelper.roundCorner(12f, cardColor())
        }
    }

    /**
     * This is a member extension, so it can only be called inside this fragment. It uses the
     * fragment's textColor() for both views, and TextView.textSize is set in sp.
     */
    fun AppCompatTextView.styleTitle(content: NoScaleTextView) {
        textSize = 13f
        setTextColor(k_2.c(0.55f, textColor()))
        content.textSize = 14f
        content.setTextColor(textColor())
    }

    val viewModel: ChartViewModel get() = viewModelLazy.value

    /**
     * The tabs run in reverse order of the modes: tvTab1 is TOTAL and tvTab4 is WEEK. The when is
     * used as a value, so adding a ChartMode entry fails to compile until it is mapped to a tab.
     */
    fun updateTabs(type: ChartMode) {
        val activeTab = when (type) {
            ChartMode.WEEK -> binding.tvTab4
            ChartMode.MONTH -> binding.tvTab3
            ChartMode.YEAR -> binding.tvTab2
            ChartMode.TOTAL -> binding.tvTab1
        }

        val inactiveTextColor = iconColor()

        listOf(
            binding.tvTab1,
            binding.tvTab2,
            binding.tvTab3,
            binding.tvTab4
        ).forEach {
            // Every tab is reset first, so exactly one tab ends up highlighted. For example,
            // switching from MONTH to YEAR clears tvTab3's pill before tvTab2 gets it.
            it.setBackgroundResource(0)
            it.setTextColor(inactiveTextColor)
        }

        activeTab.run {
            background = ShapeHelper.roundCorner(17f, cardColor())
            setTextColor(textColor())
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshing on every resume makes the statistics pick up changes made while the screen
        // was hidden. refreshData below triggers the same reload.
        viewModel.refresh()
    }

    override fun refreshData() {
        viewModel.refresh()
    }

    override fun initView(view: View) {
        binding.ivBack.onClick { activity?.finish() }
        binding.tvCalendar.onClick(ClickAction(19))
        // Each ChartTabClickListener gets its own integer: 6, 7, 0 and 1 for the tabs here, then 2
        // to 5 further down. No two views share a number.
        binding.tvTab1.setOnClickListener(ChartTabClickListener(this, 6))
        binding.tvTab2.setOnClickListener(ChartTabClickListener(this, 7))
        binding.tvTab3.setOnClickListener(ChartTabClickListener(this, 0))
        binding.tvTab4.setOnClickListener(ChartTabClickListener(this, 1))
        binding.pieChartReadStatus.chartStyle(textColor())
        binding.pieChartBookTag.chartStyle(textColor())
        binding.pieChartNoteTag.chartStyle(textColor())
        // The heat map starts with an empty list of squares, so it can draw before heatSquares
        // first emits. The collector in initViewObserver later rebuilds the state with the same
        // arguments, changing only the squares.
        binding.heatMap.state = HeatMapState(
            DayOfWeek.MONDAY,
            emptyList(),
            HeatSquare.OFF,
            emptyList(),
            HeatMapConfig(),
            ChartHelper.heatMapStyleConfig(),
        )

        binding.cardReadDuration.setOnClickListener(ChartTabClickListener(this, 2))
        binding.cardNoteCount.setOnClickListener(ChartTabClickListener(this, 3))
        // The chart color is read once and shared by both bar charts. The background shade
        // differs: 0.15f for reading duration and 0.05f for note count.
        val barColor = chartColor()
        binding.barReadDuration.apply {
            this.animation.duration = 500L
            labelsColor = textColor()
            barsColor = barColor
            barsBackgroundColor = k_2.c(0.15f, barColor)
            // Every chart gets two ChartDataPointListener instances, one for click and one for
            // touch. Across the three charts they are numbered 0 to 5, one number per listener.
            onDataPointClickListener = ChartDataPointListener(this@ChartFragment, 0)
            onDataPointTouchListener = ChartDataPointListener(this@ChartFragment, 1)
        }
        binding.lineReadDuration.apply {
            this.animation.duration = 500L
            labelsColor = textColor()
            onDataPointClickListener = ChartDataPointListener(this@ChartFragment, 2)
            onDataPointTouchListener = ChartDataPointListener(this@ChartFragment, 3)
        }
        binding.barNoteCount.apply {
            this.animation.duration = 500L
            labelsColor = textColor()
            barsColor = barColor
            barsBackgroundColor = k_2.c(0.05f, barColor)
            onDataPointClickListener = ChartDataPointListener(this@ChartFragment, 4)
            onDataPointTouchListener = ChartDataPointListener(this@ChartFragment, 5)
        }
        binding.tvTime.setOnClickListener(ChartTabClickListener(this, 4))
        binding.ivExpand.setOnClickListener(ChartTabClickListener(this, 5))

    }

    override fun initViewObserver(owner: v_2) {
        // All collectors below use STARTED as their lifecycle state.
        val state = Lifecycle.State.STARTED
        collectOnLifecycle(viewModel.timeText, state) { binding.tvTime.text = it }
        // An empty label gives a plain title. Otherwise the title gets a second line with the
        // label in the secondary color. SpanUtils.create() writes the span into the view passed to
        // with().
        collectOnLifecycle(viewModel.readDurationValue, state) { data ->
            if (data.label.isEmpty()) {
                binding.tvTitleReadDuration.text = "阅读时长"
            } else {
                SpanUtils.with(binding.tvTitleReadDuration)
                    .append("阅读时长\n")
                    .append(data.label).setForegroundColor(k_2.c(0.55f, textColor()))
                    .create()
            }
            // y is truncated to a Long before the check. For example, y = 0.7 becomes "0" and
            // shows an empty text, while y = 3600.0 is passed to ChartHelper.formatDuration as
            // 3600.
            binding.tvReadDuration.text = "${data.y.toLong()}".run {
                if (this == "0") {
                    ""
                } else {
                    ChartHelper.formatDuration(data.y.toLong())
                }
            }
        }
        collectOnLifecycle(viewModel.readDurationValues, state) {
            // barsColorsList is set to null on every emission, so no per-bar color list carries
            // over to the new values. Each value is passed to a as a label-to-y pair, in list
            // order.
            binding.barReadDuration.barsColorsList = null
            binding.barReadDuration.a(it.map { chartValue ->
                chartValue.label to chartValue.y
            })
        }
        collectOnLifecycle(viewModel.noteCountValue, state) { data ->
            if (data.label.isEmpty()) {
                binding.tvTitleNoteCount.text = "书简数量"
            } else {
                SpanUtils.with(binding.tvTitleNoteCount)
                    .append("书简数量\n")
                    .append(data.label).setForegroundColor(k_2.c(0.55f, textColor()))
                    .create()
            }
            // Same truncation as for reading duration. For example, y = 5.9 shows "5 书简", and y =
            // 0.4 shows nothing.
            binding.tvNoteCount.text = "${data.y.toLong()}".run {
                if (this == "0") {
                    ""
                } else {
                    "${this} 书简"
                }
            }
        }
        collectOnLifecycle(viewModel.noteCountValues, state) {
            binding.barNoteCount.barsColorsList = null
            binding.barNoteCount.a(it.map { chartValue ->
                chartValue.label to chartValue.y
            })
        }
        collectOnLifecycle(viewModel.readStatusValues, state) { data ->
            z_2.a("readStatusValues $data")

            // When there is no data, a single entry of 1f labeled with the empty text fills the
            // whole pie, and false is passed as the third argument. For non-empty data, emptyText
            // is "" and each entry also carries y as its data object.
            val emptyText = if (data.isEmpty()) "暂无书籍" else ""
            val entries = if (data.isEmpty()) {
                listOf(PieEntry(1f, emptyText))
            } else {
                // PieTipProvider receives the raw list, not the entries, along with a distinct
                // index per chart: 0, 1 or 2.
                data.map { PieEntry(it.y, it.label, it.y) }
            }

            binding.pieChartReadStatus.setupData(
                emptyText,
                entries,
                data.isNotEmpty(),
                textColor(),
                PieTipProvider(data, emptyText, 0)
            )
        }
        collectOnLifecycle(viewModel.bookTagInfo, state) { data ->
            z_2.a("bookTagInfo $data")

            // Same placeholder scheme as the read-status pie, with its own empty text and index 1.
            val emptyText = if (data.isEmpty()) "暂无标签" else ""
            val entries = if (data.isEmpty()) {
                listOf(PieEntry(1f, emptyText))
            } else {
                data.map { PieEntry(it.y, it.label, it.y) }
            }

            binding.pieChartBookTag.setupData(
                emptyText,
                entries,
                data.isNotEmpty(),
                textColor(),
                PieTipProvider(data, emptyText, 1)
            )
        }
        collectOnLifecycle(viewModel.noteTagInfo, state) { data ->
            z_2.a("noteTagInfo $data")

            // Same placeholder scheme again, this time with index 2.
            val emptyText = if (data.isEmpty()) "暂无标签" else ""
            val entries = if (data.isEmpty()) {
                listOf(PieEntry(1f, emptyText))
            } else {
                data.map { PieEntry(it.y, it.label, it.y) }
            }

            binding.pieChartNoteTag.setupData(
                emptyText,
                entries,
                data.isNotEmpty(),
                textColor(),
                PieTipProvider(data, emptyText, 2)
            )
        }
        collectOnLifecycle(viewModel.heatSquares, state) {
            // Only the squares come from the flow. The other arguments must stay in step with the
            // initial state set in initView.
            binding.heatMap.state = HeatMapState(
                DayOfWeek.MONDAY,
                it,
                HeatSquare.OFF,
                emptyList(),
                HeatMapConfig(),
                ChartHelper.heatMapStyleConfig(),
            )
        }
        // Mode to visibility: TOTAL hides the time and shows the heat map and all three pie cards;
        // YEAR shows the time and the pie cards but not the heat map; MONTH and WEEK show only the
        // time of these.
        collectOnLifecycle(viewModel.chartMode, state) {
            updateTabs(it)
            binding.tvTime.visible(it != ChartMode.TOTAL)
            binding.cardHeatMap.visible(it == ChartMode.TOTAL)
            binding.cardReadStatus.visible(it == ChartMode.TOTAL || it == ChartMode.YEAR)
            binding.cardBookTag.visible(it == ChartMode.TOTAL || it == ChartMode.YEAR)
            binding.cardNoteTag.visible(it == ChartMode.TOTAL || it == ChartMode.YEAR)
        }
        // The tag pie charts show only when the style is PIE_CHART. Their cards still follow
        // chartMode, so both conditions must hold for a chart to appear.
        collectOnLifecycle(settingsViewModel().secondarySettings, state) { settings ->
            binding.pieChartBookTag.visible(settings.tagChartStyle == TagChartStyle.PIE_CHART)
            binding.pieChartNoteTag.visible(settings.tagChartStyle == TagChartStyle.PIE_CHART)
        }
        collectOnLifecycle(viewModel.readingBookCount, state) {
            // SpanUtils.setFontSize(18, true) reads the size as sp. The count is drawn in the main
            // color and the unit in the secondary color.
            SpanUtils.with(binding.tvReadingBookContent)
                .append(it.toString()).setFontSize(18, true)
                .setForegroundColor(textColor())
                .append(" 本").setForegroundColor(k_2.c(0.55f, textColor()))
                .create()
        }
        collectOnLifecycle(viewModel.readBookCount, state) {
            SpanUtils.with(binding.tvReadBookContent)
                .append(it.toString()).setFontSize(18, true)
                .setForegroundColor(textColor())
                .append(" 本").setForegroundColor(k_2.c(0.55f, textColor()))
                .create()
        }
        collectOnLifecycle(viewModel.readingBookPrice, state) {
            // The amount goes through formatDecimal with the "0.00" pattern before the currency
            // sign is appended.
            SpanUtils.with(binding.tvReadingBookPriceContent)
                .append(formatDecimal(it, "0.00").toString())
                .setFontSize(18, true).setForegroundColor(textColor())
                .append(" ￥").setForegroundColor(k_2.c(0.55f, textColor()))
                .create()
        }
        collectOnLifecycle(viewModel.readBookPrice, state) {
            SpanUtils
                .with(binding.tvReadBookPriceContent)
                .append(formatDecimal(it, "0.00").toString())
                .setFontSize(18, true).setForegroundColor(textColor())
                .append(" ￥").setForegroundColor(k_2.c(0.55f, textColor()))
                .create()
        }
        collectOnLifecycle(viewModel.readDuration, state) { seconds ->
            SpanUtils.with(binding.tvReadBookDurationContent).apply {
                // the value is in seconds; split it into whole hours and the remaining minutes
                val sec = seconds.toLong()
                val hour = sec / 1.hours.inWholeSeconds
                if (hour > 0) {
                    append(hour.toString()).setFontSize(18, true)
                        .setForegroundColor(textColor())
                        .append(" 小时 ").setForegroundColor(k_2.c(0.55f, textColor()))
                }
                // For example, 5430 seconds gives hour = 5430 / 3600 = 1 and minute = 1830 / 60 =
                // 30, which renders "1 小时 30 分钟". 3600 seconds gives only the hour part, because
                // minute is 0.
                val minute = sec % 1.hours.inWholeSeconds / 1.minutes.inWholeSeconds
                if (minute > 0) {
                    append(minute.toString()).setFontSize(18, true)
                        .setForegroundColor(textColor())
                        .append(" 分钟").setForegroundColor(k_2.c(0.55f, textColor()))
                }
                // This checks the whole hours and minutes, so any value that appends neither an
                // hour nor a minute part, including 1 to 59 seconds, gets the placeholder.
                if (hour <= 0L && minute <= 0L) {
                    append("还未阅读")
                }
            }.create()
        }
        collectOnLifecycle(viewModel.readWordCount, state) {
            // The word count uses 17 instead of the 18 used by the other basic-info values.
            SpanUtils.with(binding.tvReadBookWordCountContent)
                .append(it.toString()).setFontSize(17, true)
                .setForegroundColor(textColor())
                .append(" 字").setForegroundColor(k_2.c(0.55f, textColor()))
                .create()
        }
        // One flag drives both the price rows in groupPrice and the arrow icon, so the two stay in
        // step.
        collectOnLifecycle(viewModel.isPriceExpanded, state) { isExpanded ->
            binding.groupPrice.visible(isExpanded)
            binding.ivExpand.setImageResource(
                if (isExpanded) R.drawable.ic_arrow_up else R.drawable.ic_arrow_down
            )
        }
        // The note-count card is also controlled by showNoteInfo, independent of chartMode.
        collectOnLifecycle(settingsViewModel().appSettings, state) { settings ->
            binding.cardNoteCount.visible(settings.showNoteInfo)
        }

    }
}
