package androidx.compose.animation.core

import android.app.Activity

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.fragment.app.FragmentActivity

import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.PermissionLists
import com.valdelor.book.app.ui.book.info.BookInfoActionLambda
import com.valdelor.book.app.ui.book.info.BookInfoListItems
import com.valdelor.book.app.ui.book.info.BookInfoPermissionCallback
import com.valdelor.book.pkg.ui.book.record.RecordListItemContent
import com.valdelor.book.pkg.ui.book.record.ListItemGetter
import com.valdelor.book.pkg.ui.chart.widget.chart.HeatMapLevel
import com.valdelor.book.pkg.ui.main.note.tag.SelectionMapper
import com.valdelor.book.pkg.ui.common.NoOpLambda
import com.valdelor.book.pkg.ui.reading.appusage.AppUsageHeader
import com.valdelor.book.pkg.ui.reading.appusage.ReadAppUsageSupplementState
import com.valdelor.book.pkg.ui.reading.appusage.IndexedItemCallback
import com.valdelor.book.pkg.ui.account.vip.ListIndexInvoker
import com.valdelor.book.ui.search.SearchNoOpFunction
import com.valdelor.book.ui.search.SearchQueryHeader
import com.valdelor.book.ui.search.SearchActions
import com.valdelor.book.pkg.ui.settings.pages.SettingsLifecycleObserver
import com.valdelor.book.pkg.widget.compose.test.WidgetTestPreviewActivity
import com.valdelor.book.pkg.widget.options.AppOption
import com.valdelor.panda.shared.domain.heatmap.HeatMapInfo
import com.valdelor.panda.shared.domain.note.NoteFilter
import com.valdelor.panda.shared.domain.settings.MemoryTab
import com.valdelor.panda.shared.domain.widget.WidgetConfig
import com.valdelor.panda.shared.domain.widget.WidgetType
import com.valdelor.panda.shared.viewmodel.bookdetail.BookInfoViewModel
import com.valdelor.panda.shared.viewmodel.main.memory.MemoryViewModel

import dialog.InputDialogs
import grid.GridItemType
import interceptor.PermissionInterceptor
import storage.KeyValueStore

import java.time.LocalDate

import kotlin.Pair
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.datetime.toJavaLocalDate

/**
 * One Function1 serves many unrelated lambdas. caseIndex picks the branch, and that branch casts
 * the four slots to its own types. A slot holding the wrong type throws ClassCastException on
 * invoke.
 */
