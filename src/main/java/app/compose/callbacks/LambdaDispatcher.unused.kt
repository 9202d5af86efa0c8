/*
 * Holds a case number and four untyped slots. invoke(composer, changed) casts the slots to the
 * types that case needs, calls one composable with them, and returns Unit. Most cases pass the
 * slots straight to a page or widget composable, each with a fixed updateChangedFlags literal.
 * Cases 1, 5, 10, 16 and 17 build their UI inline instead, and use the changed argument to decide
 * whether to run or skip the group. The two constructors fill the slots for cases 9 and 4 in the
 * order their branches read them back. Slots that do not match their case's types make the casts
 * throw.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
// The LambdaDispatcher cases and constructors that no file of the tree constructs (cases 0 to 2,
// 4 to 20, 23 to 25 and the SourceBooksPage fall-through, the fixed case-9 and case-4
// constructors), moved here unchanged with the imports only they use: the tree builds
// LambdaDispatcher only for case 3 (the note-selector list, extension.note.NoteRecyclerSetup) and
// cases 21 and 22 (MemoryScreenContent's note style and order menus). Out of the build (left-out.txt).
package app.compose.callbacks

import androidx.compose.ui.materialize
import androidx.compose.runtime.MutableState
import androidx.compose.ui.node.ComposeUiNode
import boxlayout.BoxPolicies
import chartmode.ChartModeKt
import android.content.Context
import androidx.compose.animation.core.BookInfoEditAction
import androidx.compose.material3.m0_2
import androidx.compose.runtime.State
import com.valdelor.book.pkg.compose.page.TagSelectPageKt
import com.valdelor.book.pkg.ui.account.vip.VipPageComposables
import com.valdelor.book.app.ui.book.info.BookInfoScreen
import com.valdelor.book.pkg.ui.book.record.ReadRecordKt
import com.valdelor.book.pkg.ui.book.record.RecordTopBarActions
import com.valdelor.book.pkg.ui.chart.widget.chart.HeatMapCalendarKt
import com.valdelor.book.pkg.ui.chart.widget.chart.HeatMapColorScheme
import com.valdelor.book.pkg.ui.main.home.HomeReadingBookShelfKt
import com.valdelor.book.pkg.ui.main.panda.codex.CodexTabSlots
import com.valdelor.book.pkg.ui.main.shelf.books.BookShelfListPageKt
import com.valdelor.book.pkg.ui.main.shelf.status.StatusBooksComposeKt
import com.valdelor.book.pkg.ui.noteimport.clipboard.ClipboardImportPageKt
import com.valdelor.book.pkg.ui.noteimport.wechat.WeChatSkillImportPageKt
import com.valdelor.book.pkg.ui.reading.appusage.AppUsageTopBarContent
import com.valdelor.book.pkg.ui.reading.appusage.ReadAppUsageComposables
import com.valdelor.book.ui.search.SearchComponentsKt
import com.valdelor.book.pkg.ui.widget.compose.note.NoteImagePreviewDialogKt
import com.valdelor.book.pkg.widget.book.BaseBookWidgetConfigViewModel
import com.valdelor.panda.shared.domain.chart.ChartMode
import com.valdelor.panda.shared.domain.note.NoteReviewFilter
import com.valdelor.panda.shared.domain.read.ReadAppInfo
import com.valdelor.panda.shared.domain.search.LinkBook
import com.valdelor.panda.shared.domain.settings.BookListStyle
import com.valdelor.book.pkg.domain.source.BookSource
import com.valdelor.panda.shared.domain.status.ReadStatus
import com.valdelor.panda.shared.domain.tag.TagType
import com.valdelor.panda.shared.viewmodel.bookdetail.BookDetailInfo
import com.valdelor.panda.shared.viewmodel.bookdetail.BookRecordEvents
import com.valdelor.panda.shared.viewmodel.bookdetail.BookRecordState
import com.valdelor.panda.shared.viewmodel.import_.note.NoteImportState
import com.valdelor.panda.shared.viewmodel.main.panda.PandaCodexItem
import com.valdelor.panda.shared.viewmodel.main.shelf.GroupBooksState
import com.valdelor.panda.shared.viewmodel.main.shelf.ShelfBooksState
import com.valdelor.panda.shared.viewmodel.main.shelf.SourceBooksState
import com.valdelor.panda.shared.viewmodel.main.shelf.StatusBooksState
import com.valdelor.panda.shared.viewmodel.selector.TagSelectorState
import com.valdelor.panda.shared.viewmodel.single.SingleSelectState
import groupbooks.GroupBooksPageKt
import kotlinx.coroutines.CoroutineScope
import lambda.ComposableLambdas
import overview.ReadOverviewData
import pages.CommonPagesKt
import prompt.PromptDialogKt
import sheet.TitledSheetKt
import sourcebooks.SourceBooksPageKt

/**
 * Each instance is tied to one branch for its whole life. case and the slots are vals, so a
 * dispatcher always renders the same composable with the same captured objects, and only the
 * Composer and changed value vary between calls.
 */
