/*
 * Supplies, for the component chosen by id, what that screen asks for. That is a view model
 * resolved by Koin, an instance from the component's Koin scope, the host activity, or the
 * component itself. Ids 0, 7, 8, 10, 11, 12, 23, 25, 26, 28 and the final branch resolve a view
 * model with resolveViewModel, using the activity's own ViewModelStore, default creation extras
 * and Koin scope. Ids 3 to 6 and 24 fetch from the component's Koin scope with scope.get instead.
 * Ids 1, 2, 9, 13, 14, 19, 21, 22 and 27 return requireActivity(), and ids 15 to 18 and 20 return
 * the fragment itself.
 */
package com.valdelor.book.pkg.ui.noteimport.clipboard

import android.content.ComponentCallbacks
import androidx.activity.ComponentActivity
import com.valdelor.book.pkg.ui.reading.ReadingTimerActivity
import com.valdelor.book.pkg.ui.reading.ReadingTimerComposeActivity
import com.valdelor.book.pkg.ui.reading.ReadingTimerFragment
import com.valdelor.book.pkg.ui.reading.ReadingTimerService
import com.valdelor.book.pkg.ui.reading.record.ReadingProgressRecordActivity
import com.valdelor.book.pkg.ui.reading.record.ReadingProgressRecordEditActivity
import com.valdelor.book.pkg.ui.reading.record.ReadingProgressRecordFragment
import com.valdelor.book.pkg.ui.reading.record.ReadingRecordActivity
import com.valdelor.book.pkg.ui.reading.record.ReadingRecordComposeActivity
import com.valdelor.book.pkg.ui.reading.record.ReadingRecordEditActivity
import com.valdelor.book.pkg.ui.report.CalendarYearFragment
import com.valdelor.book.pkg.ui.report.ReportConfigFragment
import com.valdelor.book.pkg.ui.report.ReportDayFragment
import com.valdelor.book.pkg.ui.report.ReportMonthFragment
import com.valdelor.book.pkg.ui.report.ReportTotalFragment
import com.valdelor.book.pkg.ui.report.ReportWeekFragment
import com.valdelor.book.pkg.ui.report.ReportYearCalendarFragment
import com.valdelor.book.pkg.ui.report.ReportYearFragment
import com.valdelor.book.pkg.ui.report.ReportYearSimpleFragment
import com.valdelor.book.pkg.ui.report.YearReadingListFragment
import com.valdelor.book.pkg.ui.report.annual.YearTimeBasicActivity
import com.valdelor.book.pkg.ui.selector.BookReviewSelectorFragment
import com.valdelor.book.pkg.ui.settings.font.FontListActivity
import com.valdelor.book.pkg.ui.settings.font.FontListViewModel
import com.valdelor.book.pkg.ui.share.book.ShareBookActivity
import com.valdelor.book.pkg.ui.share.book.ShareBookOptionFragment
import com.valdelor.book.pkg.ui.share.book.ShareBookTimelineActivity
import com.valdelor.book.pkg.ui.share.books.ShareChartBooksActivity
import com.valdelor.panda.shared.viewmodel.import_.note.ClipboardImportViewModel
import com.valdelor.panda.shared.viewmodel.main.chart.ChartViewModel
import com.valdelor.panda.shared.viewmodel.reading.ReadingProgressRecordViewModel
import com.valdelor.panda.shared.viewmodel.reading.ReadingRecordViewModel
import com.valdelor.panda.shared.viewmodel.report.AnnualReportViewModel
import com.valdelor.panda.shared.viewmodel.selector.BookReviewSelectorViewModel
import com.valdelor.panda.shared.viewmodel.share.ShareBookViewModel
import com.valdelor.panda.shared.viewmodel.single.AppReadingViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.viewmodel.resolveViewModel