class a_2(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val caseIndex: Int,
) : kotlin.jvm.functions.Function1<Any?, Any?> {

    /**
     * The callback goes into the third slot and the second argument into the second slot, so
     * callers pass them in swapped order compared with the primary constructor.
     */
    constructor(
        first: Any?,
        callback: kotlin.jvm.functions.Function1<*, *>,
        second: Any?,
        fourth: Any?,
        caseIndex: Int,
    ) : this(first, second, callback, fourth, caseIndex)

    /**
     * Builds branch 13. onSelect lands in the third slot and onClear in the fourth, matching the
     * casts there.
     */
    constructor(
        query: String,
        items: List<*>,
        onClear: kotlin.jvm.functions.Function0<*>,
        onSelect: kotlin.jvm.functions.Function1<*, *>,
    ) : this(query, items, onSelect, onClear, 13)

    @Suppress("UNCHECKED_CAST", "ReplaceArrayOfWithLiteral")
    override fun invoke(p1: Any?): Any? {
        // Any index outside 0..18 falls through to the grid branch at the end.
        when (caseIndex) {
            6 -> {
                val experimentalActivity = first as FragmentActivity
                val imageUriText = second as State<String?>
                val viewModel = third as BookInfoViewModel
                val localPickerLauncher = fourth as androidx.activity.compose.ManagedActivityResultLauncher<Any?, Any?>
                val appOption = p1 as AppOption

                // Only an option labelled exactly "链接" opens the URL dialog. Every other label
                // goes to the image permission request.
                if (appOption.title == "链接") {
                    // The ref is filled after the dialog is created, so the callback reaches the
                    // dialog through the ref rather than through a captured value.
                    val inputTempValue = Ref.ObjectRef<Any?>()
                    // A null cover text starts the dialog with an empty field.
                    val editRe = imageUriText.value ?: ""
                    inputTempValue.element = InputDialogs.showInputDialog(
                        "封面链接",
                        editRe,
                        "请输入封面链接",
                        BookInfoActionLambda(viewModel, inputTempValue, 5),
                        88
                    )
                } else {
                    XXPermissions.with(experimentalActivity)
                        .permission(PermissionLists.getReadMediaImagesPermission())
                        .interceptor(PermissionInterceptor())
                        .request(BookInfoPermissionCallback(localPickerLauncher, 1))
                }
            }
            7 -> {
                val displayInfoList = first as List<*>
                val activity = second as Activity
                val itemIcon = third as kotlin.jvm.functions.Function1<Any?, Any?>
                val itemClick = fourth as kotlin.jvm.functions.Function2<Any?, Any?, Any?>
                val lazyListScope = p1 as androidx.compose.foundation.lazy.LazyListScope
                lazyListScope.items(
                    displayInfoList.size,
                    null,
                    ListItemGetter(displayInfoList, 2),
                    androidx.compose.runtime.internal.composableLambdaInstance(2039820996, true, androidx.navigation.compose.v_2(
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
                val date = p1 as LocalDate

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

                // Selection state is updated before the callback runs.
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

                // The clicked value must be in selectedEntry.value. A -1 index would throw when
                // read back at the line that reads g.
                val clickedIndex = selectedEntry.value.indexOf(value)
                val clickedSelected = value.g
                // Clicking an unselected slice selects only that slice. Clicking an already
                // selected one clears every selection.
                val updatedList = selectedEntry.value.mapIndexed { index, pie ->
                    val isSelected = (clickedIndex == index && !clickedSelected)
                    tj.w_2(pie.a, pie.b, pie.c, pie.d, pie.e, pie.f, isSelected, pie.h, pie.i, pie.j, pie.k, pie.l, pie.m, pie.n)
                }
                selectedEntry.value = updatedList

                val isNowSelected = selectedEntry.value[clickedIndex].g
                if (isNowSelected) {
                    // 通过回调传递对应的条目
                    val selectedEntry = entry.getOrNull(clickedIndex)
                    onPieCLick(selectedEntry)
                } else {
                    onPieCLick(null)
                }
            }
            10 -> {
                val tabs = first as List<MemoryTab>
                val pagerState = second as androidx.compose.foundation.pager.PagerState
                val viewModel = third as MemoryViewModel
                val isRefreshing = fourth as MutableState<Boolean>
                val bookId = p1 as NoteFilter

                // The pager's current page must be a valid index into tabs.
                val currentTab = tabs[pagerState.currentPage]
                when (currentTab) {
                    MemoryTab.NOTE -> {
                        viewModel.noteFilter.value = bookId
                        // The note filter is also copied into the review filter, so both lists
                        // refresh with the same filter.
                        viewModel.noteReviewFilter.value = viewModel.noteReviewFilter.value.copy(noteFilter = bookId)
                        viewModel.refreshNoteReview()
                        viewModel.refreshNotes()
                    }
                    MemoryTab.RECORD -> {
                        viewModel.recordFilter.value = bookId
                        viewModel.refreshRecords()
                    }
                    MemoryTab.REVIEW -> {
                        viewModel.reviewFilter.value = bookId
                        viewModel.refreshReviews()
                    }
                }
                // The flag is cleared right after the refresh calls return.
                isRefreshing.value = false
            }
            11 -> {
                val apiKeyStore = first as KeyValueStore
                val calvazaApiKey = second as MutableState<String?>
                val statusMessage = third as MutableState<String?>
                val saveResultMessage = fourth as MutableState<String?>
                val it = p1 as String

                // The trimmed text is both stored and shown. Input made only of spaces therefore
                // counts as cleared.
                apiKeyStore.putString("calvaza_gateway_api_key", it.trim())
                calvazaApiKey.value = it.trim()
                // 更新状态提示
                statusMessage.value = if (calvazaApiKey.value?.isEmpty() == true) "API Key 已清空" else "API Key 已保存到本地 SP"
                // Mirrors the status text into the save result.
                saveResultMessage.value = statusMessage.value
            }
            12 -> {
                val calvaZaBook = first as ReadAppUsageSupplementState
                val onCancel = second as (Any?) -> Unit
                val onSelect = third as kotlin.jvm.functions.Function1<Any?, Any?>
                val onConfirm = fourth as (Any?) -> Unit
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
                val lazyListScope = p1 as androidx.compose.foundation.lazy.LazyListScope

                // 搜索关键词显示
                if (query.isNotEmpty()) {
                    // The query header only appears for a non-empty query.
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
                // The returned l0_2 keeps the owner and the observer together.
                lifecycleOwner.lifecycle.addObserver(observer)
                return (p1 as androidx.compose.runtime.DisposableEffectScope).onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
            }
            16 -> {
                val config = first as WidgetConfig
                val activity = second as WidgetTestPreviewActivity
                val coroutineScope = third as CoroutineScope
                val selectedInfo = fourth as State<*>
                val configs = p1 as androidx.compose.foundation.lazy.LazyListScope

                // The order of this list is the order the widget types are shown in.
                val widgetData = listOf(
                    WidgetType.BOOK_CALENDAR to "书籍阅读日历",
                    WidgetType.BOOK_BAR to "书籍阅读柱状图",
                    WidgetType.SUMMARY_CALENDAR to "阅读汇总日历",
                    WidgetType.SUMMARY_BAR to "阅读汇总柱状图",
                    WidgetType.RECORD_GLANCE to "随机记录回顾",
                    WidgetType.REVIEW_GLANCE to "随机书评回顾",
                )

                configs.items(
                    widgetData.size,
                    null,
                    ListIndexInvoker(8, widgetData, NoOpLambda.INSTANCE),
                    androidx.compose.runtime.internal.composableLambdaInstance(802480018, true, androidx.navigation.compose.v_2(widgetData, config, activity, coroutineScope, selectedInfo, 2)) as @Composable LazyItemScope.(Int) -> Unit
                )
            }
            else -> {
                // Default branch for every index not listed above.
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
                gridScope.items(count, null, null, contentType as (Int) -> Any?, itemContent as @Composable LazyGridItemScope.(Int) -> Unit)
            }
        }
        return kotlin.Unit
    }
}
