// Stand-in for compose-charts' chart properties (ir.jalneren.compose_charts.models): how the bars,
// the labels under them, the legend, the value indicators, the grid, the divider and the popup of
// a column chart look.
package ir.jalneren.compose_charts.models

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class BarProperties(
    val thickness: Dp = 18.dp,
    val spacing: Dp = 6.dp,
)

data class LabelProperties(
    val enabled: Boolean,
    val textStyle: TextStyle = TextStyle.Default,
)

data class LabelHelperProperties(
    val enabled: Boolean = true,
    val textStyle: TextStyle = TextStyle.Default,
)

data class GridProperties(
    val enabled: Boolean = true,
)

data class DividerProperties(
    val enabled: Boolean = true,
)

data class PopupProperties(
    val enabled: Boolean = true,
    val textStyle: TextStyle = TextStyle.Default,
    val containerColor: Color = Color(0xff313131),
    val duration: Long = 1500,
    val contentBuilder: (Double) -> String = { "%.1f".format(it) },
)

sealed class IndicatorCount {
    data class CountBased(val count: Int) : IndicatorCount()
}

sealed class IndicatorPosition {
    enum class Horizontal { Start, End }
}

data class HorizontalIndicatorProperties(
    val enabled: Boolean = true,
    val textStyle: TextStyle = TextStyle.Default,
    val count: IndicatorCount = IndicatorCount.CountBased(5),
    val position: IndicatorPosition.Horizontal = IndicatorPosition.Horizontal.Start,
    val padding: Dp = 12.dp,
    val contentBuilder: (Double) -> String = { "%.1f".format(it) },
    val indicators: List<Double> = emptyList(),
)

sealed class AnimationMode {
    /** All bars animate together, each group started after delayBuilder(its index) milliseconds. */
    data class Together(val delayBuilder: (index: Int) -> Long = { 0 }) : AnimationMode()
}