// Supplies the view model or owner needed by the screen selected by [id].
@OptIn(KoinInternalApi::class)
class ClipboardImportProvider(
    val id: Int,
    val componentCapture: ComponentCallbacks,
) : Function0<Any?> {
    // The component that the view model or owner lookups start from.
    val target: ComponentCallbacks get() = componentCapture

    /**
     * Branches return different kinds of object, so callers must cast the result to what their id
     * yields. An id whose component does not match that branch's cast throws ClassCastException.
     */
    override fun invoke(): Any? =
        when (id) {
            0 -> {
                // The view model is held in this activity's ViewModelStore, so repeated calls
                // while the store lives get the same instance.
                val component: ComponentActivity = componentCapture as ClipboardImportActivity
                val viewModelStore = component.viewModelStore
                val extras = component.defaultViewModelCreationExtras
                val scope = component.getKoinScope()
                resolveViewModel(ClipboardImportViewModel::class, viewModelStore, null, extras, null, scope)
            }

            1 -> {
                val component = componentCapture as ClipboardImportFragment
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so this branch must only run while it is attached.
                component.requireActivity()
            }

            2 -> {
                val component = componentCapture as ClipboardImportSelectorFragment
                component.requireActivity()
            }

            3 -> {
                val component = componentCapture as ReadingTimerActivity
                val scope = component.getKoinScope()
                // scope.get returns whatever the Koin scope defines for AppReadingViewModel, with
                // no ViewModelStore involved.
                scope.get(AppReadingViewModel::class, null, null)
            }

            4 -> {
                val component = componentCapture as ReadingTimerComposeActivity
                val scope = component.getKoinScope()
                // Same AppReadingViewModel lookup as id 3, made through this activity's own Koin
                // scope.
                scope.get(AppReadingViewModel::class, null, null)
            }

            5 -> {
                val component = componentCapture as ReadingTimerFragment
                val scope = component.getKoinScope()
                // Like ids 3 and 4, this fragment fetches AppReadingViewModel from its Koin scope
                // rather than returning an owner.
                scope.get(AppReadingViewModel::class, null, null)
            }

            6 -> {
                val component = componentCapture as ReadingTimerService
                val scope = component.getKoinScope()
                // The service reaches AppReadingViewModel the same way as the timer screens in ids
                // 3 to 5.
                scope.get(AppReadingViewModel::class, null, null)
            }

            7 -> {
                val component: ComponentActivity = componentCapture as ReadingProgressRecordActivity
                val viewModelStore = component.viewModelStore
                val extras = component.defaultViewModelCreationExtras
                val scope = component.getKoinScope()
                // Ids 7 and 8 both resolve ReadingProgressRecordViewModel, but each does so in its
                // own activity's store, so the two activities hold separate instances.
                resolveViewModel(ReadingProgressRecordViewModel::class, viewModelStore, null, extras, null, scope)
            }

            8 -> {
                val component: ComponentActivity = componentCapture as ReadingProgressRecordEditActivity
                val viewModelStore = component.viewModelStore
                val extras = component.defaultViewModelCreationExtras
                val scope = component.getKoinScope()
                // Same resolution as id 7, against the edit activity's store, extras and scope.
                resolveViewModel(ReadingProgressRecordViewModel::class, viewModelStore, null, extras, null, scope)
            }

            9 -> {
                val component = componentCapture as ReadingProgressRecordFragment
                // The fragment returns its host activity rather than itself, unlike ids 15 to 18
                // and 20.
                component.requireActivity()
            }

            10 -> {
                val component: ComponentActivity = componentCapture as ReadingRecordActivity
                val viewModelStore = component.viewModelStore
                val extras = component.defaultViewModelCreationExtras
                val scope = component.getKoinScope()
                // Ids 10, 11 and 12 each resolve ReadingRecordViewModel in the store of their own
                // activity.
                resolveViewModel(ReadingRecordViewModel::class, viewModelStore, null, extras, null, scope)
            }

            11 -> {
                val component: ComponentActivity = componentCapture as ReadingRecordComposeActivity
                val viewModelStore = component.viewModelStore
                val extras = component.defaultViewModelCreationExtras
                val scope = component.getKoinScope()
                // Same ReadingRecordViewModel resolution as id 10, scoped to this activity's
                // store.
                resolveViewModel(ReadingRecordViewModel::class, viewModelStore, null, extras, null, scope)
            }

            12 -> {
                val component: ComponentActivity = componentCapture as ReadingRecordEditActivity
                val viewModelStore = component.viewModelStore
                val extras = component.defaultViewModelCreationExtras
                val scope = component.getKoinScope()
                // Same ReadingRecordViewModel resolution as ids 10 and 11, scoped to the edit
                // activity's store.
                resolveViewModel(ReadingRecordViewModel::class, viewModelStore, null, extras, null, scope)
            }

            13 -> {
                val component = componentCapture as CalendarYearFragment
                component.requireActivity()
            }

            14 -> {
                val component = componentCapture as ReportConfigFragment
                component.requireActivity()
            }

            15 -> {
                val component = componentCapture as ReportDayFragment
                // Returned as is rather than through requireActivity, so this branch does not
                // depend on the fragment being attached.
                component
            }

            16 -> {
                val component = componentCapture as ReportMonthFragment
                component
            }

            17 -> {
                val component = componentCapture as ReportTotalFragment
                component
            }

            18 -> {
                val component = componentCapture as ReportWeekFragment
                component
            }

            19 -> {
                val component = componentCapture as ReportYearCalendarFragment
                // Like the other requireActivity branches, this throws if the fragment is detached
                // at call time.
                component.requireActivity()
            }

            20 -> {
                val component = componentCapture as ReportYearFragment
                // ReportYearFragment is returned itself, while the related year fragments in ids
                // 19 and 21 return their activity.
                component
            }

            21 -> {
                val component = componentCapture as ReportYearSimpleFragment
                component.requireActivity()
            }

            22 -> {
                val component = componentCapture as YearReadingListFragment
                component.requireActivity()
            }

            23 -> {
                val component: ComponentActivity = componentCapture as YearTimeBasicActivity
                val viewModelStore = component.viewModelStore
                val extras = component.defaultViewModelCreationExtras
                val scope = component.getKoinScope()
                // AnnualReportViewModel is resolved in this activity's own store, like the other
                // activity branches.
                resolveViewModel(AnnualReportViewModel::class, viewModelStore, null, extras, null, scope)
            }

            24 -> {
                val component = componentCapture as BookReviewSelectorFragment
                val scope = component.getKoinScope()
                // Like id 5, this fragment fetches its view model directly from its Koin scope
                // rather than returning an owner.
                scope.get(BookReviewSelectorViewModel::class, null, null)
            }

            25 -> {
                val component: ComponentActivity = componentCapture as FontListActivity
                val viewModelStore = component.viewModelStore
                val extras = component.defaultViewModelCreationExtras
                val scope = component.getKoinScope()
                resolveViewModel(FontListViewModel::class, viewModelStore, null, extras, null, scope)
            }

            26 -> {
                val component: ComponentActivity = componentCapture as ShareBookActivity
                val viewModelStore = component.viewModelStore
                val extras = component.defaultViewModelCreationExtras
                val scope = component.getKoinScope()
                // Ids 26 and 28 both resolve ShareBookViewModel, but each does so in its own
                // activity's store, so they do not share an instance.
                resolveViewModel(ShareBookViewModel::class, viewModelStore, null, extras, null, scope)
            }

            27 -> {
                val component = componentCapture as ShareBookOptionFragment
                // The option fragment returns its host activity, so anything resolved from that
                // result belongs to the activity, not the fragment.
                component.requireActivity()
            }

            28 -> {
                val component: ComponentActivity = componentCapture as ShareBookTimelineActivity
                val viewModelStore = component.viewModelStore
                val extras = component.defaultViewModelCreationExtras
                val scope = component.getKoinScope()
                // Same ShareBookViewModel resolution as id 26, against the timeline activity's
                // store.
                resolveViewModel(ShareBookViewModel::class, viewModelStore, null, extras, null, scope)
            }

            else -> {
                // Every id not listed above, including negatives and values past 28, lands here.
                // The cast then throws unless the component is a ShareChartBooksActivity.
                val component: ComponentActivity = componentCapture as ShareChartBooksActivity
                val viewModelStore = component.viewModelStore
                val extras = component.defaultViewModelCreationExtras
                val scope = component.getKoinScope()
                // ChartViewModel is resolved in this activity's store with its default creation
                // extras and Koin scope, as in the other activity branches.
                resolveViewModel(ChartViewModel::class, viewModelStore, null, extras, null, scope)
            }
        }
}