class LambdaDispatcherUnused {
    /**
     * Chooses the branch in invoke. A value with no branch of its own is not rejected; it falls
     * through to the final else branch.
     */
    @JvmField
    val case: Int
    /**
     * Four untyped slots whose meaning depends on case. invoke casts each one to the type its
     * branch needs, and a slot filled for a different case makes that cast throw
     * ClassCastException. Branches do not always read the slots first to fourth: cases 4 and 9
     * pass third before second.
     */
    @JvmField
    val first: Any?
    @JvmField
    val second: Any?
    @JvmField
    val third: Any?
    @JvmField
    val fourth: Any?

    constructor(items: List<*>, selected: Set<*>, onDismiss: () -> Any?, onConfirm: (Any?) -> Any?, flags: Int) {
        // Stores the case-9 slots so that MultiSelectList, which reads first, third, fourth,
        // second, gets them back as items, selected, onDismiss, onConfirm.
        this.case = 9
        this.first = items
        this.third = selected
        this.fourth = onDismiss
        this.second = onConfirm
    }

    constructor(
        onBack: () -> Any?,
        onEdit: () -> Any?,
        onAction: (Any?) -> Any?,
        info: BookDetailInfo,
        flags: Int
    ) {
        // Stores the case-4 slots so that BookInfoActions, which reads first, third, second,
        // fourth, gets them back as onBack, onEdit, onAction, info.
        this.case = 4
        this.first = onBack
        this.third = onEdit
        this.second = onAction
        this.fourth = info
    }


