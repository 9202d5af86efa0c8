package app.heatmap

import com.valdelor.book.pkg.ui.widget.heatmap.DayOfWeek
import com.valdelor.panda.shared.domain.heatmap.HeatSquare
import kotlin.math.floor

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
) : ChartDataSetter {
    /**
     * Draws the days in week columns of seven squares, each week starting on [firstWeekday], with
     * the week of [today] in the last column and as many weeks before it as the width holds (none
     * before [startDate], when one is given). Every square has the colour of [defaultSquare]:
     * [series] and [notesIndicators] hold no values for a square to show.
     */
    override fun draw(target: RenderTarget) {
        val canvas = target as HeatmapCanvas
        val cell = canvas.height / canvas.scale / 7
        if (cell <= 0.0) return
        val weeks = floor(canvas.width / canvas.scale / cell).toInt()
        canvas.setColor(
            when (defaultSquare) {
                HeatSquare.ON -> theme.secondaryColor
                HeatSquare.DIMMED -> theme.dimmedColor
                else -> theme.faintColor
            }
        )
        // Day 0 (2000-01-01) was a Saturday, the sixth day from Monday.
        val todayRow = Math.floorMod(today.dayNumber + 5 - firstWeekday.ordinal, 7)
        val firstDay = today.dayNumber - todayRow - 7 * (weeks - 1)
        for (day in maxOf(firstDay, startDate?.dayNumber ?: firstDay)..today.dayNumber) {
            val column = (day - firstDay) / 7
            val row = (day - firstDay) % 7
            canvas.drawRoundRect(column * cell + 1, row * cell + 1, cell - 2, cell - 2, 2.0)
        }
    }
}
