/*
 * Adds data from a reading summary to a vico views chart transaction, always over the same
 * xValues. Mode 0 adds a line series of speeds, and any other mode adds a column series of
 * durations.
 */
package com.valdelor.book.pkg.ui.book.record

import com.valdelor.panda.shared.domain.book.ReadRecordSummary
import com.patrykandpatrick.vico.views.cartesian.data.CartesianChartModelProducer
import com.patrykandpatrick.vico.views.cartesian.data.columnSeries
import com.patrykandpatrick.vico.views.cartesian.data.lineSeries

class SpeedDurationChartBuilder(
    private val xValues: List<Number>,
    private val summary: ReadRecordSummary,
    private val mode: Int,
) : (CartesianChartModelProducer.Transaction) -> Unit {
    override fun invoke(transaction: CartesianChartModelProducer.Transaction) {
        when (mode) {
            0 -> {
                transaction.lineSeries { series(xValues, summary.speeds) }
            }
            else -> {
                // Durations are passed whole here, with no trimming to the length of xValues.
                transaction.columnSeries { series(xValues, summary.durations) }
            }
        }
    }
}
