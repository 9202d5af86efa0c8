package com.valdelor.book.pkg.ui.book.record

import com.valdelor.panda.shared.domain.book.ReadRecordProgressSummary

/**
 * Mode 0 delegates to mode 1, and both use the compose chart classes.
 */
class ProgressChartDataBuilder(
    private val progressSummary: ReadRecordProgressSummary,
    private val mode: Int,
) : (Any?) -> Unit {
    override fun invoke(target: Any?) {
        when (mode) {
            0 -> a8.b_2.U(
                target as com.patrykandpatrick.vico.compose.cartesian.data.j_2,
                ProgressChartDataBuilder(progressSummary, 1)
            )
            1 -> (target as com.patrykandpatrick.vico.compose.cartesian.data.e0_2)
                .a(progressSummary.progressX, progressSummary.progressY)
            else -> {
                val transaction = target as com.patrykandpatrick.vico.views.cartesian.data.i_2
                val scope = com.patrykandpatrick.vico.views.cartesian.data.g0_2()
                scope.a(progressSummary.progressX, progressSummary.progressY)
                transaction.a.add(com.patrykandpatrick.vico.views.cartesian.data.j0_2(scope.a))
            }
        }
    }
}
