package androidx.compose.foundation.gestures

import account.AccountGuard
import android.app.Activity
import android.graphics.Bitmap
import androidx.fragment.app.FragmentActivity
import changes.ChangeBuffer
import checks.Checks
import com.valdelor.book.pkg.compose.router.AppPages
import com.valdelor.book.pkg.ui.account.vip.VipActivity
import com.valdelor.book.pkg.ui.share.record.ShareRecordFragment
import com.valdelor.book.pkg.ui.sync.SyncPageAction
import com.valdelor.book.pkg.ui.sync.SyncPageCallback
import com.valdelor.book.pkg.ui.sync.SyncPageController
import com.valdelor.book.pkg.widget.options.AppOption
import com.valdelor.panda.shared.domain.book.ReadingBook
import com.valdelor.panda.shared.domain.codex.CodexItem
import com.valdelor.panda.shared.domain.note.SelectableNoteInfo
import com.valdelor.panda.shared.domain.reading.ReadRecord
import com.valdelor.panda.shared.domain.settings.BookListStyle
import com.valdelor.panda.shared.domain.settings.BookShelfDefaultTab
import com.valdelor.panda.shared.domain.settings.HomeBottom
import com.valdelor.panda.shared.domain.settings.MainTab
import com.valdelor.panda.shared.domain.settings.MainTabLongClickEvent
import com.valdelor.panda.shared.domain.settings.MemoryTab
import com.valdelor.panda.shared.domain.settings.NoteStyle
import com.valdelor.panda.shared.domain.settings.SignType
import com.valdelor.panda.shared.domain.user.User
import com.valdelor.panda.shared.sync.SyncConfig
import com.valdelor.panda.shared.sync.SyncType
import com.valdelor.panda.shared.viewmodel.import_.calvaza.CalvaZaGatewayImportViewModel
import com.valdelor.panda.shared.viewmodel.main.memory.MemoryViewModel
import com.valdelor.panda.shared.viewmodel.main.panda.PandaViewModel
import com.valdelor.panda.shared.viewmodel.single.AppConfigViewModel
import com.valdelor.panda.shared.viewmodel.sync.SyncViewModel
import com.valdelor.panda.shared.calvaza.importer.CalvaZaGatewayImportMode
import popup.ConfirmDialogs
import host.ScreenHost
import kotlin.jvm.internal.Ref.IntRef
import account.isVip
import menu.MenuEntry
import androidx.navigation.NavController
import navigation.navigateTo
import textviewer.TextViewer
import units.PackedSizes

/**
 * One Function0 carries many lambda kinds. The value of a picks the body, and b, c and d are cast
 * to the types that kind expects, so a mismatched kind and capture fail with ClassCastException
 * only when invoke runs.
 */
