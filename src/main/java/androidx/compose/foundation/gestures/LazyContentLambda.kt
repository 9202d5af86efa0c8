/*
 * Packs several lambda bodies into one Function1: the constructor fixes caseIndex and three
 * captured values, and invoke casts them and the argument p1 to the types its branch needs. Cases
 * 4, 5, 8 and 9 fill a lazy row or grid from a list, using a ListIndexInvoker for content types
 * (and in two grid cases for keys) and a composable item lambda. Case 10 is a DisposableEffect
 * body that pairs adding a lifecycle observer with removing it. Cases 12, 13 and 14 react to user
 * input, and case 16 picks an IntOffset; the other branches return Unit.
 */
package androidx.compose.foundation.gestures

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import com.valdelor.book.pkg.ui.account.vip.ListIndexInvoker
import com.valdelor.book.pkg.ui.account.vip.NullFunction
import com.valdelor.book.pkg.ui.account.vip.VipListContent2
import com.valdelor.book.pkg.ui.demo.BookItemContent
import com.valdelor.book.pkg.ui.main.home.NoOpFunction1
import com.valdelor.book.pkg.ui.main.note.tag.SelectionMapper
import com.valdelor.book.pkg.ui.main.panda.codex.CodexItemsContent
import com.valdelor.book.pkg.ui.main.panda.codex.NullResultFunction
import com.valdelor.book.pkg.ui.main.shelf.status.StatusLifecycleObserver
import com.valdelor.book.pkg.ui.noteimport.wechat.NullResultFunctionC
import com.valdelor.book.pkg.ui.settings.pages.SettingsChangeHandler
import com.valdelor.book.pkg.ui.sync.SyncDashboardUiState
import com.valdelor.panda.shared.data.proto.VipProductItem
import com.valdelor.panda.shared.domain.settings.AppSecondarySettings
import com.valdelor.panda.shared.domain.status.ReadStatus
import com.valdelor.panda.shared.sync.SyncFileInfo
import com.valdelor.panda.shared.viewmodel.import_.calvaza.CalvaZaImportUiState
import com.valdelor.panda.shared.viewmodel.main.shelf.BookStatusViewModel
import com.valdelor.panda.shared.viewmodel.single.AppConfigViewModel
import com.valdelor.panda.shared.viewmodel.sync.SyncViewModel
import com.valdelor.panda.shared.calvaza.importer.CalvaZaGatewayImportMode
import app.input.showTextInput
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.round
import androidx.compose.ui.unit.IntOffset

// 多个 lambda 合并为一个类，按 caseIndex 选择执行的分支
class LazyContentLambda : Function1<Any?, Any?> {
    /**
     * Selects which branch invoke runs and is fixed at construction. A value with no branch here
     * does nothing (the branches that no file constructs stand in LazyContentLambda.unused.kt).
     */
    val caseIndex: Int

    // 捕获变量
    val capturedVar1: Any?
    val capturedVar2: Any?
    val capturedVar3: Any?


