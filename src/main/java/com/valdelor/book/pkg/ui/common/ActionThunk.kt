/*
 * Packs many small callbacks into one class: each instance keeps an integer kind, a target and a
 * payload, and invoke switches on kind to cast both and run one action. Kinds 0 to 3, 6, 8, 9, 22
 * and the fallback either write a Compose state or pass the payload, or a value taken from it, to
 * a one-argument function, and return Unit. The remaining kinds look up a view model through
 * Koin's resolveViewModel and return it. For these kinds the Koin scope comes from target and the
 * ViewModelStore from an activity or fragment reached through payload. Callers must pair each kind
 * with matching target and payload types, because nothing checks them before the casts.
 */
package com.valdelor.book.pkg.ui.common

import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.viewmodel.resolveViewModel
import androidx.compose.runtime.MutableState
import com.valdelor.book.pkg.ui.notedetail.NoteDetailComposeActivity
import com.valdelor.book.pkg.ui.noteimport.clipboard.ClipboardImportFragment
import com.valdelor.book.pkg.ui.noteimport.clipboard.ClipboardImportProvider
import com.valdelor.book.pkg.ui.noteimport.clipboard.ClipboardImportSelectorFragment
import com.valdelor.book.pkg.ui.noteimport.wechat.CalvaZaDebugAction
import com.valdelor.book.pkg.ui.reading.record.ReadingProgressRecordFragment
import com.valdelor.book.pkg.ui.reading.record.ReadingRecordFragment
import com.valdelor.book.pkg.ui.reading.record.RecordViewModelProvider
import com.valdelor.book.pkg.ui.report.CalendarYearFragment
import com.valdelor.book.pkg.ui.report.ReportConfigFragment
import com.valdelor.book.pkg.ui.report.ReportDayFragment
import com.valdelor.book.pkg.ui.report.ReportMonthFragment
import com.valdelor.book.pkg.ui.report.ReportTotalFragment
import com.valdelor.book.pkg.ui.report.ReportViewModel
import com.valdelor.book.pkg.ui.report.ReportWeekFragment
import com.valdelor.book.pkg.ui.report.ReportYearCalendarFragment
import com.valdelor.book.pkg.ui.report.ReportYearFragment
import com.valdelor.book.pkg.ui.report.ReportYearSimpleFragment
import com.valdelor.book.pkg.ui.report.YearReadingListFragment
import com.valdelor.book.ui.search.RequireActivityProvider
import com.valdelor.book.ui.search.SearchRemoteFragment
import com.valdelor.book.pkg.ui.share.book.ShareBookOptionFragment
import com.valdelor.book.pkg.ui.share.note.NoteShareFragment
import com.valdelor.book.pkg.ui.share.note.NoteShareOptionFragment
import com.valdelor.book.pkg.ui.share.record.ShareRecordFragment
import com.valdelor.panda.shared.domain.book.Book
import com.valdelor.panda.shared.domain.chapter.ChapterFamily
import com.valdelor.panda.shared.domain.clipboard.parser.ClipboardSupportType
import com.valdelor.panda.shared.domain.codex.BambooCodexItem
import com.valdelor.panda.shared.domain.read.ReadAppUsageRecord
import com.valdelor.panda.shared.domain.search.SearchBookViewModel
import com.valdelor.panda.shared.platform.book.SelectableBook
import com.valdelor.panda.shared.sync.SyncFileInfo
import com.valdelor.panda.shared.viewmodel.bookdetail.BookInfoViewModel
import com.valdelor.panda.shared.viewmodel.calendar.VerticalYearCalendarViewModel
import com.valdelor.panda.shared.viewmodel.import_.note.ClipboardImportViewModel
import com.valdelor.panda.shared.viewmodel.note.NoteDetailViewModel
import com.valdelor.panda.shared.viewmodel.reading.ReadingProgressRecordViewModel
import com.valdelor.panda.shared.viewmodel.reading.ReadingRecordViewModel
import com.valdelor.panda.shared.viewmodel.report.AnnualReportViewModel
import com.valdelor.panda.shared.viewmodel.report.DailyReportViewModel
import com.valdelor.panda.shared.viewmodel.report.MonthlyReportViewModel
import com.valdelor.panda.shared.viewmodel.report.WeeklyReportViewModel
import com.valdelor.panda.shared.viewmodel.report.YearRangeReportViewModel
import com.valdelor.panda.shared.viewmodel.report.YearlyReportViewModel
import com.valdelor.panda.shared.viewmodel.share.ShareBookViewModel
import com.valdelor.panda.shared.viewmodel.share.ShareNoteViewModel
import com.valdelor.panda.shared.viewmodel.share.ShareRecordViewModel
import model.ValueHolder

