/*
 * Runs one callback body chosen by kind, with two captures fixed at construction and the single
 * argument of invoke. Kind 2 logs a bar-chart selection and forwards its index, and kind 8 adds
 * one lazy-list item per captured book. Kind 10 calls TimerFloatManager.startTimer and then clears
 * a state, kind 15 adds a SearchItemLambda to a lazy list, and kind 25 adds a WidgetItemLambda
 * through the glance lazy scope. Every kind, matched or not, returns Unit.
 */
package com.valdelor.book.pkg.ui.book.status

import actions.WidgetItemLambda
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentActivity
import androidx.compose.runtime.MutableState
import android.content.Context
import app.misc.TimerFloatManager
import chart.BarSelection
import com.valdelor.book.pkg.ui.account.vip.ListIndexInvoker
import com.valdelor.book.pkg.ui.main.note.tag.SelectionMapper
import com.valdelor.book.pkg.ui.noteimport.wechat.NullResultFunction
import com.valdelor.book.pkg.ui.noteimport.wechat.WeChatImportItemContent
import com.valdelor.panda.shared.domain.book.Book
import com.valdelor.book.pkg.widget.data.RecordWidgetEntry
import com.valdelor.book.ui.search.SearchItemLambda

/**
 * The cases of StatusLambda (kinds 2, 10, 15 and 25) that no file of the tree constructs and
 * whose names (BarSelection, TimerFloatManager.startTimer, SearchItemLambda, WidgetItemLambda)
 * stand nowhere in the tree: another version's callbacks, moved here unchanged, out of the build.
 * Kind 8 (the WeChat import list) is built only by VipPageComposables' case 8, which no file
 * constructs, and draws through the left-out WeChatImportItemContent.
 */
class StatusLambdaOtherCases(
    val kind: Int,
    val firstCapture: Any?,
    val secondCapture: Any?,
) : (Any?) -> Any? {

    /**
     * The captures and p1 are cast without any check, so a kind built with the wrong values throws
     * ClassCastException on its first call.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            2 -> {
                val p = firstCapture as String
                // A null callback leaves only the log line.
                val onPressed = secondCapture as ((Int) -> Unit)?
                val offsetInDp = p1 as BarSelection
                val index = offsetInDp.index
                val selectedData = offsetInDp.entry
                val monthIndex = selectedData.label
                val value = selectedData.value
                // The first capture is the log tag, and the message carries the entry's label, the
                // bar index and the value.
                com.blankj.utilcode.util.LogUtils.d(
                    p,
                    "点击了柱状图: ${monthIndex}, 索引: $index, 数值: $value"
                )
                // The callback receives the bar's position in the chart, not its label.
                onPressed?.invoke(index)
                return Unit
            }

            8 -> {
                val books = firstCapture as List<Book>
                val onSelectionChanged = secondCapture as (Book, Boolean) -> Unit
                val bookListProvider = p1 as LazyListScope
                // One item is added for each book, and the key and content-type invokers are built
                // over the same list, so every index they receive stays within it.
                bookListProvider.items(
                    books.size,
                    ListIndexInvoker(20, books, SelectionMapper(16)) as (Int) -> Any,
                    ListIndexInvoker(24, books, NullResultFunction.INSTANCE),
                    androidx.compose.runtime.internal.composableLambdaInstance(
                        802480018,
                        true,
                        WeChatImportItemContent(
                            books,
                            0,
                            onSelectionChanged,
                        ),
                    ) as @Composable LazyItemScope.(Int) -> Unit
                )
                return Unit
            }

            10 -> {
                // The Int cast runs before the captures are read, so a non-Int argument fails
                // before the timer call.
                p1 as Int
                val ctx = firstCapture as FragmentActivity
                val binding = secondCapture as MutableState<Any?>

                val res = p1
                TimerFloatManager.startTimer(ctx, res, SelectionMapper(19))
                // The state is cleared only after startTimer returns; if it throws, the state
                // keeps its value.
                binding.value = null
                return Unit
            }

            15 -> {
                firstCapture as String
                val viewModel = secondCapture as () -> Unit

                p1 as LazyListScope
                // The captured query and callback go to the SearchItemLambda that the added
                // content draws, with type 0.
                LazyListScope.e(
                    p1,
                    null,
                    androidx.compose.runtime.internal.composableLambdaInstance(
                        71513220,
                        true,
                        SearchItemLambda(
                            query = firstCapture,
                            viewModel = viewModel,
                            type = 0,
                        ),
                    ),
                    3
                )
                return Unit
            }

            25 -> {
                firstCapture as Context
                val widgetParameters = secondCapture as RecordWidgetEntry

                // The context and widget entry are passed unchanged into WidgetItemLambda with
                // kind 2.
                p1 as androidx.glance.appwidget.lazy.m_2
                androidx.glance.appwidget.lazy.m_2.a(
                    p1, androidx.compose.runtime.internal.composableLambdaInstance(
                    -236904744,
                    true,
                    WidgetItemLambda(
                        2,
                        firstCapture,
                        widgetParameters,
                    ),
                )
                )
                return Unit
            }
        }
        // A kind that matches no branch does nothing and still returns Unit.
        return Unit
    }
}
