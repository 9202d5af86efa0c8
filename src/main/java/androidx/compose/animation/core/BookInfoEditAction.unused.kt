// The BookInfoEditAction cases that no file of the tree constructs (3, 4 and 7 to 12) and the constructor that
// fixes case 10, moved here unchanged with the imports only they use: the tree builds BookInfoEditAction only
// for cases 5 and 6 (BookInfoScaffoldContent's intro and cover-link callbacks). Out of the build
// (left-out.txt).
package androidx.compose.animation.core

import androidx.fragment.app.FragmentActivity
import account.UserChecks
import android.content.Context
import androidx.compose.runtime.MutableState
import chapterpicker.ChapterSelector
import chapters.ChapterEntry
import chapter.ChapterLevel1
import com.valdelor.book.pkg.MainActivity
import com.valdelor.book.pkg.ui.account.vip.VipCodeAction
import com.valdelor.book.pkg.ui.attach.AttachBookFragment
import com.valdelor.book.pkg.ui.book.note.BookDetailAction
import com.valdelor.book.pkg.ui.book.note.NoteChapterActionHandler
import com.valdelor.book.pkg.ui.reading.record.ReadRecordActions
import com.valdelor.book.pkg.ui.report.BaseReportFragment
import com.valdelor.book.pkg.ui.report.ReportYearSimpleActivity
import com.valdelor.book.pkg.ui.sync.SyncItemState
import com.valdelor.book.pkg.ui.sync.SyncPrompts
import com.valdelor.book.pkg.ui.sync.SyncRoutes
import com.valdelor.panda.shared.domain.chart.ReportType
import com.valdelor.panda.shared.domain.reading.ReadRecord
import com.valdelor.panda.shared.domain.report.ReportPeriod
import com.valdelor.panda.shared.domain.user.User
import com.valdelor.panda.shared.sync.SyncType
import com.valdelor.panda.shared.viewmodel.bookdetail.BookDetailViewModel
import com.valdelor.panda.shared.viewmodel.bookdetail.BookNotesState
import com.valdelor.panda.shared.viewmodel.bookdetail.BookNotesViewModel
import com.valdelor.panda.shared.viewmodel.main.panda.PandaViewModel
import com.valdelor.panda.shared.viewmodel.reading.ReadingViewModel
import com.valdelor.panda.shared.viewmodel.single.ReadRecordViewModel
import com.valdelor.panda.shared.viewmodel.single.SyncAccountViewModel
import com.valdelor.panda.shared.viewmodel.sync.SyncViewModel
import com.valdelor.panda.shared.viewmodel.user.UserViewModel
import dialogs.InputDialogs
import kotlinx.datetime.LocalDate
import navhost.NavHostHandle
import routing.RouteNavigator
import toast.Toasts
import util.DateConversions

/**
 * Holds four untyped slots and a caseId, and invoke casts the slots to the types the chosen case
 * expects, so each case only works if its slots were filled in that order.
 */
