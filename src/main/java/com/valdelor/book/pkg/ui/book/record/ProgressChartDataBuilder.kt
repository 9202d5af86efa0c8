/*
 * Adds a progress line series built from a summary's progressX and progressY lists, with mode
 * choosing which chart object the callback receives. In mode 0 it receives a compose producer
 * transaction and passes a new mode-1 builder as the line series block. Mode 1 then adds the
 * series to the layer builder scope. Any other mode does both steps at once for a views producer.
 */
package com.valdelor.book.pkg.ui.book.record

import com.valdelor.panda.shared.domain.book.ReadRecordProgressSummary
import com.patrykandpatrick.vico.compose.cartesian.data.lineSeries
import com.patrykandpatrick.vico.views.cartesian.data.lineSeries as viewsLineSeries

class ProgressChartDataBuilder(
    private val progressSummary: ReadRecordProgressSummary,
    private val mode: Int,
) : (Any?) -> Unit {
    override fun invoke(target: Any?) {
        // target is cast with no check, so a target of the wrong kind for the mode throws
        // ClassCastException.
        when (mode) {
            0 -> (target as com.patrykandpatrick.vico.compose.cartesian.data.CartesianChartModelProducer.Transaction)
                .lineSeries(ProgressChartDataBuilder(progressSummary, 1))
            1 -> (target as com.patrykandpatrick.vico.compose.cartesian.data.LineCartesianLayerModel.BuilderScope)
                .series(progressSummary.progressX, progressSummary.progressY)
            else -> {
                val transaction = target as com.patrykandpatrick.vico.views.cartesian.data.CartesianChartModelProducer.Transaction
                transaction.viewsLineSeries { series(progressSummary.progressX, progressSummary.progressY) }
            }
        }
    }
}