class i_2(
    @JvmField val b: Any?,
    @JvmField val a: Int,
    @JvmField val c: Any?,
    @JvmField val d: Any?
) : Function0<Any?> {

    /**
     * Builds kind 4. The reference argument is accepted but never stored.
     */
    constructor(
        composer: androidx.compose.runtime.Composer,
        changes: ChangeBuffer,
        reader: androidx.compose.runtime.t2_2,
        reference: androidx.compose.runtime.i1_2
    ) : this(composer, 4, changes, reader)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Each kind is a separate lambda; b, c and d hold the values it captured.
        when (a) {
            // Requests are examined from the end of the queue. A request whose bounds are null, or
            // already pass the b1 check, has its continuation resumed with Unit. The loop stops at
            // the first non-null bounds that fail b1, and that request stays queued.
            0 -> {
                val node = b as j_2
                val animationState = c as a2_2
                val spec = d as c_2
                val queue = node.t
                while (true) {
                    val requests = queue.a
                    var size = requests.c
                    if (size == 0) {
                        break
                    }
                    if (size == 0) {
                        throw NoSuchElementException("MutableVector is empty.")
                    }
                    // size becomes the index of the last element, so with 3 requests the one at
                    // index 2 is checked first.
                    size--
                    val bounds = (requests.a[size] as f_2).a.invoke()
                    if (if (bounds == null) false else !j_2.b1(node, bounds, 0L, 0L, 3)) {
                        break
                    }
                    val remaining = queue.a
                    (remaining.k(remaining.c - 1) as f_2).b.resumeWith(Result.success(Unit))
                }
                // v stays set until the bounds from a1 pass the same b1 check, so this is retried
                // on every call.
                if (node.v) {
                    val focused = node.a1()
                    if (focused != null && j_2.b1(node, focused, 0L, 0L, 3)) {
                        node.v = false
                    }
                }
                // This runs on every call, whether the loop drained the queue or stopped early.
                animationState.e = j_2.Y0(node, spec, 0L)
                return Unit
            }
            1 -> {
                val contentState = b as androidx.compose.runtime.m0_2<*>
                val listState = c as androidx.compose.foundation.lazy.y_2
                val itemScope = d as androidx.compose.foundation.lazy.d_2
                val content = contentState.value as androidx.compose.foundation.lazy.LazyListScope
                // The key-to-index map is rebuilt from the current content and listState on each
                // call. Nothing is kept between calls.
                val keyIndexMap = androidx.compose.foundation.lazy.layout.p1_2(listState.e.e.value, content)
                return androidx.compose.foundation.lazy.m_2(listState, content, itemScope, keyIndexMap)
            }
            2 -> {
                val pageContent = b as androidx.compose.runtime.MutableState<Any?>
                val pageKey = c as androidx.compose.runtime.MutableState<Any?>
                val pageCount = d as Function0<Any?>
                // The page count comes from calling d each time, and its Number result is
                // truncated with toInt.
                return androidx.compose.foundation.pager.x_2(
                    pageContent.value as Function2<Any?, Any?, Any?>,
                    pageKey.value as Function1<Any?, Any?>?,
                    (pageCount.invoke() as Number).toInt()
                )
            }
            3 -> {
                val node = b as androidx.compose.foundation.relocation.f_2
                var result: Any? = null
                val bounds = androidx.compose.foundation.relocation.f_2.Y0(
                    node,
                    c as androidx.compose.ui.node.e1_2,
                    d as Function0<Any?>
                )
                // With null bounds, null is returned and the container is never read.
                if (bounds != null) {
                    val container = node.o
                    // Reports an illegal state when the container's x still equals 0L, before any
                    // offset is computed from it.
                    if (PackedSizes.areEqual(container.x, 0L)) {
                        Checks.illegalState("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    // Flipping both packed sign bits negates the offset.
                    val offset = container.d1(bounds, container.x, 0L) xor -0x7fffffff80000000L
                    result = bounds.translate(offset)
                }
                return result
            }
            // For the length of the G call, this swaps in the given changes, the given reader and
            // cleared p and w. The nested finally blocks restore them innermost first, even though
            // this path always ends in an exception.
            4 -> {
                val composer = b as androidx.compose.runtime.Composer
                val changes = c as ChangeBuffer
                val reader = d as androidx.compose.runtime.t2_2
                val recorder = composer.N
                val savedChanges = recorder.buffer
                try {
                    recorder.buffer = changes
                    val savedReader = composer.H
                    val savedP = composer.p
                    val savedW = composer.w
                    // G starts with p and w cleared. The saved values come back in the outer
                    // finally.
                    composer.p = null
                    composer.w = null
                    try {
                        composer.H = reader
                        val savedPositioning = recorder.autoPositioning
                        try {
                            // Auto-positioning is off only while G runs, and the saved value is
                            // restored first.
                            recorder.autoPositioning = false
                            composer.G(null, null)
                            // The call above is not expected to return normally.
                            throw NullPointerException()
                        } finally {
                            recorder.autoPositioning = savedPositioning
                        }
                    } finally {
                        composer.H = savedReader
                        composer.p = savedP
                        composer.w = savedW
                    }
                } finally {
                    recorder.buffer = savedChanges
                }
            }
            5 -> {
                val caller = b as String
                val freeCount = c as IntRef
                val tileManager = d as com.github.drarilio.zoomimage.subsampling.internal.v_2
                // freeCount is read when the message is built, so it shows the count at that
                // moment, not when the lambda was created.
                return androidx.compose.ui.graphics.vector.e0_2.n("TileManager. cleanTiles:", caller, ". freeCount=")
                    .append(freeCount.element).append(". '").append(tileManager.b.a()).toString()
            }
            6 -> {
                val bitmap = b as Bitmap
                val tile = c
                val tileManager = d as com.github.drarilio.zoomimage.subsampling.internal.v_2
                val builder = StringBuilder("TileManager. loadTile. canceled. bitmap=")
                    .append(bitmap).append(", ").append(tile).append(". '")
                return androidx.compose.ui.graphics.vector.e0_2.l(tileManager.b, builder, '\'')
            }
            7 -> {
                val onConfirm = b as Function1<Any?, Any?>
                val onDismiss = c as Function0<Any?>
                // The text state is read when the lambda runs. onConfirm gets it before onDismiss
                // is called.
                onConfirm.invoke((d as androidx.compose.runtime.MutableState<Any?>).value as String)
                onDismiss.invoke()
                return Unit
            }
            8 -> {
                val onSubmit = b as Function1<Any?, Any?>
                val keyboard = c as androidx.compose.ui.platform.SoftwareKeyboardController?
                val text = d as androidx.compose.runtime.MutableState<Any?>
                // The text is trimmed before it is passed on, then the field is cleared. A blank
                // input still calls onSubmit, with an empty string.
                onSubmit.invoke((text.value as String).trim())
                text.value = ""
                if (keyboard != null) {
                    (keyboard as androidx.compose.ui.platform.SoftwareKeyboardController).hide()
                }
                return Unit
            }
            9 -> {
                val book = b as ReadingBook
                val onAdd = c as Function0<Any?>
                val onOpen = d as Function1<Any?, Any?>
                // An entry with isAdd set calls onAdd and is never passed to onOpen.
                if (book.isAdd) {
                    onAdd.invoke()
                } else {
                    onOpen.invoke(book)
                }
                return Unit
            }
            10 -> {
                val tabs = b as List<*>
                val pagerState = c as androidx.compose.foundation.pager.PagerState
                val viewModel = d as MemoryViewModel
                // The tab is picked by the pager's current page index. An index outside tabs
                // throws IndexOutOfBoundsException.
                val tab = tabs[pagerState.d.a()] as MemoryTab
                when (tab) {
                    MemoryTab.NOTE -> viewModel.handleNoteTab()
                    MemoryTab.RECORD -> viewModel.handleRecordTab()
                    MemoryTab.REVIEW -> viewModel.handleReviewTab()
                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            11 -> {
                val tabs = b as List<*>
                val pagerState = c as androidx.compose.foundation.pager.PagerState
                val navigator = d as NavController
                val tab = tabs[pagerState.d.a()] as MemoryTab
                when (tab) {
                    MemoryTab.NOTE -> navigator.navigateTo(AppPages.MEMORY_NOTE_AMPLIFY)
                    MemoryTab.RECORD -> navigator.navigateTo(AppPages.MEMORY_RECORD_AMPLIFY)
                    MemoryTab.REVIEW -> navigator.navigateTo(AppPages.MEMORY_REVIEW_AMPLIFY)
                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            12 -> {
                val pagerState = b as androidx.compose.foundation.pager.PagerState
                val records = c as androidx.compose.runtime.MutableState<Any?>
                val activity = d as Activity
                val value = records.value as List<*>
                // getOrNull makes an empty list or an out-of-range page a no-op instead of a
                // crash.
                val record = value.getOrNull(pagerState.d.a()) as ReadRecord?
                if (record != null) {
                    val fragmentManager = (activity as FragmentActivity).supportFragmentManager
                    ShareRecordFragment.Companion.show(fragmentManager, record)
                }
                return Unit
            }
            13 -> {
                val notes = b as androidx.compose.runtime.MutableState<Any?>
                val index = c as androidx.compose.runtime.MutableState<Any?>
                val host = d as ScreenHost
                val value = notes.value as List<*>
                // An index outside the notes list opens nothing.
                val info = value.getOrNull((index.value as Number).toInt()) as SelectableNoteInfo?
                if (info != null) {
                    TextViewer.open(host, null, info.note.thought, "想法", null, 9)
                }
                return Unit
            }
            14 -> {
                val viewModel = b as PandaViewModel
                val item = c as CodexItem
                val selected = d as androidx.compose.runtime.MutableState<Any?>
                // pendingCodex is cleared before the item becomes the selected value.
                viewModel.pendingCodex.set(null)
                selected.value = item
                return Unit
            }
            15 -> {
                val mode = b as CalvaZaGatewayImportMode?
                val viewModel = c as CalvaZaGatewayImportViewModel
                val input = d as androidx.compose.runtime.MutableState<Any?>
                // A null mode skips the import, and the input is never read.
                if (mode != null) {
                    viewModel.startImport(mode, input.value as String)
                }
                return Unit
            }
            16 -> {
                val onSelect = b as Function1<Any?, Any?>
                val text = c as String
                val keyboard = d as androidx.compose.ui.platform.SoftwareKeyboardController?
                onSelect.invoke(text)
                if (keyboard != null) {
                    (keyboard as androidx.compose.ui.platform.SoftwareKeyboardController).hide()
                }
                return Unit
            }
            17 -> {
                val onSelect = b as Function1<Any?, Any?>
                val tab = c as MainTab
                val onDismiss = d as Function0<Any?>
                // The selection is reported before the dismiss callback runs. Kinds 18 to 23 and
                // the default branch keep the same order.
                onSelect.invoke(tab)
                onDismiss.invoke()
                return Unit
            }
            18 -> {
                val onSelect = b as Function1<Any?, Any?>
                val event = c as MainTabLongClickEvent
                val onDismiss = d as Function0<Any?>
                onSelect.invoke(event)
                onDismiss.invoke()
                return Unit
            }
            19 -> {
                val onSelect = b as Function1<Any?, Any?>
                val tab = c as BookShelfDefaultTab
                val onDismiss = d as Function0<Any?>
                onSelect.invoke(tab)
                onDismiss.invoke()
                return Unit
            }
            20 -> {
                val onSelect = b as Function1<Any?, Any?>
                val style = c as BookListStyle
                val onDismiss = d as Function0<Any?>
                onSelect.invoke(style)
                onDismiss.invoke()
                return Unit
            }
            21 -> {
                val onSelect = b as Function1<Any?, Any?>
                val style = c as NoteStyle
                val onDismiss = d as Function0<Any?>
                onSelect.invoke(style)
                onDismiss.invoke()
                return Unit
            }
            22 -> {
                val onSelect = b as Function1<Any?, Any?>
                val bottom = c as HomeBottom
                val onDismiss = d as Function0<Any?>
                onSelect.invoke(bottom)
                onDismiss.invoke()
                return Unit
            }
            23 -> {
                val onSelect = b as Function1<Any?, Any?>
                val type = c as SignType
                val onDismiss = d as Function0<Any?>
                onSelect.invoke(type)
                onDismiss.invoke()
                return Unit
            }
            24 -> {
                val appViewModel = b as AppConfigViewModel
                val syncConfig = c as androidx.compose.runtime.MutableState<Any?>
                val controller = d as SyncPageController
                // When this sync type is already authorized, a confirmation dialog is shown.
                // Otherwise the authorization action runs through AccountGuard.
                if ((syncConfig.value as SyncConfig).isAuthorized(SyncType.BAIDU_PAN)) {
                    ConfirmDialogs.show(title = "退出授权登录？", message = "", confirmText = "退出", onConfirm = SyncPageCallback(controller, 1))
                } else {
                    AccountGuard.runWithAccount(appViewModel, SyncPageAction(controller, 1))
                }
                return Unit
            }
            25 -> {
                val onSelect = b as Function1<Any?, Any?>
                val entry = c as MenuEntry
                val expanded = d as androidx.compose.runtime.MutableState<Any?>
                // onSelect receives entry.value, not the MenuEntry itself, and the menu is then
                // collapsed.
                onSelect.invoke(entry.value)
                expanded.value = false
                return Unit
            }
            26 -> {
                val appViewModel = b as AppConfigViewModel
                val syncViewModel = c as SyncViewModel
                val type = d as SyncType
                // Non-members are sent to the membership page instead of starting a sync.
                if (isVip(appViewModel.userFlow.value as User)) {
                    SyncViewModel.startSync(syncViewModel, type, 4)
                } else {
                    VipActivity.Companion.launchVipPage()
                }
                return Unit
            }
            27 -> {
                val syncViewModel = b as SyncViewModel
                val type = c as SyncType
                val shown = d as androidx.compose.runtime.MutableState<Any?>
                // The type is selected before the flag is set, so whatever reads the flag sees the
                // new type.
                syncViewModel.selectType(type)
                shown.value = true
                return Unit
            }
            28 -> {
                val onSubmit = b as Function1<Any?, Any?>
                val query = c as androidx.compose.runtime.MutableState<Any?>
                val submitted = d as androidx.compose.runtime.MutableState<Any?>
                // An empty query or a repeat submission does nothing. submitted is set before
                // onSubmit, so a call that re-enters this lambda from inside onSubmit is ignored.
                if ((query.value as String).length > 0 && !(submitted.value as Boolean)) {
                    submitted.value = true
                    onSubmit.invoke(query.value as String)
                }
                return Unit
            }
            else -> {
                // Any a outside 0 to 28 lands here and is treated as an option pick in a bottom
                // sheet.
                val onSelect = b as Function1<Any?, Any?>
                val option = c as AppOption
                val dialog = d as com.google.android.material.bottomsheet.BottomSheetDialog
                onSelect.invoke(option)
                dialog.dismiss()
                return Unit
            }
        }
    }
}
