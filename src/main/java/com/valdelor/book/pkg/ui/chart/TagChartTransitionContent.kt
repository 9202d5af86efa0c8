/*
 * Draws a list of chart values either as a pie with a word legend below it or as a word cloud
 * alone, and writes a tapped entry into two states the caller owns. Both styles take one colour
 * per entry by its position in the list, so a slice and its legend word always match.
 */
package com.valdelor.book.pkg.ui.chart

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elnerel.backend.pastelThemeColors
import com.valdelor.panda.shared.domain.chart.ChartValue
import compose.lowered.runComposable

/**
 * A tag chart in the style on show (ChartPageComposable index 0): a pie of the values, or a word
 * cloud whose words grow with their value. Tapping a word or a legend entry selects it and shows
 * "label(count)" in the card's label.
 */
class TagChartTransitionContent(
    private val values: State<List<ChartValue>>,
    private val label: MutableState<String>,
    private val selected: MutableState<ChartValue?>,
) : (AnimatedContentScope, TagChartView, Composer, Int) -> Unit {

    /**
     * Sets both the selection and the card's label. The label truncates y, so a value of 12.7
     * shows as "label(12)".
     */
    private fun select(value: ChartValue) {
        selected.value = value
        label.value = "${value.label}(${value.y.toInt()})"
    }

    override fun invoke(scope: AnimatedContentScope, view: TagChartView, composer: Composer, changed: Int) {
        runComposable(composer) {
            val list = values.value
            val colors = pastelThemeColors(list.size)
            // Largest value, or 1 when the list is empty or no value is positive, so the word-size
            // division below never divides by zero.
            val maxValue = list.maxOfOrNull { it.y }?.takeIf { it > 0f } ?: 1f
            Column(Modifier.fillMaxWidth().padding(12.dp)) {
                if (view == TagChartView.PIE) {
                    // Sum of all values as the pie's whole. A sum of zero or less falls back to 1,
                    // which keeps the sweep division finite.
                    val total = list.sumOf { it.y.toDouble() }.toFloat().takeIf { it > 0f } ?: 1f
                    Canvas(Modifier.fillMaxWidth().height(200.dp)) {
                        // Starting at -90 degrees puts the first slice at twelve o'clock, and each
                        // slice begins where the last one ended. For example, values 30 and 10
                        // give a total of 40, so the sweeps are 270 and 90, with the second slice
                        // starting at 180.
                        var start = -90f
                        list.forEachIndexed { index, value ->
                            val sweep = 360f * value.y / total
                            drawArc(colors[index], start, sweep, useCenter = true)
                            start += sweep
                        }
                    }
                }
                // Drawn in both styles: under the pie it serves as the legend, and in word-cloud
                // mode it is the cloud itself.
                FlowRow(
                    Modifier.fillMaxWidth().padding(top = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // Pie legend words stay at 12sp. Cloud words grow from 12sp up to 28sp with y
                    // over the maximum; for example, y 10 against a maximum of 40 gives 16sp.
                    list.forEachIndexed { index, value ->
                        val size = if (view == TagChartView.PIE) 12f else 12f + 16f * value.y / maxValue
                        Text(
                            value.label,
                            modifier = Modifier.clickable { select(value) },
                            color = colors[index],
                            fontSize = size.sp,
                        )
                    }
                }
            }
        }
    }
}
