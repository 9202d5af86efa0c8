/*
 * Turns one class into many zero-argument click handlers: each instance stores a kind number and
 * up to three captured values, and invoke picks a branch by kind, casts the captures and runs that
 * branch's action. Most branches hand a chosen value or text to a callback and then close or reset
 * whatever offered it, such as a dialog, a dropdown flag, the soft keyboard or a bottom sheet.
 * Others navigate from the pager's current page, open share or text-input screens, or gate sync
 * actions on VIP status. Every branch returns Unit, so callers get no result back.
 */
package androidx.compose.foundation.gestures

import vipgate.runIfVip
import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.valdelor.book.pkg.compose.router.AppPages
import com.valdelor.book.pkg.ui.account.vip.VipActivity
import com.valdelor.book.pkg.ui.share.record.ShareRecordFragment
import com.valdelor.book.pkg.ui.sync.OAuthUrlAction
import com.valdelor.book.pkg.ui.sync.ClearAuthorizationAction
import com.valdelor.book.pkg.ui.sync.SyncConfigViewModel as SyncPageController
import com.valdelor.book.pkg.widget.options.AppOption
import com.valdelor.panda.shared.domain.book.ReadingBook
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
import com.valdelor.panda.shared.viewmodel.single.AppConfigViewModel
import com.valdelor.panda.shared.viewmodel.sync.SyncViewModel
import popup.ConfirmDialogs
import androidx.activity.result.ActivityResultLauncher as ScreenHost
import account.isVip
import synctype.SyncTypeItem
import androidx.navigation.NavController
import navigation.navigateTo
import com.blankj.utilcode.util.ActivityUtils
import helper.launchTextInput

/**
 * One Function0 carries many lambda kinds. The value of kind picks the body, and b, c and d are cast
 * to the types that kind expects, so a mismatched kind and capture fail with ClassCastException
 * only when invoke runs.
 */
