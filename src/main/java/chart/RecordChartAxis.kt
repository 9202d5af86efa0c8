package chart

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.patrykandpatrick.vico.compose.cartesian.axis.Axis
import com.patrykandpatrick.vico.compose.cartesian.axis.HorizontalAxis
import com.patrykandpatrick.vico.compose.cartesian.axis.rememberAxisLineComponent
import com.patrykandpatrick.vico.compose.cartesian.data.CartesianValueFormatter
import com.patrykandpatrick.vico.compose.common.Fill
import com.patrykandpatrick.vico.compose.common.component.LineComponent
import com.patrykandpatrick.vico.compose.common.component.TextComponent

/**
 * The record charts' bottom axis: [label] styled labels from [valueFormatter], one label every
 * [spacing] points, [guideline] behind them, and the axis line in the colour [lineColor] gives the
 * first point.
 */
@Composable
fun rememberBottomAxis(
    label: TextComponent,
    valueFormatter: CartesianValueFormatter,
    lineColor: (Double) -> Color,
    spacing: Int,
    guideline: LineComponent,
): HorizontalAxis<Axis.Position.Horizontal.Bottom> =
    HorizontalAxis.rememberBottom(
        line = rememberAxisLineComponent(fill = Fill(lineColor(0.0))),
        label = label,
        valueFormatter = valueFormatter,
        guideline = guideline,
        itemPlacer = HorizontalAxis.ItemPlacer.aligned(spacing = { spacing }),
    )
