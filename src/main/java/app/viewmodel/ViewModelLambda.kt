@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package app.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.fragment.app.FragmentActivity
import org.koin.android.ext.android.getKoinScope as koinScopeOf
import app.cover.SwitchThunk
import org.koin.viewmodel.resolveViewModel as createViewModel
import com.blankj.utilcode.util.ActivityUtils
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.valdelor.book.pkg.ui.account.vip.VipFragment
import com.valdelor.book.pkg.ui.account.vip.VipProvider
import com.valdelor.book.pkg.ui.app.AppDateSheetFragment
import com.valdelor.book.pkg.ui.attach.AttachBookFragment
import com.valdelor.book.pkg.ui.attach.AttachBookListFragment
import com.valdelor.book.pkg.ui.attach.AttachStatusFragment
import com.valdelor.book.pkg.ui.attach.AttachTagFragment
import com.valdelor.book.pkg.ui.attach.StatusFragmentLambda
import com.valdelor.book.pkg.ui.book.BookFragment
import com.valdelor.book.pkg.ui.book.BookFragmentActivityProvider
import com.valdelor.book.app.ui.book.info.BookInfoChangeFragment
import com.valdelor.book.app.ui.book.info.BookInfoChangeProvider
import com.valdelor.book.app.ui.book.info.BookInfoFragment
import com.valdelor.book.pkg.ui.book.note.BookNoteFragment
import com.valdelor.book.pkg.ui.book.note.RequireActivityAction
import com.valdelor.book.pkg.ui.book.record.BookReadDurationAndSpeedFragment
import com.valdelor.book.pkg.ui.book.record.BookRecordFragment
import com.valdelor.book.pkg.ui.book.record.RequireActivityProvider
import com.valdelor.book.pkg.ui.book.record.RequireActivitySupplier
import com.valdelor.book.pkg.ui.book.status.BookStatusFragment
import com.valdelor.book.pkg.ui.book.status.RequireActivityHandle
import com.valdelor.book.pkg.ui.common.ChapterEditFragment
import com.valdelor.book.pkg.ui.common.FragmentArgumentsProvider
import com.valdelor.panda.shared.data.proto.VipProductItem
import com.valdelor.panda.shared.domain.chapter.Chapter
import com.valdelor.panda.shared.domain.review.Review
import com.valdelor.panda.shared.helper.TimeUtils
import com.valdelor.panda.shared.viewmodel.attach.AttachBookListViewModel
import com.valdelor.panda.shared.viewmodel.attach.AttachBookViewModel
import com.valdelor.panda.shared.viewmodel.attach.AttachStatusViewModel
import com.valdelor.panda.shared.viewmodel.attach.AttachTagViewModel
import com.valdelor.panda.shared.viewmodel.bookdetail.BookDetailStatusViewModel
import com.valdelor.panda.shared.viewmodel.bookdetail.BookDetailViewModel
import com.valdelor.panda.shared.viewmodel.bookdetail.BookInfoViewModel
import com.valdelor.panda.shared.viewmodel.bookdetail.BookNoteViewModel
import com.valdelor.panda.shared.viewmodel.bookdetail.BookRecordViewModel
import com.valdelor.panda.shared.viewmodel.bookdetail.ChapterEditViewModel
import com.valdelor.panda.shared.viewmodel.calendar.CalendarViewModel
import com.valdelor.panda.shared.viewmodel.export.ExportMarkdownViewModel
import com.valdelor.panda.shared.domain.search.SearchBookViewModel
import com.valdelor.panda.shared.viewmodel.user.VipViewModel
import kotlinx.datetime.LocalDate

/**
 * Several lazy initializers and callbacks sharing one class; [selector] picks the body
 * that [invoke] runs on the captured [target] and [holder].
 */
