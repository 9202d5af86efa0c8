// The ChoiceHandlerLambda cases that no file of the tree constructs (7 to 9, 11 to 15 and the record-grid default
// branch) and the constructor that fixes case 13, moved here unchanged with the imports only they
// use: the tree builds ChoiceHandlerLambda for cases 6 (BookInfoEditAction's cover option sheet), 10 (MemoryScreenContent's
// filter) and 16 (MemoryScreenContent's widget list); compose_charts.b_2's gesture handler names
// a case 18 with a pointer handler's arguments, which the grid branch's casts cannot take. Out of
// the build (left-out.txt).
package androidx.compose.animation.core

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import com.valdelor.book.pkg.ui.book.record.RecordListItemContent
import com.valdelor.book.pkg.ui.reading.appusage.IndexedItemCallback
import grid.GridItemType
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.valdelor.book.pkg.ui.book.record.RecordListItemContent
import com.valdelor.book.pkg.ui.common.NoOpLambda
import com.valdelor.book.pkg.ui.account.vip.ListIndexInvoker
import android.app.Activity
import com.valdelor.book.app.ui.book.info.BookInfoListItems
import com.valdelor.book.pkg.ui.book.record.ListItemGetter
import com.valdelor.book.pkg.ui.chart.widget.chart.HeatMapLevel
import com.valdelor.book.pkg.ui.main.note.tag.SelectionMapper
import com.valdelor.book.pkg.ui.reading.appusage.AppUsageHeader
import com.valdelor.book.pkg.ui.reading.appusage.ReadAppUsageSupplementState
import com.valdelor.book.ui.search.SearchNoOpFunction
import com.valdelor.book.ui.search.SearchQueryHeader
import com.valdelor.book.ui.search.SearchActions
import com.valdelor.book.pkg.ui.settings.pages.SettingsLifecycleObserver
import com.valdelor.panda.shared.domain.heatmap.HeatMapInfo
import storage.KeyValueStore
import java.time.LocalDate
import kotlin.Pair
import kotlinx.datetime.toJavaLocalDate

/**
 * Runs one of several list, grid, click and lifecycle handlers chosen by caseIndex, with the four
 * untyped fields holding the values each case needs. invoke casts first to fourth and its one
 * argument p1 to the types the chosen case expects. It then does one of three things: it fills a
 * LazyListScope or LazyGridScope with rows, it updates MutableState holders from a click or a text
 * value, or it registers a lifecycle observer. Values must sit in the slot order each case reads
 * them from, and the secondary constructor does this for case 13. Every case returns Unit except
 * 15, which returns its dispose handle.
 */