class BookInfoEditActionUnused(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val caseId: Int
) {

    /**
     * Fills the slots in the order case 10 casts them: context, record, recordViewModel, then
     * onFinished, and fixes caseId to 10.
     */
    constructor(
        context: Context,
        record: ReadRecord,
        readingViewModel: ReadingViewModel,
        recordViewModel: ReadRecordViewModel,
        onFinished: () -> Unit
    ) : this(context, record, recordViewModel, onFinished, 10)

    /**
     * Each case runs its side effects and returns Unit, and a caseId with no branch does nothing;
     * cases 11 and 12 can return Unit early before doing anything.
     */
    fun invoke(): Any? {
        return when (caseId) {
            3 -> {
                val activity = first as MainActivity
                val type = second as ReportType
                val date = third as LocalDate
                val period = fourth as ReportPeriod?
                activity.mainViewModel().dismissPopups()
                // Popups are dismissed before either report opens. A year report starts its
                // activity with the given period, or with a new period for the date's year when
                // none is given, and every other type shows the report fragment with the date
                // converted for it.
                if (type == ReportType.YEAR) {
                    date.year
                    ReportYearSimpleActivity.start(activity, period ?: ReportPeriod(date.year))
                } else {
                    BaseReportFragment.show(activity.supportFragmentManager, type, DateConversions.toJavaDate(date))
                }
                Unit
            }
            4 -> {
                val onLoginRequired = first as () -> Any?
                val userState = second as MutableState<User?>
                val codeState = third as MutableState<String?>
                val userViewModel = fourth as UserViewModel
                // Without a logged-in user only the toast and onLoginRequired run. Otherwise the
                // input dialog opens prefilled with the stored code, or with empty text when it is
                // null, and its action is a VipCodeAction over userViewModel.
                if (!UserChecks.isLoggedIn(userState.value)) {
                    Toasts.show("请先登录")
                    onLoginRequired.invoke()
                    Unit
                } else {
                    val value = codeState.value
                    InputDialogs.showInputDialog(
                        "输入一叶PRO码",
                        value ?: "",
                        "输入一叶PRO码",
                        VipCodeAction(userViewModel, 1),
                        120
                    )
                    Unit
                }
            }
            7 -> {
                val activity = first as FragmentActivity?
                val menuState = second as MutableState<Any?>
                val notesState = third as MutableState<BookNotesState>
                val notesViewModel = fourth as BookNotesViewModel
                // The menu state is cleared before the activity check, so the menu closes even
                // when activity is null and nothing else happens; case 8 does the same.
                menuState.value = null
                if (activity != null) {
                    val chapterEntries = notesState.value.chapters as Iterable<ChapterEntry>
                    // Each chapter entry becomes a first-level chapter with an empty child list,
                    // keeping the order of notesState's chapters.
                    val list = chapterEntries.map { ChapterLevel1(it.chapter, emptyList()) }
                    ChapterSelector.showChapterSelector(activity, list, null, NoteChapterActionHandler(notesViewModel, 2))
                }
                Unit
            }
            8 -> {
                val activity = first as FragmentActivity?
                val menuState = second as MutableState<Any?>
                val notesViewModel = third as BookNotesViewModel
                val detailViewModel = fourth as BookDetailViewModel
                menuState.value = null
                if (activity != null) {
                    // The selected note ids and the current book id are read at the moment of the
                    // call and passed with a BookDetailAction over notesViewModel.
                    AttachBookFragment.show(
                        activity.supportFragmentManager,
                        notesViewModel.selectedNoteIds(),
                        detailViewModel.bookId(),
                        BookDetailAction(notesViewModel, 4)
                    )
                }
                Unit
            }
            9 -> {
                val pandaViewModel = first as PandaViewModel
                val input = second as String
                val visibleState = third as MutableState<Boolean?>
                val pendingState = fourth as MutableState<Any?>
                // Both states are reset before confirm runs, so they are already updated when
                // confirm receives the input.
                visibleState.value = false
                pendingState.value = null
                pandaViewModel.confirm(input)
                Unit
            }
            10 -> {
                // Only delegates: the four slots go to ReadRecordActions.open in the constructor's
                // order.
                ReadRecordActions.open(
                    first as Context,
                    second as ReadRecord,
                    third as ReadRecordViewModel,
                    fourth as () -> Unit
                )
                Unit
            }
            11 -> {
                val item = first as SyncItemState
                val navHost = second as NavHostHandle
                val syncViewModel = third as SyncViewModel
                val dialogState = fourth as MutableState<Any?>
                // An item without a sync type ends the case with Unit before any navigation or
                // prompt.
                val syncType: SyncType = item.type ?: return Unit
                // An unconfigured type opens its setup route from SyncRoutes. A configured one
                // asks SyncPrompts for confirmation, with an OnClickLambda of case 27 holding the
                // view model, the type and the dialog state.
                if (!item.isConfigured) RouteNavigator.navigate(navHost, SyncRoutes.routeFor(syncType))
                else SyncPrompts.confirm(
                    syncType,
                    androidx.compose.foundation.gestures.OnClickLambda(syncViewModel, 27, syncType, dialogState)
                )
                Unit
            }
            12 -> {
                val item = first as SyncItemState
                val navHost = second as NavHostHandle
                val accountViewModel = third as SyncAccountViewModel
                val syncViewModel = fourth as SyncViewModel
                val syncType: SyncType = item.type ?: return Unit
                // Makes the same choice as case 11, but the confirmation lambda is case 26 and
                // holds the account and sync view models with the type.
                if (!item.isConfigured) RouteNavigator.navigate(navHost, SyncRoutes.routeFor(syncType))
                else SyncPrompts.confirm(
                    syncType,
                    androidx.compose.foundation.gestures.OnClickLambda(accountViewModel, 26, syncViewModel, syncType)
                )
                Unit
            }
            else -> Unit
        }
    }
}
