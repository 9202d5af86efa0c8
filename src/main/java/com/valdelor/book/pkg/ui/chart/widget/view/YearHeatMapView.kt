/*
 * Draws one year of days as a grid of square cells, shaded by each day's reading seconds, inside a
 * view that XML layouts can hold. The setters write Compose state that Content reads, so any
 * setter call redraws the grid. Taps go to the listener.
 */
package com.valdelor.book.pkg.ui.chart.widget.view

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.unit.dp
import com.valdelor.book.pkg.app.AppTheme
import com.valdelor.book.pkg.ui.chart.widget.chart.HeatMapColorScheme
import com.valdelor.book.pkg.ui.chart.widget.chart.HeatMapColors
import com.valdelor.panda.shared.domain.heatmap.HeatMapInfo
import java.time.LocalDate
import kotlinx.datetime.toJavaLocalDate

// XML 版：一年的每一天排成 columnCount 列的格子，颜色按当天的阅读时长分级
class YearHeatMapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Content reads each of these state fields, so every setter below triggers a redraw without an
     * explicit invalidate.
     */
    private var columns by mutableStateOf(7)
    private var year by mutableStateOf(LocalDate.now().year)
    private var secondsByDate by mutableStateOf(emptyMap<LocalDate, Int>())
    private var scheme by mutableStateOf(HeatMapColorScheme.PRIMARY)
    // null follows the theme's primary colour
    private var schemeColor by mutableStateOf<Int?>(null)
    /**
     * This is a plain field, not state. The click lambdas read it at tap time, so a new listener
     * takes effect without recomposition.
     */
    private var onDayClickListener: ((LocalDate) -> Unit)? = null

    /** The number of day cells in each row. */
    val columnCount: Int get() = columns

    fun setColumnCount(count: Int) {
        // Keeps at least one column, because zero would make chunked below throw.
        columns = count.coerceAtLeast(1)
    }

    /** [color] is the base colour of the PRIMARY scheme; null takes the theme's primary colour. */
    fun updateColorScheme(scheme: HeatMapColorScheme, color: Int?) {
        this.scheme = scheme
        schemeColor = color
    }

    /** Shows [year]'s days; [data] gives each day's reading seconds, other days count as none. */
    fun setYearData(year: Int, data: List<HeatMapInfo>) {
        this.year = year
        // If a date appears more than once in data, the last entry's count is kept.
        secondsByDate = data.associate { it.date.toJavaLocalDate() to it.count }
    }

    /** Replaces any earlier listener; it gets the tapped day. */
    fun setOnDayClickListener(listener: (LocalDate) -> Unit) {
        onDayClickListener = listener
    }

    @Composable
    override fun Content() {
        AppTheme {
            // An explicit colour takes precedence over the theme's primary colour. Base is also
            // the fallback for any level that colorsFor gives no colour for.
            val base = schemeColor ?: MaterialTheme.colorScheme.primary.toArgb()
            val colors = HeatMapColors.colorsFor(scheme, base)
            val first = LocalDate.of(year, 1, 1)
            // Every day from 1 January, 365 or 366 of them, is laid out row by row from the first
            // cell, regardless of weekday.
            val days = (0 until first.lengthOfYear()).map { first.plusDays(it.toLong()) }
            Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
                // For example, a leap year with 7 columns gives 53 rows, and the last row holds 2
                // days.
                days.chunked(columns).forEach { row ->
                    Row(horizontalArrangement = Arrangement.spacedBy(2.dp), modifier = Modifier.fillMaxWidth()) {
                        // Runs to the full column count, padding a short last row with empty boxes
                        // so its cells keep the width of the rows above.
                        for (i in 0 until columns) {
                            val day = row.getOrNull(i)
                            // Equal weight and a 1:1 ratio make every cell a square.
                            val cell = Modifier.weight(1f).aspectRatio(1f)
                            if (day == null) {
                                Box(cell)
                            } else {
                                // A date missing from the data counts as 0 seconds.
                                val level = HeatMapColors.levelForSeconds(secondsByDate[day] ?: 0)
                                Box(
                                    cell.clip(RoundedCornerShape(2.dp))
                                        .background(Color(colors[level] ?: base))
                                        .clickable { onDayClickListener?.invoke(day) }
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