    // 通用构造，由 caseIndex 决定分支
    constructor(capturedVar1: Any?, caseIndex: Int, capturedVar2: Any?, capturedVar3: Any?) {
        // The parameter order differs from the field order: the first argument is capturedVar1 and
        // the second is caseIndex, so callers must pass them in that order.
        this.caseIndex = caseIndex
        this.capturedVar1 = capturedVar1
        this.capturedVar2 = capturedVar2
        this.capturedVar3 = capturedVar3
    }


    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            4 -> {
                val items = this.capturedVar1 as List<*>
                val selectedItem = this.capturedVar2 as VipProductItem
                val onSelect = this.capturedVar3 as Function1<Any?, Any?>
                val lazyRow = p1 as androidx.compose.foundation.lazy.LazyListScope
                val function1 = NullFunction.INSTANCE

                val size = items.size
                // Passed as the contentType lambda; the key argument is null, so the row keys
                // items by position and reordering the list moves state with the index, not the
                // item.
                val listIndexInvoker = ListIndexInvoker(0, items, function1)
                val composableLambdaImpl = VipListContent2(items, 0, selectedItem, onSelect)

                // The int given to composableLambdaInstance is its group key and tracked is true,
                // so the item block can be recomposed in place.
                lazyRow.items(size, null, listIndexInvoker, androidx.compose.runtime.internal.composableLambdaInstance(802480018, true, composableLambdaImpl) as @Composable LazyItemScope.(Int) -> Unit)
                return Unit
            }
            5 -> {
                val booksState = this.capturedVar1 as androidx.compose.runtime.State<Any?>
                val selection = this.capturedVar2 as androidx.compose.runtime.snapshots.SnapshotStateMap<*, *>
                val selectMode = this.capturedVar3 as androidx.compose.runtime.MutableState<Any?>
                val gridScope = p1 as androidx.compose.foundation.lazy.grid.LazyGridScope

                // The State is read once per invocation, so the count and the list shared by the
                // key, content-type and item lambdas all come from the same value.
                val books = booksState.value as List<*>

                val mapper = com.valdelor.book.pkg.ui.chart.widget.chart.ActionDispatcher(4)

                val function1 = com.valdelor.book.pkg.ui.demo.NullFunction.INSTANCE

                val size = books.size
                // Grid items take key, span, content type and content in that order; here a key
                // lambda is given and span is null, so every cell takes the default span.
                val keyProvider = ListIndexInvoker(11, books, mapper)
                val listIndexInvoker = ListIndexInvoker(12, books, function1)

                val composableLambdaImpl = BookItemContent(books, selection, selectMode)

                val composableLambda = androidx.compose.runtime.internal.composableLambdaInstance(-1117249557, true, composableLambdaImpl)

                gridScope.items(size, keyProvider as (Int) -> Any, null, listIndexInvoker as (Int) -> Any?, composableLambda as @Composable LazyGridItemScope.(Int) -> Unit)

                return Unit
            }
            8 -> {
                val authors: List<*> = this.capturedVar1 as List<*>
                val onBookClick = this.capturedVar2 as Function0<*>
                val onAuthorClick = this.capturedVar3 as Function1<Any?, Any?>
                val gridScope = p1 as androidx.compose.foundation.lazy.grid.LazyGridScope

                val function1 = NoOpFunction1.INSTANCE

                val size = authors.size
                val listIndexInvoker = ListIndexInvoker(14, authors, function1)

                // Reuses the item-content class from case 4 with selector 2, handing it both
                // callbacks instead of a selected product.
                val composableLambdaImpl = VipListContent2(authors, 2, onBookClick, onAuthorClick)

                // Cases 5, 8 and 9 pass the same group key to composableLambdaInstance.
                val composableLambda = androidx.compose.runtime.internal.composableLambdaInstance(-1117249557, true, composableLambdaImpl)

                // No key lambda here, so authors are keyed by position, unlike cases 5 and 9.
                gridScope.items(size, null, null, listIndexInvoker as (Int) -> Any?, composableLambda as @Composable LazyGridItemScope.(Int) -> Unit)

                return Unit
            }
            9 -> {
                val notes: List<*> = this.capturedVar1 as List<*>
                val selectedNotes: Set<*> = this.capturedVar2 as Set<*>
                val onSelectionChange = this.capturedVar3 as Function1<Any?, Any?>
                val gridScope = p1 as androidx.compose.foundation.lazy.grid.LazyGridScope

                val uidsMapper = SelectionMapper(8)
                val function1 = NullResultFunction.instance

                val size = notes.size

                val keyProvider = ListIndexInvoker(15, notes, uidsMapper)
                val listIndexInvoker = ListIndexInvoker(19, notes, function1)

                val composableLambdaImpl = CodexItemsContent(notes, selectedNotes, onSelectionChange, 0)

                val composableLambda = androidx.compose.runtime.internal.composableLambdaInstance(-1117249557, true, composableLambdaImpl)

                gridScope.items(size, keyProvider as (Int) -> Any, null, listIndexInvoker as (Int) -> Any?, composableLambda as @Composable LazyGridItemScope.(Int) -> Unit)

                return Unit
            }
            10 -> {
                val bookStatusViewModel = this.capturedVar1 as BookStatusViewModel
                val statusWrapper = this.capturedVar2 as ReadStatus.Status
                val lifecycleOwner = this.capturedVar3 as LifecycleOwner

                // Selects the status before registering the observer, each time the effect is
                // entered.
                bookStatusViewModel.selectStatus(statusWrapper)

                val create = StatusLifecycleObserver(bookStatusViewModel, 0)

                lifecycleOwner.lifecycle.addObserver(create)

                // The same observer instance is removed on dispose, so each effect run adds one
                // observer and its disposal removes exactly that one; the DisposableEffectResult
                // is returned to Compose.
                val disposable = (p1 as androidx.compose.runtime.DisposableEffectScope).onDispose { lifecycleOwner.lifecycle.removeObserver(create) }

                return disposable
            }
            // onDone receives the captured string first; a null keyboard controller only skips the
            // hide step.
            12 -> {
                val onDone = this.capturedVar1 as Function1<Any?, Any?>
                val date = this.capturedVar2 as String
                val keyboardController = this.capturedVar3 as androidx.compose.ui.platform.SoftwareKeyboardController?

                onDone.invoke(date)

                if (keyboardController != null) {
                    (keyboardController as androidx.compose.ui.platform.SoftwareKeyboardController).hide()
                }

                return Unit
            }
            13 -> {
                val context = this.capturedVar1 as Context?
                val settingsState = this.capturedVar2 as androidx.compose.runtime.State<Any?>
                val viewModel = this.capturedVar3 as AppConfigViewModel

                // The State value is cast to AppSecondarySettings, so a value of another type
                // throws here.
                val settings = settingsState.value as AppSecondarySettings
                val sign = settings.signInfo.sign

                // A context that is not an AppCompatActivity, including null, shows no input
                // dialog and drops the click silently.
                val activity = context as? AppCompatActivity
                if (activity != null) {
                    val function1 = SettingsChangeHandler(viewModel, 8)
                    showTextInput(activity, sign, "请输入签名", function1)
                }

                return Unit
            }
            14 -> {
                // 捕获变量
                val syncUIState = this.capturedVar1 as SyncDashboardUiState
                val showLoadingDialog = this.capturedVar2 as androidx.compose.runtime.MutableState<Any?>
                val syncViewModel = this.capturedVar3 as SyncViewModel

                // 参数 selectedFile
                val selectedFile = p1 as SyncFileInfo

                // The loading dialog is cleared before the type check, so it closes even when no
                // restore starts.
                showLoadingDialog.value = false

                // 同步类型为空时不处理
                val currentSyncType = syncUIState.selectedType

                // With no sync type selected the chosen file is ignored.
                if (currentSyncType != null) {
                    syncViewModel.restoreFromFile(selectedFile, currentSyncType)
                }

                return Unit
            }
            16 -> {
                val isDragging = this.capturedVar1 as androidx.compose.runtime.MutableState<Any?>

                val mutableState = this.capturedVar2 as androidx.compose.runtime.State<Any?>
                val mutableState2 = this.capturedVar3 as androidx.compose.runtime.State<Any?>

                // round() rounds each coordinate to the nearest integer, so Offset(10.4, 3.6)
                // becomes IntOffset(10, 4).
                val offset: IntOffset
                // While dragging, the offset follows the state held in capturedVar2; otherwise it
                // follows the one in capturedVar3.
                if (isDragging.value as Boolean) {
                    val internalOffset = mutableState.value as Offset
                    offset = internalOffset.round()
                } else {
                    val animatedOffset = mutableState2.value as Offset
                    offset = animatedOffset.round()
                }

                return offset
            }
        }
        // A caseIndex without a branch ends here and returns Unit.
        return Unit
    }
}