class ViewModelLambda(
    @JvmField val selector: Int,
    @JvmField val target: Any?,
    @JvmField val holder: Any?,
) : () -> Any? {

    /**
     * Each selector expects its own pair of types in target and holder. A selector paired with the
     * wrong types fails here with a ClassCastException rather than when the instance is built. Any
     * selector not listed below falls through to the ChapterEditViewModel branch.
     */
    override fun invoke(): Any? {
        return when (selector) {
            3 -> {
                // requireActivity throws if the fragment is not attached. The model lives in the
                // activity's store, so fragments of the same activity share one instance, while
                // the Koin scope still comes from the VipFragment.
                val activity = (holder as VipProvider).fragment.requireActivity()
                createViewModel(
                    VipViewModel::class, activity.viewModelStore,
                    parameters = null,
                    extras = activity.defaultViewModelCreationExtras,
                    scope = (target as VipFragment).koinScopeOf()
                )
            }

            // Passes the captured item on to the callback, and null is passed through as is.
            4 -> (target as (VipProductItem?) -> Unit).invoke(holder as VipProductItem?)

            5 -> {
                val thunk = holder as SwitchThunk
                // The store comes from the thunk's receiver, while extras and scope come from
                // target. Both are expected to be the same AttachBookFragment, so the model is
                // scoped to that fragment. Selectors 6 and 8 follow the same pattern.
                createViewModel(
                    AttachBookViewModel::class, (thunk.receiver as AttachBookFragment).viewModelStore,
                    parameters = null,
                    extras = (target as AttachBookFragment).defaultViewModelCreationExtras,
                    scope = (target as AttachBookFragment).koinScopeOf()
                )
            }

            6 -> {
                val thunk = (holder as SwitchThunk)
                createViewModel(
                    AttachBookListViewModel::class,
                    (thunk.receiver as AttachBookListFragment).viewModelStore,
                    parameters = null,
                    extras = (target as AttachBookListFragment).defaultViewModelCreationExtras,
                    scope = (target as AttachBookListFragment).koinScopeOf()
                )
            }

            7 -> {
                // Scoped to the fragment held by the lambda, not to the activity.
                createViewModel(
                    AttachStatusViewModel::class, (holder as StatusFragmentLambda).fragment
                        .viewModelStore,
                    parameters = null,
                    extras = (target as AttachStatusFragment).defaultViewModelCreationExtras,
                    scope = (target as AttachStatusFragment).koinScopeOf()
                )
            }

            8 -> createViewModel(
                AttachTagViewModel::class,
                ((holder as SwitchThunk).receiver as AttachTagFragment).viewModelStore,
                parameters = null,
                extras = (target as AttachTagFragment).defaultViewModelCreationExtras,
                scope = (target as AttachTagFragment).koinScopeOf()
            )

            9 -> {
                // Selectors 9 to 14 all use the activity's store, so each of these models is
                // shared with every other fragment of that activity that asks for the same class.
                val activity = (holder as BookFragmentActivityProvider).fragment.requireActivity()
                createViewModel(
                    BookNoteViewModel::class, activity.viewModelStore,
                    parameters = null,
                    extras = activity.defaultViewModelCreationExtras,
                    scope = (target as BookFragment).koinScopeOf()
                )
            }

            10 -> {
                val activity = (holder as BookFragmentActivityProvider).fragment.requireActivity()
                createViewModel(
                    BookInfoViewModel::class, activity.viewModelStore,
                    parameters = null,
                    extras = activity.defaultViewModelCreationExtras,
                    scope = (target as BookFragment).koinScopeOf()
                )
            }

            11 -> {
                val activity = (holder as BookFragmentActivityProvider).fragment.requireActivity()
                createViewModel(
                    ExportMarkdownViewModel::class, activity.viewModelStore,
                    parameters = null,
                    extras = activity.defaultViewModelCreationExtras,
                    scope = (target as BookFragment).koinScopeOf()
                )
            }

            12 -> {
                val activity = (holder as BookFragmentActivityProvider).fragment.requireActivity()
                createViewModel(
                    BookDetailViewModel::class, activity.viewModelStore,
                    parameters = null,
                    extras = activity.defaultViewModelCreationExtras,
                    scope = (target as BookFragment).koinScopeOf()
                )
            }

            13 -> {
                val activity = (holder as BookFragmentActivityProvider).fragment.requireActivity()
                createViewModel(
                    BookDetailStatusViewModel::class, activity.viewModelStore,
                    parameters = null,
                    extras = activity.defaultViewModelCreationExtras,
                    scope = (target as BookFragment).koinScopeOf()
                )
            }

            14 -> {
                val activity = (holder as BookFragmentActivityProvider).fragment.requireActivity()
                createViewModel(
                    BookRecordViewModel::class, activity.viewModelStore,
                    parameters = null,
                    extras = activity.defaultViewModelCreationExtras,
                    scope = (target as BookFragment).koinScopeOf()
                )
            }

            15 -> {
                // Activity-scoped BookInfoViewModel, the same instance that selectors 10 and 17
                // get for that activity.
                val activity = (holder as BookInfoChangeProvider).fragment.requireActivity()
                createViewModel(
                    BookInfoViewModel::class,
                    activity.viewModelStore,
                    parameters = null,
                    extras = activity.defaultViewModelCreationExtras,
                    scope = (target as BookInfoChangeFragment).koinScopeOf()
                )
            }

            // Unlike 15, this one is fragment-scoped, so each BookInfoChangeFragment gets its own
            // search state.
            16 -> createViewModel(
                SearchBookViewModel::class,
                (holder as BookInfoChangeProvider).fragment.viewModelStore,
                parameters = null,
                extras = (target as BookInfoChangeFragment).defaultViewModelCreationExtras,
                scope = (target as BookInfoChangeFragment).koinScopeOf()
            )

            17 -> {
                val activity = ((holder as SwitchThunk).receiver as BookInfoFragment).requireActivity()
                createViewModel(
                    BookInfoViewModel::class,
                    activity.viewModelStore,
                    parameters = null,
                    extras = activity.defaultViewModelCreationExtras,
                    scope = (target as BookInfoFragment).koinScopeOf()
                )
            }

            18 -> {
                // Selectors 18 to 23, 25 and 26 obtain the activity from the holder but take the
                // Koin scope from the fragment in target, so the shared model is still created
                // with that fragment's scope.
                val activity = (holder as RequireActivityAction).getFragment.requireActivity()
                createViewModel(
                    BookNoteViewModel::class, activity.viewModelStore,
                    parameters = null,
                    extras = activity.defaultViewModelCreationExtras,
                    scope = (target as BookNoteFragment).koinScopeOf()
                )
            }

            19 -> {
                val activity = (holder as RequireActivityAction).getFragment.requireActivity()
                createViewModel(
                    BookDetailViewModel::class, activity.viewModelStore,
                    parameters = null,
                    extras = activity.defaultViewModelCreationExtras,
                    scope = (target as BookNoteFragment).koinScopeOf()
                )
            }

            20 -> {
                val activity = (holder as RequireActivityProvider).getFragment.requireActivity()
                createViewModel(
                    BookRecordViewModel::class, activity.viewModelStore,
                    parameters = null,
                    extras = activity.defaultViewModelCreationExtras,
                    scope = (target as BookReadDurationAndSpeedFragment).koinScopeOf()
                )
            }

            21 -> {
                val activity = (holder as RequireActivityProvider).getFragment.requireActivity()
                createViewModel(
                    BookDetailViewModel::class, activity.viewModelStore,
                    parameters = null,
                    extras = activity.defaultViewModelCreationExtras,
                    scope = (target as BookReadDurationAndSpeedFragment).koinScopeOf()
                )
            }

            22 -> {
                val activity = (holder as RequireActivitySupplier).getFragment.requireActivity()
                createViewModel(
                    BookRecordViewModel::class, activity.viewModelStore,
                    parameters = null,
                    extras = activity.defaultViewModelCreationExtras,
                    scope = (target as BookRecordFragment).koinScopeOf()
                )
            }

            23 -> {
                val activity = (holder as RequireActivitySupplier).getFragment.requireActivity()
                createViewModel(
                    BookDetailViewModel::class, activity.viewModelStore,
                    parameters = null,
                    extras = activity.defaultViewModelCreationExtras,
                    scope = (target as BookRecordFragment).koinScopeOf()
                )
            }

            // Writes the captured review, which may be null, into the state. The branch then
            // returns Unit explicitly so invoke yields Unit.
            24 -> {
                (holder as MutableState<Review?>).value = target as Review?
                Unit
            }

            25 -> {
                val activity = (holder as RequireActivityHandle).getFragment.requireActivity()
                createViewModel(
                    BookDetailStatusViewModel::class,
                    activity.viewModelStore,
                    parameters = null,
                    extras = activity.defaultViewModelCreationExtras,
                    scope = (target as BookStatusFragment).koinScopeOf()
                )
            }

            26 -> {
                val activity = (holder as RequireActivityHandle).getFragment.requireActivity()
                createViewModel(
                    BookDetailViewModel::class, activity.viewModelStore,
                    parameters = null,
                    extras = activity.defaultViewModelCreationExtras,
                    scope = (target as BookStatusFragment).koinScopeOf()
                )
            }

            27 -> {
                val today = TimeUtils.currentDate()
                // Reads the state once when invoked and truncates it to the first of its month.
                // For example, the 17th becomes the 1st, so the picker works at month granularity.
                val date = (target as State<LocalDate>).value.run { DateEntity.target(year, monthNumber, 1) }
                // The earliest selectable month is January 2000, and the latest is the current
                // month, also set to its first day.
                val startDate = DateEntity.target(2000, 1, 1)
                val endDate = today.run { DateEntity.target(year, monthNumber, 1) }

                // With no top activity nothing is shown. A top activity that is not a
                // FragmentActivity makes the cast throw. The chosen date is handed to the view
                // model's suspendUpdate.
                ActivityUtils.getTopActivity()?.let {
                    AppDateSheetFragment.newInstance(1, (it as FragmentActivity).supportFragmentManager, date, startDate, endDate,
                        (holder as CalendarViewModel)::suspendUpdate)
                }
                // Returns Unit whether or not the sheet was shown.
                Unit
            }

            // Same forwarding as selector 4, for a nullable chapter.
            28 -> (target as (Chapter?) -> Unit).invoke(holder as Chapter?)

            else -> createViewModel(
                ChapterEditViewModel::class, (holder as FragmentArgumentsProvider).fragment
                    .viewModelStore,
                parameters = null,
                extras = (target as ChapterEditFragment).defaultViewModelCreationExtras,
                scope = (target as ChapterEditFragment).koinScopeOf()
            )
        }
    }

}
