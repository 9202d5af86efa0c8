/*
 * Measures no children and gives the layout the largest width and height the incoming constraints
 * allow, placing nothing inside it.
 */
package app.layout

import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints

object BlankMeasurePolicy : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        return layout(
            width = constraints.maxWidth,
            height = constraints.maxHeight
        ) {}
    }
}
