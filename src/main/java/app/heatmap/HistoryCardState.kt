package app.heatmap

import com.valdelor.book.pkg.ui.widget.heatmap.DayOfWeek
import com.valdelor.panda.shared.domain.heatmap.HeatSquare

/**
 * This is a data class, so two states with equal fields compare equal. startDate may be omitted
 * and is then null.
 */
data class HistoryCardState(
    val firstWeekday: DayOfWeek,
    val series: List<HeatmapDx.Serie>,
    val defaultSquare: HeatSquare,
    val notesIndicators: List<HeatmapDx.NoteIndicator>,
    val theme: HeatmapColors,
    val today: LocalDate2,
    val startDate: LocalDate2? = null
)
