/*
 * Turns one shared items list and formatter into either a chart popup label or lazy list content,
 * depending on kind. Kind 0 reads a PopupValue, finds the ChartValue at its dataIndex and returns
 * the formatted y value as a String. Every other kind takes a LazyListScope and adds one lazy item
 * per element of items. Each of those item blocks gets its content from an ItemListContent built
 * over the same items and formatter.
 */
package com.valdelor.book.pkg.ui.chart.widget.chart

import app.shapes.PopupValue
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import com.blankj.utilcode.util.LogUtils
import com.valdelor.book.pkg.ui.account.vip.ListIndexInvoker
import com.valdelor.book.pkg.ui.common.ItemListContent
import com.valdelor.book.pkg.ui.input.NoOpFunction
import com.valdelor.book.pkg.ui.main.note.tag.SelectionMapper
import com.valdelor.book.pkg.ui.reading.appusage.IndexedItemCallback
import com.valdelor.book.pkg.ui.reading.appusage.NullAppUsageCallback
import com.valdelor.book.pkg.ui.account.vip.NullFunction
import com.valdelor.book.pkg.widget.config.note.NullResultLambdaA
import com.valdelor.book.pkg.widget.config.note.NullResultLambdaB
import com.valdelor.book.ui.search.SearchActions
import com.valdelor.panda.shared.domain.chart.ChartValue

/** Shared lambda: kind 0 formats a chart popup value, the other kinds fill lazy rows and columns with the list items. */
class ChartListAction(
    private val kind: Int,
    private val items: List<Any?>,
    private val formatter: (Any?) -> Any?,
) : (Any?) -> Any? {
    /**
     * p1 is cast to the type the chosen kind expects, so passing the wrong type throws
     * ClassCastException. List kinds return whatever items returns.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val indexSimpleFormatter = p1 as PopupValue
            // getOrNull gives null for an index outside the list, and y then falls back to 0.0.
            // For example, dataIndex 5 over three items formats 0.0. A non-null element that is
            // not a ChartValue fails the cast.
            val value = items.getOrNull(indexSimpleFormatter.dataIndex) as ChartValue?
            val result = value?.y ?: 0.0

            LogUtils.d("[result]$result [dataIndex]${indexSimpleFormatter.dataIndex} [valueIndex]${indexSimpleFormatter.valueIndex} [value]${indexSimpleFormatter.value}")
            // The formatter must return a String here, or the cast throws.
            formatter.invoke(result) as String
        }
        1 -> {
            val row = p1 as LazyListScope
            NoOpFunction.instance.let { appUsageCallback ->
                row.items(count = items.size, key = null, contentType = ListIndexInvoker(13, items, appUsageCallback), itemContent = androidx.compose.runtime.internal.composableLambdaInstance(802480018, true, ItemListContent(1, items, formatter)) as @Composable LazyItemScope.(Int) -> Unit)
            }
        }
        // Kinds 2 and 3 supply a key function, so Compose can keep item state tied to each element
        // when the list changes. Those keys must be unique within the list.
        2 -> {
            val column = p1 as LazyListScope
            NullAppUsageCallback.INSTANCE.let { appUsageCallback ->
                column.items(count = items.size, key = ListIndexInvoker(26, items, SelectionMapper(24)) as (Int) -> Any, contentType = ListIndexInvoker(29, items, appUsageCallback), itemContent = androidx.compose.runtime.internal.composableLambdaInstance(802480018, true, ItemListContent(4, items, formatter)) as @Composable LazyItemScope.(Int) -> Unit)
            }
        }
        // Unlike kind 2, this branch builds its content type with IndexedItemCallback.
        3 -> {
            val column = p1 as LazyListScope
            NullFunction.INSTANCE.let { appUsageCallback ->
                column.items(count = items.size, key = ListIndexInvoker(5, items, SearchActions(16)) as (Int) -> Any, contentType = IndexedItemCallback(9, items, appUsageCallback), itemContent = androidx.compose.runtime.internal.composableLambdaInstance(802480018, true, ItemListContent(6, items, formatter)) as @Composable LazyItemScope.(Int) -> Unit)
            }
        }
        // With a null key, items are identified only by their position.
        4 -> {
            val row = p1 as LazyListScope
            NullResultLambdaB.instance.let { appUsageCallback ->
                row.items(count = items.size, key = null, contentType = IndexedItemCallback(11, items, appUsageCallback), itemContent = androidx.compose.runtime.internal.composableLambdaInstance(802480018, true, ItemListContent(8, items, formatter)) as @Composable LazyItemScope.(Int) -> Unit)
            }
        }
        else -> {
            val row = p1 as LazyListScope
            NullResultLambdaA.instance.let { appUsageCallback ->
                row.items(count = items.size, key = null, contentType = IndexedItemCallback(10, items, appUsageCallback), itemContent = androidx.compose.runtime.internal.composableLambdaInstance(802480018, true, ItemListContent(7, items, formatter)) as @Composable LazyItemScope.(Int) -> Unit)
            }
        }
    }
}