/**
 * Zero-argument callback whose action is chosen by [kind]; returns Unit for
 * plain callbacks or the resolved view model for view model lookups.
 */
@OptIn(KoinInternalApi::class)
class ActionThunk(val kind: Int, val target: Any, val payload: Any) : Function0<Any> {

    /**
     * Fixes kind 1, so invoking writes book into state; the argument order differs from the
     * primary constructor, with state becoming target and book becoming payload.
     */
    constructor(book: Book, state: MutableState<Book?>) : this(1, state, book)

    /**
     * Every branch starts by casting target and payload; a wrong class for the kind throws
     * ClassCastException, while generic arguments such as MutableState<Boolean> are erased, so a
     * wrong element type only fails later when the value is used.
     */
    override fun invoke(): Any {
        // Kinds are matched by exact value; anything outside 0 to 28, negative values included,
        // falls to the else branch.
        return when (kind) {
            0 -> {
                // After this unchecked cast, target is smart-cast to MutableState<Boolean> for the
                // rest of the branch.
                target as MutableState<Boolean>
                // Toggles the flag first and then copies the new value into the chapter family, so
                // both agree after each call; for example false becomes true and expanded is set
                // to true.
                target.value = !target.value
                (payload as ChapterFamily).expanded = target.value
                // Unit is returned explicitly so every callback branch yields a non-null Any, as
                // the Function0<Any> signature requires.
                Unit
            }

            1 -> {
                target as MutableState<Book?>
                // Replaces whatever book the state held; invoking twice writes the same book
                // again.
                target.value = payload as Book
                Unit
            }

            2 -> {
                target as Function1<Any?, Unit>
                // The callback receives the holder's value, not the holder itself.
                target.invoke((payload as ValueHolder).value)
                Unit
            }

            3 -> {
                target as Function1<BambooCodexItem, Unit>
                // Forwards the codex item unchanged.
                target.invoke(payload as BambooCodexItem)
                Unit
            }

            4 -> {
                // No file constructs this kind; it names the note page that stands, the Compose one.
                val fragment = target as NoteDetailComposeActivity
                // The store comes from the payload's target page, not from target.
                // In this branch target feeds only the last argument.
                val ex = (payload as ClipboardImportProvider).target as NoteDetailComposeActivity
                // With null key and qualifier, repeated calls against the same store return the
                // instance already held there instead of creating a new one.
                resolveViewModel(
                    NoteDetailViewModel::class,
                    ex.viewModelStore,
                    null,
                    ex.defaultViewModelCreationExtras,
                    null, fragment.getKoinScope()
                )
            }

            5 -> {
                val fragment = target as ClipboardImportFragment
                // requireActivity throws IllegalStateException when the payload's fragment is not
                // attached, so this kind may only be invoked while it is attached.
                val ex =
                    ((payload as ClipboardImportProvider).target as ClipboardImportFragment).requireActivity()
                // The view model lives in the activity store, so kinds 5 and 7 get the same
                // ClipboardImportViewModel when both fragments sit in one activity.
                resolveViewModel(
                    ClipboardImportViewModel::class,
                    ex.viewModelStore,
                    null,
                    ex.defaultViewModelCreationExtras,
                    null, fragment.getKoinScope()
                )
            }

            6 -> {
                target as Function1<ClipboardSupportType, Unit>
                // Forwards the clipboard support type unchanged.
                target.invoke(payload as ClipboardSupportType)
                Unit
            }

            7 -> {
                val fragment = target as ClipboardImportSelectorFragment
                val ex =
                    ((payload as ClipboardImportProvider).target as ClipboardImportSelectorFragment).requireActivity()
                resolveViewModel(
                    ClipboardImportViewModel::class,
                    ex.viewModelStore,
                    null,
                    ex.defaultViewModelCreationExtras,
                    null, fragment.getKoinScope()
                )
            }

            8 -> {
                target as Function1<CalvaZaDebugAction, Unit>
                // Forwards the debug action unchanged.
                target.invoke(payload as CalvaZaDebugAction)
                Unit
            }

            9 -> {
                target as Function1<Any?, Unit>
                // Only the record's id reaches the callback.
                target.invoke((payload as ReadAppUsageRecord).id)
                Unit
            }

            10 -> {
                val fragment = target as ReadingProgressRecordFragment
                val ex =
                    ((payload as ClipboardImportProvider).target as ReadingProgressRecordFragment).requireActivity()
                resolveViewModel(
                    ReadingProgressRecordViewModel::class,
                    ex.viewModelStore,
                    null,
                    ex.defaultViewModelCreationExtras,
                    null, fragment.getKoinScope()
                )
            }

            11 -> {
                val fragment = target as ReadingRecordFragment
                // Here the payload is a RecordViewModelProvider, and its fragment supplies the
                // activity whose store is used.
                val ex = (payload as RecordViewModelProvider).fragment.requireActivity()
                resolveViewModel(
                    ReadingRecordViewModel::class,
                    ex.viewModelStore,
                    null,
                    ex.defaultViewModelCreationExtras,
                    null, fragment.getKoinScope()
                )
            }

            12 -> {
                val fragment = target as CalendarYearFragment
                val ex =
                    ((payload as ClipboardImportProvider).target as CalendarYearFragment).requireActivity()
                // Kinds 12, 18 and 21 all resolve VerticalYearCalendarViewModel from an activity
                // store, so those fragments share one instance within an activity.
                resolveViewModel(
                    VerticalYearCalendarViewModel::class,
                    ex.viewModelStore,
                    null,
                    ex.defaultViewModelCreationExtras,
                    null, fragment.getKoinScope()
                )
            }

            13 -> {
                val fragment = target as ReportConfigFragment
                val ex =
                    ((payload as ClipboardImportProvider).target as ReportConfigFragment).requireActivity()
                // ReportViewModel is kept in the activity store and outlives this fragment.
                resolveViewModel(
                    ReportViewModel::class,
                    ex.viewModelStore,
                    null,
                    ex.defaultViewModelCreationExtras,
                    null, fragment.getKoinScope()
                )
            }

            14 -> {
                val fragment = target as ReportDayFragment
                // Unlike the activity-based kinds, the store belongs to the payload's fragment
                // itself, so the view model follows that fragment's lifecycle; creation extras
                // come from target instead.
                val ex =
                    (payload as ClipboardImportProvider).target as ReportDayFragment
                resolveViewModel(
                    DailyReportViewModel::class,
                    ex.viewModelStore,
                    null,
                    fragment.defaultViewModelCreationExtras,
                    null, fragment.getKoinScope()
                )
            }

            15 -> {
                val fragment = target as ReportMonthFragment
                // Same fragment-store pattern as kind 14, for the monthly report.
                val ex =
                    (payload as ClipboardImportProvider).target as ReportMonthFragment
                resolveViewModel(
                    MonthlyReportViewModel::class,
                    ex.viewModelStore,
                    null,
                    fragment.defaultViewModelCreationExtras,
                    null, fragment.getKoinScope()
                )
            }

            16 -> {
                val fragment = target as ReportTotalFragment
                // Same fragment-store pattern as kind 14, resolving YearRangeReportViewModel.
                val ex =
                    (payload as ClipboardImportProvider).target as ReportTotalFragment
                resolveViewModel(
                    YearRangeReportViewModel::class,
                    ex.viewModelStore,
                    null,
                    fragment.defaultViewModelCreationExtras,
                    null, fragment.getKoinScope()
                )
            }

            17 -> {
                val fragment = target as ReportWeekFragment
                // Same fragment-store pattern as kind 14, for the weekly report.
                val ex =
                    (payload as ClipboardImportProvider).target as ReportWeekFragment
                resolveViewModel(
                    WeeklyReportViewModel::class,
                    ex.viewModelStore,
                    null,
                    fragment.defaultViewModelCreationExtras,
                    null, fragment.getKoinScope()
                )
            }

            18 -> {
                val fragment = target as ReportYearCalendarFragment
                val ex =
                    ((payload as ClipboardImportProvider).target as ReportYearCalendarFragment).requireActivity()
                // Shares its VerticalYearCalendarViewModel with kinds 12 and 21 when the fragments
                // use the same activity.
                resolveViewModel(
                    VerticalYearCalendarViewModel::class,
                    ex.viewModelStore,
                    null,
                    ex.defaultViewModelCreationExtras,
                    null, fragment.getKoinScope()
                )
            }

            19 -> {
                val fragment = target as ReportYearFragment
                // Same fragment-store pattern as kind 14, for the yearly report.
                val ex =
                    (payload as ClipboardImportProvider).target as ReportYearFragment
                resolveViewModel(
                    YearlyReportViewModel::class,
                    ex.viewModelStore,
                    null,
                    fragment.defaultViewModelCreationExtras,
                    null, fragment.getKoinScope()
                )
            }

            20 -> {
                val fragment = target as ReportYearSimpleFragment
                val ex =
                    ((payload as ClipboardImportProvider).target as ReportYearSimpleFragment).requireActivity()
                // AnnualReportViewModel is kept in the activity store, not the fragment's.
                resolveViewModel(
                    AnnualReportViewModel::class,
                    ex.viewModelStore,
                    null,
                    ex.defaultViewModelCreationExtras,
                    null, fragment.getKoinScope()
                )
            }

            21 -> {
                val fragment = target as YearReadingListFragment
                val ex =
                    ((payload as ClipboardImportProvider).target as YearReadingListFragment).requireActivity()
                // Third user of the activity-level VerticalYearCalendarViewModel, alongside kinds
                // 12 and 18.
                resolveViewModel(
                    VerticalYearCalendarViewModel::class,
                    ex.viewModelStore,
                    null,
                    ex.defaultViewModelCreationExtras,
                    null, fragment.getKoinScope()
                )
            }

            22 -> {
                target as Function1<SelectableBook, Unit>
                // Forwards the selectable book unchanged.
                target.invoke(payload as SelectableBook)
                Unit
            }

            23 -> {
                val fragment = target as SearchRemoteFragment
                // Kinds 23 and 24 take the same fragment type and payload but resolve different
                // view models, both held in the activity store.
                val ex = (payload as RequireActivityProvider).fragment.requireActivity()
                resolveViewModel(
                    SearchBookViewModel::class,
                    ex.viewModelStore,
                    null,
                    ex.defaultViewModelCreationExtras,
                    null, fragment.getKoinScope()
                )
            }

            24 -> {
                val fragment = target as SearchRemoteFragment
                val ex = (payload as RequireActivityProvider).fragment.requireActivity()
                resolveViewModel(
                    BookInfoViewModel::class,
                    ex.viewModelStore,
                    null,
                    ex.defaultViewModelCreationExtras,
                    null, fragment.getKoinScope()
                )
            }

            25 -> {
                val fragment = target as ShareBookOptionFragment
                val ex =
                    ((payload as ClipboardImportProvider).target as ShareBookOptionFragment).requireActivity()
                // ShareBookViewModel is resolved from the activity store of the payload's
                // fragment.
                resolveViewModel(
                    ShareBookViewModel::class,
                    ex.viewModelStore,
                    null,
                    ex.defaultViewModelCreationExtras,
                    null, fragment.getKoinScope()
                )
            }

            26 -> {
                val fragment = target as NoteShareFragment
                // The payload is a no-argument function called on every invoke; its result must be
                // a FragmentActivity, whose store then holds the view model.
                val ex =
                    (payload as () -> Any?).invoke() as androidx.fragment.app.FragmentActivity
                resolveViewModel(
                    ShareNoteViewModel::class,
                    ex.viewModelStore,
                    null,
                    ex.defaultViewModelCreationExtras,
                    null, fragment.getKoinScope()
                )
            }

            27 -> {
                val fragment = target as NoteShareOptionFragment
                // Resolves the same ShareNoteViewModel class as kind 26, so a NoteShareFragment
                // and a NoteShareOptionFragment under one activity share one instance.
                val ex =
                    (payload as () -> Any?).invoke() as androidx.fragment.app.FragmentActivity
                resolveViewModel(
                    ShareNoteViewModel::class,
                    ex.viewModelStore,
                    null,
                    ex.defaultViewModelCreationExtras,
                    null, fragment.getKoinScope()
                )
            }

            28 -> {
                val fragment = target as ShareRecordFragment
                // Here the function must return a ShareRecordFragment, whose own store is used
                // together with the creation extras of target.
                val ex =
                    (payload as () -> Any?).invoke() as ShareRecordFragment
                resolveViewModel(
                    ShareRecordViewModel::class,
                    ex.viewModelStore,
                    null,
                    fragment.defaultViewModelCreationExtras,
                    null, fragment.getKoinScope()
                )
            }

            else -> {
                // Catches every kind not matched above and expects a SyncFileInfo callback with a
                // SyncFileInfo payload; any other payload fails the cast with ClassCastException.
                target as Function1<SyncFileInfo, Unit>
                target.invoke(payload as SyncFileInfo)
                Unit
            }
        }
    }
}
