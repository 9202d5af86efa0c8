/*
 * Fills a vico compose chart with a reading summary's speeds and durations over shared x values,
 * with mode choosing which object the callback receives. Modes 0 and 1 handle the producer
 * transaction. Mode 0 opens a line series and hands it a mode-3 builder. Mode 1 opens a column
 * series and hands it a mode-2 builder. Those inner builders put the data into the layer scope.
 */
package com.valdelor.book.pkg.ui.book.record

import com.valdelor.panda.shared.domain.book.ReadRecordSummary
import com.patrykandpatrick.vico.compose.cartesian.data.CartesianChartModelProducer
import com.patrykandpatrick.vico.compose.cartesian.data.ColumnCartesianLayerModel
import com.patrykandpatrick.vico.compose.cartesian.data.LineCartesianLayerModel
import com.patrykandpatrick.vico.compose.cartesian.data.columnSeries
import com.patrykandpatrick.vico.compose.cartesian.data.lineSeries

class RecordChartDataBuilder(
    private val xValues: ArrayList<Number>,
    private val summary: ReadRecordSummary,
    private val mode: Int,
) : (Any?) -> Unit {
    override fun invoke(target: Any?) {
        when (mode) {
            0 -> {
                (target as CartesianChartModelProducer.Transaction).lineSeries(RecordChartDataBuilder(xValues, summary, 3))
            }
            1 -> {
                val transaction = target as CartesianChartModelProducer.Transaction
                val builder = RecordChartDataBuilder(xValues, summary, 2)
                transaction.columnSeries(builder)
            }
            2 -> {
                // 以时长作为柱状图的 y 值
                val scope = target as ColumnCartesianLayerModel.BuilderScope
                val durations = summary.durations
                // Both lists are cut to the shorter one, so unmatched x values or durations are dropped; 5
                // x values with 3 durations give 3 points.
                scope.series(xValues.take(durations.size), durations.take(xValues.size))
            }
            else -> {
                // Any mode other than 0, 1 or 2 lands here. Speeds are passed with no trimming to
                // the length of xValues, unlike the durations in mode 2.
                val scope = target as LineCartesianLayerModel.BuilderScope
                val speeds: List<Float> = summary.speeds
                scope.series(xValues, speeds)
            }
        }
    }
}
