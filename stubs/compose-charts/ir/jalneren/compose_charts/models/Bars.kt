// Stand-in for compose-charts' Bars (ir.jalneren.compose_charts.models, ehsannarmani/ComposeCharts,
// whose package the tree renamed): one labelled group of bars, each with its label, value and
// colour, and the animator that ImplementRCAnimation runs for it.
package ir.jalneren.compose_charts.models

import androidx.compose.animation.core.Animatable
import androidx.compose.ui.graphics.Brush

data class Bars(val label: String, val values: List<Data>) {
    data class Data(
        val label: String? = null,
        val value: Double,
        val color: Brush,
        val animator: Animatable<Float, *> = Animatable(0f),
    )
}
