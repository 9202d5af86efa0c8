/*
 * Turns a chart axis value into a percent label by dropping its fraction, so 42.9 shows as "42%";
 * the context and axis position are ignored.
 */
package com.valdelor.book.pkg.ui.book.record

class PercentAxisFormatter : com.patrykandpatrick.vico.compose.cartesian.data.CartesianValueFormatter {
    override fun format(
        context: com.patrykandpatrick.vico.compose.cartesian.CartesianMeasuringContext,
        value: Double,
        verticalAxisPosition: com.patrykandpatrick.vico.compose.cartesian.axis.Axis.Position.Vertical?,
    ): String {
        return "${value.toInt()}%"
    }
}
