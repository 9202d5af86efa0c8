package com.valdelor.book.pkg.ui.book.record

import com.valdelor.panda.shared.domain.book.ReadRecordSummary
import com.patrykandpatrick.vico.views.cartesian.data.b0_2
import com.patrykandpatrick.vico.views.cartesian.data.g0_2
import com.patrykandpatrick.vico.views.cartesian.data.i_2
import com.patrykandpatrick.vico.views.cartesian.data.j0_2
import com.patrykandpatrick.vico.views.cartesian.data.y_2

/**
 * Mode 0 adds a speed series and any other mode adds a duration series, each as a new model in the
 * transaction.
 */
class SpeedDurationChartBuilder(
    private val xValues: List<Number>,
    private val summary: ReadRecordSummary,
    private val mode: Int,
) : (i_2) -> Unit {
    override fun invoke(transaction: i_2) {
        when (mode) {
            0 -> {
                val scope = g0_2()
                scope.a(xValues, summary.speeds)
                transaction.a.add(j0_2(scope.a))
            }
            else -> {
                val scope = y_2()
                // Durations pair with the same xValues as speeds, so both series share one x axis.
                scope.a(xValues, summary.durations)
                transaction.a.add(b0_2(scope.a))
            }
        }
    }
}
