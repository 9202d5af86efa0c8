/*
 * Feeds a progress summary into one line chart as two series, the progress curve and a series of
 * marker points.
 */
package com.valdelor.book.pkg.ui.book.record

import androidx.compose.runtime.State
import com.valdelor.panda.shared.domain.book.ReadRecordProgressSummary
import com.patrykandpatrick.vico.compose.cartesian.data.CartesianChartModelProducer
import com.patrykandpatrick.vico.compose.cartesian.data.lineSeries

suspend fun loadProgressChart(
    progressState: State<ReadRecordProgressSummary?>,
    progressModelProducer: CartesianChartModelProducer,
) {
    // A null state leaves the chart unchanged.
    val value = progressState.value ?: return
    // All three lists must be non-empty; if any one is empty, nothing is sent and the chart keeps
    // its previous model.
    if (value.progressX.isNotEmpty() && value.progressY.isNotEmpty() && value.markers.isNotEmpty()) {
        progressModelProducer.runTransaction {
            lineSeries {
                series(
					x = value.progressX,
					y = value.progressY,
                )
                // Only the first two destructured components of each marker are used, as x and y.
                series(
					x = value.markers.map { (x, _ , _ ) -> x },
					y = value.markers.map { (_, y,_) -> y },
                )
            }
        }
    }
}
