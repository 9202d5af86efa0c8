package com.valdelor.book.pkg.ui.book.record

import com.valdelor.panda.shared.domain.book.ReadRecordSummary
import com.patrykandpatrick.vico.compose.cartesian.data.e0_2
import com.patrykandpatrick.vico.compose.cartesian.data.j_2
import com.patrykandpatrick.vico.compose.cartesian.data.w_2
import com.patrykandpatrick.vico.compose.cartesian.data.y_2
import com.patrykandpatrick.vico.compose.cartesian.data.z_2

/**
 * One class serves every chart step, chosen by mode. Mode 0 wraps mode 3, mode 1 builds a series
 * through mode 2, mode 2 adds durations, and any other mode adds speeds.
 */
class RecordChartDataBuilder(
    private val xValues: ArrayList<Number>,
    private val summary: ReadRecordSummary,
    private val mode: Int,
) : (Any?) -> Unit {
    override fun invoke(target: Any?) {
        when (mode) {
            0 -> {
                a8.b_2.U(target as j_2, RecordChartDataBuilder(xValues, summary, 3))
            }
            1 -> {
                val transaction = target as j_2
                val builder = RecordChartDataBuilder(xValues, summary, 2)
                val scope = w_2()
                builder.invoke(scope)
                transaction.a.add(z_2(scope.a))
            }
            2 -> {
                // 以时长作为柱状图的 y 值
                val scope = target as w_2
                val durations = summary.durations
                // zip stops at the shorter list, so unmatched x values or durations are dropped; 5
                // x values with 3 durations give 3 points.
                scope.a.add(xValues.zip(durations) { x, y -> y_2(x, y) })
            }
            else -> {
                val scope = target as e0_2
                val speeds: List<Float> = summary.speeds
                scope.a(xValues, speeds)
            }
        }
    }
}