    /**
     * p1 must be the Composer. In the inline branches p2 must be the changed bitmask as an Int;
     * the forwarding branches ignore p2 and give their callee a fixed literal through
     * updateChangedFlags. Every branch that completes ends at the single return of Unit, so no
     * composable result is passed back.
     */
    @Suppress("UNCHECKED_CAST")
    fun invoke(p1: Any?, p2: Any?): Any? {
        when (case) {
            0 -> {
                NoteReviewFilterBarKt.NoteReviewFilterBar(
                    first as NoteReviewFilter,
                    second as (Any?) -> Any?,
                    third as (Any?) -> Any?,
                    fourth as (Any?) -> Any?,
                    p1 as androidx.compose.runtime.Composer,
                    androidx.compose.runtime.updateChangedFlags(1)
                )
            }
            // Emits a layout node by hand instead of calling a layout composable. Both remembered
            // callbacks are built from the same state: one feeds the node's modifier, and the
            // other goes to menuProvider.b after the content.
            1 -> {
                val modifier = first as androidx.compose.ui.Modifier
                val state = second as MutableState<Any?>
                val content = third as androidx.compose.runtime.internal.ComposableLambda
                val menuProvider = fourth as androidx.compose.foundation.text.contextmenu.provider.c_2
                val changed = p2 as Int
                val composer = p1 as androidx.compose.runtime.Composer
                // The branch runs unless the low two bits of changed equal 2 and
                // Composer.shouldExecute lets it skip. For example, changed = 2 passes false and
                // 0, and changed = 3 passes true and 1. On a skip, skipToGroupEnd keeps what the
                // group emitted last time.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // rememberedValue yields Composer.Empty only before a value is stored, so the
                    // callback is built on the first pass and reused afterwards. The two
                    // rememberedValue calls in this branch read slots by position, so they must
                    // stay in this order on every composition.
                    var onPositioned = composer.rememberedValue()
                    val empty = androidx.compose.runtime.Composer.Empty
                    if (onPositioned === empty) {
                        onPositioned = androidx.compose.foundation.text.StateSetterLambda(state, 5)
                        composer.updateRememberedValue(onPositioned)
                    }
                    // The remembered callback is combined with the caller's modifier through
                    // y_2.j. That result, not the bare modifier, is what gets materialized onto
                    // the node.
                    val boxModifier = androidx.compose.ui.layout.y_2.j(modifier, onPositioned as (Any?) -> Any?)
                    val measurePolicy = BoxPolicies.boxMeasurePolicy(androidx.compose.ui.Alignment.TopStart, true)
                    // The composite key hash and the current composition locals are read before
                    // the node is started, then written onto it by the setters below.
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(boxModifier)
                    val constructor = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    // createNode runs only while the composer is inserting this group. On later
                    // compositions useNode picks up the existing node, so the setters update it
                    // rather than building a new one.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    // Updater.set applies a value when inserting or when it differs from the last
                    // stored one. So the measure policy, locals, key hash and modifier are pushed
                    // only on first use or after a change.
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    // The content runs between the node's start and endNode, so whatever it emits
                    // becomes this node's children; after endNode it would be emitted as siblings
                    // instead.
                    content.invoke(composer, 0)
                    // This is the second remembered slot, also built from state, and only while
                    // the slot still holds Composer.Empty.
                    var onDismiss = composer.rememberedValue()
                    if (onDismiss === empty) {
                        onDismiss = androidx.compose.foundation.lazy.StateActionLambda(state, 5)
                        composer.updateRememberedValue(onDismiss)
                    }
                    menuProvider.b(onDismiss as () -> Any?, composer, 6)
                    // endNode closes the node opened by startReusableNode, so the two must stay
                    // paired on this path.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                TagSelectPageKt.TagSelectPage(
                    first as TagType,
                    second as List<*>,
                    third as () -> Any?,
                    fourth as TagSelectorState,
                    p1 as androidx.compose.runtime.Composer,
                    androidx.compose.runtime.updateChangedFlags(1)
                )
            }
            4 -> {
                BookInfoScreen.BookInfoActions(
                    first as () -> Any?,
                    third as () -> Any?,
                    second as (Any?) -> Any?,
                    fourth as BookDetailInfo,
                    p1 as androidx.compose.runtime.Composer,
                    androidx.compose.runtime.updateChangedFlags(1)
                )
            }
            // Builds a titled sheet inline from a fixed title, onBack, and a top-bar block made
            // from scope, overview and context.
            5 -> {
                val onBack = first as () -> Any?
                val scope = second as CoroutineScope
                val overview = third as ReadOverviewData
                val context = fourth as Context
                val changed = p2 as Int
                val composer = p1 as androidx.compose.runtime.Composer
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // rememberComposableLambda keeps one composable lambda under the fixed key and
                    // gives it the newly built block on each pass, so the sheet sees a stable
                    // lambda instance across recompositions.
                    TitledSheetKt.TitledSheet(
                        "\u9605\u8bfb\u6982\u89c8", onBack, null,
                        ComposableLambdas.rememberComposableLambda(
                            -838234155, RecordTopBarActions(scope, overview, context), composer
                        ),
                        composer, 3078, 4
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            6 -> {
                ReadRecordKt.ReadRecordPage(
                    first as String,
                    second as () -> Any?,
                    third as BookRecordState,
                    fourth as BookRecordEvents,
                    p1 as androidx.compose.runtime.Composer,
                    androidx.compose.runtime.updateChangedFlags(1)
                )
            }
            7 -> {
                HeatMapCalendarKt.HeatMapCalendar(
                    first as List<*>,
                    second as (Any?) -> Any?,
                    third as androidx.compose.ui.Modifier,
                    fourth as HeatMapColorScheme,
                    p1 as androidx.compose.runtime.Composer,
                    androidx.compose.runtime.updateChangedFlags(1)
                )
            }
            8 -> {
                HomeReadingBookShelfKt.HomeReadingBookShelf(
                    first as List<*>,
                    second as (Any?) -> Any?,
                    third as () -> Any?,
                    fourth as () -> Any?,
                    p1 as androidx.compose.runtime.Composer,
                    androidx.compose.runtime.updateChangedFlags(49)
                )
            }
            9 -> {
                CommonPagesKt.MultiSelectList(
                    first as List<*>,
                    third as Set<*>,
                    fourth as () -> Any?,
                    second as (Any?) -> Any?,
                    p1 as androidx.compose.runtime.Composer,
                    androidx.compose.runtime.updateChangedFlags(3457)
                )
            }
            10 -> {
                val item = first as PandaCodexItem
                val title = second as String
                val firstState = third as MutableState<Any?>
                val secondState = fourth as MutableState<Any?>
                val changed = p2 as Int
                val composer = p1 as androidx.compose.runtime.Composer
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Uses or rather than ||, so changedInstance(item) and changed(title) both run
                    // every time. Each call compares its value and stores it in the composer; a
                    // short-circuit would leave title's stored value stale after item changed.
                    val inputsChanged = composer.changedInstance(item) or composer.changed(title)
                    var onClick = composer.rememberedValue()
                    // The click action is rebuilt on the first pass or when item or title changed.
                    // The two states are not keys, so passing new state objects alone keeps the
                    // old action.
                    if (inputsChanged || onClick === androidx.compose.runtime.Composer.Empty) {
                        onClick = BookInfoEditAction(item, title, firstState, secondState, 9)
                        composer.updateRememberedValue(onClick)
                    }
                    m0_2.r(
                        onClick as () -> Any?, null, false, null, null, null, CodexTabSlots.iconContent, composer,
                        805306368, 510
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            11 -> {
                BookShelfListPageKt.BookShelfList(
                    first as ShelfBooksState,
                    second as BookListStyle,
                    third as androidx.compose.ui.Modifier,
                    fourth as (Any?, Any?) -> Any?,
                    p1 as androidx.compose.runtime.Composer,
                    androidx.compose.runtime.updateChangedFlags(3073)
                )
            }
            12 -> {
                StatusBooksComposeKt.StatusBooksPage(
                    first as ReadStatus.Status,
                    second as () -> Any?,
                    third as StatusBooksState,
                    fourth as SingleSelectState,
                    p1 as androidx.compose.runtime.Composer,
                    androidx.compose.runtime.updateChangedFlags(1)
                )
            }
            13 -> {
                ClipboardImportPageKt.ClipboardImportPage(
                    first as String,
                    second as () -> Any?,
                    third as () -> Any?,
                    fourth as NoteImportState,
                    p1 as androidx.compose.runtime.Composer,
                    androidx.compose.runtime.updateChangedFlags(385)
                )
            }
            14 -> {
                WeChatSkillImportPageKt.WeChatImportGuide(
                    first as String,
                    second as (Any?) -> Any?,
                    third as String,
                    fourth as String,
                    p1 as androidx.compose.runtime.Composer,
                    androidx.compose.runtime.updateChangedFlags(28033)
                )
            }
            // second must be an ArrayList itself. Any other List, such as an empty read-only list,
            // fails this cast.
            15 -> {
                ReadAppUsageComposables.ReadAppSelector(
                    first as ReadAppInfo,
                    second as ArrayList<*>,
                    third as () -> Any?,
                    fourth as () -> Any?,
                    p1 as androidx.compose.runtime.Composer,
                    androidx.compose.runtime.updateChangedFlags(1)
                )
            }
            16 -> {
                // This is the only branch whose first slot may hold null, and info is still passed
                // on, possibly null, to AppUsageTopBarContent.
                val info = first as ReadAppInfo?
                val onBack = second as () -> Any?
                val onAdd = third as () -> Any?
                val onSettings = fourth as () -> Any?
                val changed = p2 as Int
                val composer = p1 as androidx.compose.runtime.Composer
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Without an app name the title falls back to the generic supplement text
                    val app = info?.app ?: "\u4ece\u9605\u8bfb App \u8865\u5f55"
                    TitledSheetKt.TitledSheet(
                        app, onBack, null,
                        ComposableLambdas.rememberComposableLambda(
                            1229889943, AppUsageTopBarContent(onAdd, info, onSettings), composer
                        ),
                        composer, 3072, 4
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Follows the same titled-sheet pattern as case 5, with a fixed title and a
            // VipPageComposables block built from scope, layer and state.
            17 -> {
                val onBack = first as () -> Any?
                val scope = second as CoroutineScope
                val layer = third as androidx.compose.ui.graphics.layer.e_2
                val state = fourth as State<Any?>
                val changed = p2 as Int
                val composer = p1 as androidx.compose.runtime.Composer
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    TitledSheetKt.TitledSheet(
                        "\u9605\u8bfb\u65f6\u5149\u6d77\u62a5", onBack, null,
                        ComposableLambdas.rememberComposableLambda(
                            1019111518, VipPageComposables(scope, 12, layer, state), composer
                        ),
                        composer, 3078, 4
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Here and in case 19 the fourth slot is the modifier. In cases 7 and 11 the modifier
            // sits in third, and in case 20 it sits in second.
            18 -> {
                SearchComponentsKt.LinkBookItem(
                    first as LinkBook,
                    second as String,
                    third as () -> Any?,
                    fourth as androidx.compose.ui.Modifier,
                    p1 as androidx.compose.runtime.Composer,
                    androidx.compose.runtime.updateChangedFlags(3073)
                )
            }
            19 -> {
                NoteImagePreviewDialogKt.PreviewActionButton(
                    first as androidx.compose.ui.graphics.vector.ImageVector,
                    second as String,
                    third as () -> Any?,
                    fourth as androidx.compose.ui.Modifier,
                    p1 as androidx.compose.runtime.Composer,
                    androidx.compose.runtime.updateChangedFlags(49)
                )
            }
            20 -> {
                CommonPagesKt.BookWidgetConfigContent(
                    first as BaseBookWidgetConfigViewModel,
                    second as androidx.compose.ui.Modifier,
                    third as () -> Any?,
                    fourth as () -> Any?,
                    p1 as androidx.compose.runtime.Composer,
                    androidx.compose.runtime.updateChangedFlags(1)
                )
            }
            23 -> {
                PromptDialogKt.PromptDialog(
                    first as String,
                    second as () -> Any?,
                    third as () -> Any?,
                    fourth as () -> Any?,
                    p1 as androidx.compose.runtime.Composer,
                    androidx.compose.runtime.updateChangedFlags(1)
                )
            }
            24 -> {
                ChartModeKt.ChartModeSwitcher(
                    first as ChartMode,
                    second as (Any?) -> Any?,
                    third as () -> Any?,
                    fourth as () -> Any?,
                    p1 as androidx.compose.runtime.Composer,
                    androidx.compose.runtime.updateChangedFlags(3073)
                )
            }
            25 -> {
                GroupBooksPageKt.GroupBooksPage(
                    first as String,
                    second as () -> Any?,
                    third as GroupBooksState,
                    fourth as SingleSelectState,
                    p1 as androidx.compose.runtime.Composer,
                    androidx.compose.runtime.updateChangedFlags(1)
                )
            }
            else -> {
                // Every case number without its own branch lands here, so its slots must then be a
                // BookSource, a callback, a SourceBooksState and a SingleSelectState.
                SourceBooksPageKt.SourceBooksPage(
                    first as BookSource,
                    second as () -> Any?,
                    third as SourceBooksState,
                    fourth as SingleSelectState,
                    p1 as androidx.compose.runtime.Composer,
                    androidx.compose.runtime.updateChangedFlags(1)
                )
            }
        }
        return Unit
    }
}
