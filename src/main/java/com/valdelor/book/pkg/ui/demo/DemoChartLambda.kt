/*
 * Bundles several callbacks into one function object whose kind field selects the behavior:
 * filling a chart transaction, building column or line series from pairs, testing membership, or
 * listing items as text rows. Kind 0 creates two more instances over the same items, with kinds 1
 * and 2, to fill its column and line layers.
 */
package com.valdelor.book.pkg.ui.demo

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import com.valdelor.panda.shared.domain.note.SelectableNoteInfo
import com.patrykandpatrick.vico.views.cartesian.data.CartesianChartModelProducer
import com.patrykandpatrick.vico.views.cartesian.data.ColumnCartesianLayerModel
import com.patrykandpatrick.vico.views.cartesian.data.LineCartesianLayerModel
import com.patrykandpatrick.vico.views.cartesian.data.columnSeries
import com.patrykandpatrick.vico.views.cartesian.data.lineSeries

/**
 * Lambda over a captured list shared by several screens; [kind] selects the body.
 */
class DemoChartLambda(
    val items: List<Any?>,
    val kind: Int,
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> {
                // Kind 0 expects the chart transaction; any other input fails the cast with a
                // ClassCastException.
                val transaction = input as CartesianChartModelProducer.Transaction
                transaction.columnSeries(
                    DemoChartLambda(items, 1) as ColumnCartesianLayerModel.BuilderScope.() -> Unit
                )
                transaction.lineSeries(
                    DemoChartLambda(items, 2) as LineCartesianLayerModel.BuilderScope.() -> Unit
                )
                Unit
            }

            1 -> {
                val scope = input as ColumnCartesianLayerModel.BuilderScope
                // Each item must be a Pair of numbers, with the first becoming the Int x and the
                // second the Float y: Pair(3, 7.5) yields x 3 and y 7.5f, and an x of 2.9
                // truncates to 2.
                val xValues = items.map { ((it as Pair<*, *>).first as Number).toInt() }
                val yValues = items.map { ((it as Pair<*, *>).second as Number).toFloat() }
                scope.series(xValues, yValues)
                Unit
            }

            2 -> {
                val scope = input as LineCartesianLayerModel.BuilderScope
                val xValues = items.map { ((it as Pair<*, *>).first as Number).toInt() }
                val yValues = items.map { ((it as Pair<*, *>).second as Number).toFloat() }
                scope.series(xValues, yValues)
                Unit
            }

            // Kinds 3 and 4 return a Boolean rather than Unit, telling whether the string is among
            // the items.
            3 -> {
                items.contains(input as String)
            }

            4 -> {
                items.contains(input as String)
            }

            5 -> {
                // Matches a note by its id, so two SelectableNoteInfo values whose notes share an
                // id count as the same entry.
                items.contains((input as SelectableNoteInfo).note.id)
            }

            else -> {
                // Any kind outside 0 to 5 adds one text row per item to a lazy list, using the
                // item's toString.
                val scope = input as LazyListScope
                scope.items(items) { item ->
                    Text(text = item.toString())
                }
                Unit
            }
        }
    }
}