class ChoiceHandlerLambdaUnused(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val caseIndex: Int,
) {

    /**
     * Takes onClear before onSelect but stores onSelect as third and onClear as fourth, which is
     * the order case 13 casts them from; with the two swapped, case 13 would fail its Function0
     * cast on a one-argument callback.
     */
    constructor(
        query: String,
        items: List<*>,
        onClear: kotlin.jvm.functions.Function0<*>,
        onSelect: kotlin.jvm.functions.Function1<*, *>,
    ) : this(query, items, onSelect, onClear, 13)

    @Suppress("UNCHECKED_CAST", "ReplaceArrayOfWithLiteral")
    fun invoke(p1: Any?): Any? {
        // Any caseIndex other than 7 to 9 and 11 to 15 lands in the grid branch, so that branch's
        // casts decide what such a lambda must hold.
        when (caseIndex) {
            7 -> {
                val displayInfoList = first as List<*>
                val activity = second as Activity
                val itemIcon = third as kotlin.jvm.functions.Function1<Any?, Any?>
                val itemClick = fourth as kotlin.jvm.functions.Function2<Any?, Any?, Any?>
                val lazyListScope = p1 as androidx.compose.foundation.lazy.LazyListScope
                // Adds one row per element with a null key, so rows are matched by position;
                // ListItemGetter fills the content-type slot and the composable lambda draws the
                // row at each index.
                lazyListScope.items(
                    displayInfoList.size,
                    null,
                    ListItemGetter(displayInfoList, 2),
                    androidx.compose.runtime.internal.composableLambdaInstance(2039820996, true, androidx.navigation.compose.WidgetPreviewItemContent(
                        displayInfoList,
                        displayInfoList,
                        activity,
                        itemIcon,
                        itemClick,
                        1
                    )) as @Composable LazyItemScope.(Int) -> Unit
                )
            }
            8 -> {
                val displayList = first as List<HeatMapInfo>
                val colors = second as Map<LocalDate, HeatMapLevel>
                val onDateClick = third as kotlin.jvm.functions.Function1<LocalDate, Unit>
                val selectedInfo = fourth as MutableState<Pair<LocalDate, HeatMapLevel>?>
                // For example, clicking a date missing from colors stores Pair(date,
                // HeatMapLevel.Zero) rather than leaving the previous selection.
                val date = p1 as LocalDate

                // A date with no matching entry leaves info null, which later logs a reading time
                // of 0 instead of failing.
                val info = displayList.find {
                    it.date.toJavaLocalDate() == date
                }

                // 更新选中的日期及其等级
                selectedInfo.value = Pair(date, colors[date] ?: HeatMapLevel.Zero)

                // 打印阅读时长日志
                val readingTime = info?.count ?: 0
                com.blankj.utilcode.util.LogUtils.d(
                    "AppHeatMapView",
                    "点击日期: $date, 阅读时长: ${readingTime}秒"
                )

                // The caller's callback runs only after selectedInfo and the log have been
                // updated.
                onDateClick(date)
            }
            9 -> {
                val totalCount = first as String
                val onPieCLick = third as kotlin.jvm.functions.Function1<Any?, Unit>
                val entry = second as List<*>
                val selectedEntry = fourth as MutableState<List<tj.w_2>>
                val value = p1 as tj.w_2

                com.blankj.utilcode.util.LogUtils.d(
                    totalCount,
                    "点击了: ${value.a}, 数量: ${value.b}"
                )

                // The same index is used both to rebuild the state list and to pick from entry, so
                // the two lists are expected to line up position by position.
                val clickedIndex = selectedEntry.value.indexOf(value)
                val clickedSelected = value.g
                // Rebuilds every element through the tj.w_2 constructor, passing true in the
                // seventh argument only at the clicked index and only when the clicked value's g
                // was false. For example, with three entries and a click on index 1 whose g is
                // false, the flags passed are false, true, false; if g was true, all three are
                // false.
                val updatedList = selectedEntry.value.mapIndexed { index, pie ->
                    val isSelected = (clickedIndex == index && !clickedSelected)
                    tj.w_2(pie.a, pie.b, pie.c, pie.d, pie.e, pie.f, isSelected, pie.h, pie.i, pie.j, pie.k, pie.l, pie.m, pie.n)
                }
                selectedEntry.value = updatedList

                // g is read back from the rebuilt element rather than from isSelected; when it is
                // set, onPieCLick gets the element of entry at that index, or null if entry is
                // shorter, and otherwise it gets null.
                val isNowSelected = selectedEntry.value[clickedIndex].g
                if (isNowSelected) {
                    // 通过回调传递对应的条目
                    val selectedEntry = entry.getOrNull(clickedIndex)
                    onPieCLick(selectedEntry)
                } else {
                    onPieCLick(null)
                }
            }
            11 -> {
                val apiKeyStore = first as KeyValueStore
                val calvazaApiKey = second as MutableState<String?>
                val statusMessage = third as MutableState<String?>
                val saveResultMessage = fourth as MutableState<String?>
                val it = p1 as String

                // The value is trimmed before it is stored and before it is shown, so "  abc " is
                // saved as "abc" and input of only spaces becomes an empty string, which picks the
                // cleared message.
                apiKeyStore.putString("calvaza_gateway_api_key", it.trim())
                calvazaApiKey.value = it.trim()
                // 更新状态提示
                statusMessage.value = if (calvazaApiKey.value?.isEmpty() == true) "API Key 已清空" else "API Key 已保存到本地 SP"
                // Copies the text just chosen for statusMessage, so both states show the same
                // message.
                saveResultMessage.value = statusMessage.value
            }
            12 -> {
                val calvaZaBook = first as ReadAppUsageSupplementState
                val onCancel = second as (Any?) -> Unit
                val onSelect = third as kotlin.jvm.functions.Function1<Any?, Any?>
                val onConfirm = fourth as (Any?) -> Unit
                // The header item is added before the app rows, so it always takes the first slot,
                // while the row lambdas still receive indices into apps starting at 0.
                val lazyListScope = p1 as androidx.compose.foundation.lazy.LazyListScope
                // 1. 列表顶部的单独一项
                lazyListScope.item(content = androidx.compose.runtime.internal.composableLambdaInstance(-1356186119, true, AppUsageHeader(
                        calvaZaBook,
                        onSelect,
                        0
                    )) as @Composable LazyItemScope.() -> Unit)

                // 2. 应用使用列表
                val apps = calvaZaBook.readApps
                // Items are keyed through SelectionMapper over apps, so the header above has no key.
                lazyListScope.items(
                    apps.size,
                    ListIndexInvoker(28, apps, SelectionMapper(26)) as (Int) -> Any,
                    ListIndexInvoker(0, apps, NoOpLambda.INSTANCE),
                    androidx.compose.runtime.internal.composableLambdaInstance(802480018, true, RecordListItemContent(
                        apps,
                        calvaZaBook,
                        onCancel,
                        onConfirm,
                        2
                    )) as @Composable LazyItemScope.(Int) -> Unit
                )
            }
            13 -> {
                val query = first as String
                val results = second as List<*>
                val onSelect = third as kotlin.jvm.functions.Function1<Any?, Unit>
                val onClearQuery = fourth as kotlin.jvm.functions.Function0<Unit>
                // The header appears only for a non-empty query; with an empty query only the
                // results are shown, and an empty results list adds no rows.
                val lazyListScope = p1 as androidx.compose.foundation.lazy.LazyListScope

                // 搜索关键词显示
                if (query.isNotEmpty()) {
                    lazyListScope.item(content = androidx.compose.runtime.internal.composableLambdaInstance(-2017281381, true, SearchQueryHeader(
                            query,
                            onClearQuery,
                            1
                        )) as @Composable LazyItemScope.() -> Unit)
                }

                // 结果列表
                lazyListScope.items(
                    results.size,
                    ListIndexInvoker(29, results, SearchActions(0)) as (Int) -> Any,
                    ListIndexInvoker(1, results, SearchNoOpFunction.INSTANCE),
                    androidx.compose.runtime.internal.composableLambdaInstance(802480018, true, BookInfoListItems(
                        results,
                        query,
                        onSelect,
                        1
                    )) as @Composable LazyItemScope.(Int) -> Unit
                )
            }
            14 -> {
                val books = first as List<*>
                val errorMessage = second as String
                val onSelect = third as (Any?) -> Unit
                val onDismiss = fourth as (Any?) -> Unit
                val lazyListScope = p1 as androidx.compose.foundation.lazy.LazyListScope
                // Rows have no key, so they are matched by position; ListIndexInvoker over books
                // gives the content type, and each row gets errorMessage and both callbacks along
                // with the list.
                lazyListScope.items(
                    books.size,
                    null,
                    ListIndexInvoker(5, books, SearchNoOpFunction.INSTANCE),
                    androidx.compose.runtime.internal.composableLambdaInstance(802480018, true, RecordListItemContent(
                        books,
                        errorMessage,
                        onSelect,
                        onDismiss,
                        3
                    )) as @Composable LazyItemScope.(Int) -> Unit
                )
            }
            15 -> {
                val lifecycleOwner = first as androidx.lifecycle.LifecycleOwner
                val state = second as MutableState<Int>
                val enableGestureNavigation = third as MutableState<Boolean?>
                val navigationTransparent = fourth as MutableState<Boolean?>

                val observer = SettingsLifecycleObserver(
                    state,
                    enableGestureNavigation,
                    navigationTransparent
                )
                // The observer is added each time this effect runs and removed in onDispose, so
                // every registration has exactly one matching removal when the effect leaves or
                // restarts.
                lifecycleOwner.lifecycle.addObserver(observer)
                // Returns the DisposableEffectResult directly instead of falling through to Unit,
                // because a DisposableEffect body has to produce that result.
                return (p1 as androidx.compose.runtime.DisposableEffectScope).onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
            }
            else -> {
                // first is cast to ArrayList rather than List, so another List implementation
                // throws here.
                val list = first as ArrayList<*>
                val onAction = second as kotlin.jvm.functions.Function0<Any?>
                val onItemClick = third as (Any?) -> Unit
                val onItemLongClick = fourth as (Any?) -> Unit
                val gridScope = p1 as androidx.compose.foundation.lazy.grid.LazyGridScope

                val count = list.size
                val contentType = IndexedItemCallback(2, list, GridItemType.INSTANCE)
                val itemContent = androidx.compose.runtime.internal.composableLambdaInstance(-1117249557, true, RecordListItemContent(
                    list,
                    onAction,
                    onItemClick,
                    onItemLongClick,
                    4
                ))
                // Cells get no key and no span, so each takes the grid's default single-column
                // span and is matched by position; IndexedItemCallback supplies the content type.
                gridScope.items(count, null, null, contentType as (Int) -> Any?, itemContent as @Composable LazyGridItemScope.(Int) -> Unit)
            }
        }
        // Reached by every case except 15, so the lambda yields Unit whatever the case itself
        // produced.
        return kotlin.Unit
    }
}