class OnClickLambda(
    @JvmField val b: Any?,
    @JvmField val kind: Int,
    @JvmField val c: Any?,
    @JvmField val d: Any?
) : Function0<Any?> {

    /**
     * Each branch reads its captures at tap time, so a MutableState capture gives the value
     * current when the click happens, not the one it held when the lambda was built.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Each kind is a separate lambda; b, c and d hold the values it captured.
        when (kind) {
            7 -> {
                val onConfirm = b as Function1<Any?, Any?>
                val onDismiss = c as Function0<Any?>
                // onConfirm gets the text before onDismiss runs, so the callback still sees the
                // state the dialog left; a non-String state value fails the cast.
                onConfirm.invoke((d as androidx.compose.runtime.MutableState<Any?>).value as String)
                onDismiss.invoke()
                return Unit
            }
            8 -> {
                val onSubmit = b as Function1<Any?, Any?>
                val keyboard = c as androidx.compose.ui.platform.SoftwareKeyboardController?
                val text = d as androidx.compose.runtime.MutableState<Any?>
                // The text is trimmed only for the callback, and the field is cleared afterwards:
                // a state of '  hi ' submits 'hi' and leaves ''.
                onSubmit.invoke((text.value as String).trim())
                text.value = ""
                // A null controller just skips hiding; submission and clearing have already
                // happened.
                if (keyboard != null) {
                    (keyboard as androidx.compose.ui.platform.SoftwareKeyboardController).hide()
                }
                return Unit
            }
            9 -> {
                val book = b as ReadingBook
                val onAdd = c as Function0<Any?>
                val onOpen = d as Function1<Any?, Any?>
                // isAdd decides which callback runs; the add callback gets no argument, while
                // onOpen receives the whole book.
                if (book.isAdd) {
                    onAdd.invoke()
                } else {
                    onOpen.invoke(book)
                }
                return Unit
            }
            11 -> {
                val tabs = b as List<*>
                val pagerState = c as androidx.compose.foundation.pager.PagerState
                val navigator = d as NavController
                // tabs is indexed by the pager's current page, so its order and count must match
                // the pages: with tabs [NOTE, RECORD, REVIEW] and page 1 the RECORD route opens,
                // and a page past the list end throws IndexOutOfBoundsException.
                val tab = tabs[pagerState.currentPage] as MemoryTab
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
                // getOrNull turns an empty list or an out-of-range page into a no-op instead of an
                // exception, unlike kind 11's direct index.
                val record = value.getOrNull(pagerState.currentPage) as ReadRecord?
                if (record != null) {
                    // d must be a FragmentActivity because the share fragment is shown through its
                    // supportFragmentManager.
                    val fragmentManager = (activity as FragmentActivity).supportFragmentManager
                    ShareRecordFragment.Companion.show(fragmentManager, record)
                }
                return Unit
            }
            13 -> {
                val notes = b as androidx.compose.runtime.MutableState<Any?>
                val index = c as androidx.compose.runtime.MutableState<Any?>
                val host = d as ScreenHost<android.content.Intent>
                val value = notes.value as List<*>
                // The index state may hold any Number and is narrowed with toInt; an index outside
                // notes launches nothing.
                val info = value.getOrNull((index.value as Number).toInt()) as SelectableNoteInfo?
                if (info != null) {
                    // The text-input screen is started on ActivityUtils' top activity, not on a
                    // captured one, and starts from the note's current thought.
                    launchTextInput(host, ActivityUtils.getTopActivity() as FragmentActivity, info.note.thought, "想法")
                }
                return Unit
            }
            16 -> {
                val onSelect = b as Function1<Any?, Any?>
                val text = c as String
                val keyboard = d as androidx.compose.ui.platform.SoftwareKeyboardController?
                onSelect.invoke(text)
                // Unlike kind 8, the text goes to onSelect exactly as captured, untrimmed, and no
                // state is cleared.
                if (keyboard != null) {
                    (keyboard as androidx.compose.ui.platform.SoftwareKeyboardController).hide()
                }
                return Unit
            }
            // Kinds 17 to 23 share one shape: pass the captured choice to onSelect, then call
            // onDismiss. They differ only in the type c is cast to, so a capture of the wrong enum
            // fails at that cast before either callback runs.
            17 -> {
                val onSelect = b as Function1<Any?, Any?>
                val tab = c as MainTab
                val onDismiss = d as Function0<Any?>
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
                // Otherwise the authorization action runs for VIP users only (runIfVip).
                if ((syncConfig.value as SyncConfig).isAuthorized(SyncType.BAIDU_PAN)) {
                    // Authorization is cleared only through the dialog's confirm handler; if the
                    // user does not confirm, this branch changes nothing.
                    ConfirmDialogs.show(title = "退出授权登录？", message = "", confirmText = "退出", onConfirm = ClearAuthorizationAction(controller, 0))
                } else {
                    appViewModel.runIfVip(OAuthUrlAction(controller, 0))
                }
                return Unit
            }
            25 -> {
                val onSelect = b as Function1<Any?, Any?>
                val entry = c as SyncTypeItem
                val expanded = d as androidx.compose.runtime.MutableState<Any?>
                // onSelect receives entry.type, not the SyncTypeItem itself, and the menu is then
                // collapsed.
                onSelect.invoke(entry.type)
                expanded.value = false
                return Unit
            }
            26 -> {
                val appViewModel = b as AppConfigViewModel
                val syncViewModel = c as SyncViewModel
                val type = d as SyncType
                // VIP status is read from the user flow's value at tap time; a non-VIP user is
                // sent to the VIP page and no sync starts. Kind 24 uses runIfVip for its gate
                // instead.
                if (isVip(appViewModel.userFlow.value as User)) {
                    syncViewModel.startSync(type, false)
                } else {
                    VipActivity.Companion.launchVipPage()
                }
                return Unit
            }
            27 -> {
                val syncViewModel = b as SyncViewModel
                val type = c as SyncType
                val shown = d as androidx.compose.runtime.MutableState<Any?>
                // The type is stored in the view model before the flag is raised, so whatever
                // shown reveals can already read the selection.
                syncViewModel.setSelectedSyncType(type)
                shown.value = true
                return Unit
            }
            28 -> {
                val onSubmit = b as Function1<Any?, Any?>
                val query = c as androidx.compose.runtime.MutableState<Any?>
                val submitted = d as androidx.compose.runtime.MutableState<Any?>
                // Submits only non-empty text and at most once: submitted becomes true before
                // onSubmit runs, so a later tap, or a call back into this lambda from onSubmit,
                // finds it true and does nothing. Whitespace-only text passes, since only length
                // is checked, and nothing here resets submitted.
                if ((query.value as String).length > 0 && !(submitted.value as Boolean)) {
                    submitted.value = true
                    onSubmit.invoke(query.value as String)
                }
                return Unit
            }
            else -> {
                // Any kind outside 0 to 28 lands here and is treated as an option pick in a bottom
                // sheet.
                val onSelect = b as Function1<Any?, Any?>
                // Kinds 0 to 6, 10, 14 and 15 have no branch above either, so they also reach
                // these casts; d must be a BottomSheetDialog, which is dismissed after onSelect
                // returns.
                val option = c as AppOption
                val dialog = d as com.google.android.material.bottomsheet.BottomSheetDialog
                onSelect.invoke(option)
                dialog.dismiss()
                return Unit
            }
        }
    }
}
