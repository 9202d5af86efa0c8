package formatter

import com.patrykandpatrick.vico.compose.cartesian.CartesianMeasuringContext
import com.patrykandpatrick.vico.compose.cartesian.axis.Axis
import com.patrykandpatrick.vico.compose.cartesian.data.CartesianValueFormatter

/** Labels the x value n with labels[n]; a value past the labels gets an empty label. */
class LabelValueFormatter(private val labels: List<String>) : CartesianValueFormatter {
    override fun format(context: CartesianMeasuringContext, value: Double, verticalAxisPosition: Axis.Position.Vertical?): CharSequence =
        labels.getOrNull(value.toInt()) ?: ""
}
