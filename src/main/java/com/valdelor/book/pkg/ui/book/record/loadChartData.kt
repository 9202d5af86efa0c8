/*
 * Feeds a read-record summary into two line charts, one for speeds and one for durations, with
 * each value plotted against its list index as x.
 */
package com.valdelor.book.pkg.ui.book.record

import androidx.compose.runtime.State
import com.valdelor.panda.shared.domain.book.ReadRecordSummary
import com.patrykandpatrick.vico.compose.cartesian.data.CartesianChartModelProducer
import com.patrykandpatrick.vico.compose.cartesian.data.lineSeries

suspend fun loadChartData(
    summaryState: State<ReadRecordSummary?>,
    speedModelProducer: CartesianChartModelProducer,
    durationModelProducer: CartesianChartModelProducer,
) {
    // A null summary leaves both chart producers untouched.
    val summary = summaryState.value ?: return
    // An empty speed list skips the speed update, so that chart keeps its previous model;
    // durations have no such check.
    if (summary.speeds.isNotEmpty()) {
        speedModelProducer.runTransaction {
            lineSeries {
                // x runs 0..n-1, so speeds [12, 15, 9] plot at x 0, 1, 2.
                series(
                    x = List(summary.speeds.size) { it },
                    y = summary.speeds,
                )
            }
        }
    }
    durationModelProducer.runTransaction {
        lineSeries {
            series(
                x = List(summary.durations.size) { it },
                y = summary.durations,
            )
        }
    }
}
