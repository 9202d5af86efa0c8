/*
 * Resolves one view model through Koin, chosen by selector, when the object is invoked as a
 * no-argument function. The constructor only stores selector, target and holder, so nothing is
 * created until invoke runs. Each branch reaches a fragment through holder and takes a view-model
 * store either from that fragment's activity or from the fragment itself. It passes that store,
 * with creation extras and target's Koin scope, to resolveViewModel. The selector fixes which
 * classes holder and target must be, and the opt-in on this line lets the file call Koin members
 * marked KoinInternalApi.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package app.viewmodel

import org.koin.android.ext.android.getKoinScope as koinScopeOf
import app.cover.SwitchThunk
import org.koin.viewmodel.resolveViewModel as createViewModel
import com.valdelor.book.pkg.ui.account.vip.VipFragment
import com.valdelor.book.pkg.ui.account.vip.VipProvider
import com.valdelor.book.pkg.ui.attach.AttachBookFragment
import com.valdelor.book.pkg.ui.attach.AttachBookListFragment
import com.valdelor.book.pkg.ui.attach.AttachStatusFragment
import com.valdelor.book.pkg.ui.attach.AttachTagFragment
import com.valdelor.book.pkg.ui.attach.StatusFragmentLambda
import com.valdelor.book.app.ui.book.info.BookInfoChangeFragment
import com.valdelor.book.app.ui.book.info.BookInfoChangeProvider
import com.valdelor.book.app.ui.book.info.BookInfoFragment
import com.valdelor.book.pkg.ui.book.BookFragment
import com.valdelor.book.pkg.ui.book.BookFragmentActivityProvider
import com.valdelor.book.pkg.ui.book.note.BookNoteFragment
import com.valdelor.book.pkg.ui.book.note.RequireActivityAction
import com.valdelor.book.pkg.ui.book.record.BookReadDurationAndSpeedFragment
import com.valdelor.book.pkg.ui.book.record.BookRecordFragment
import com.valdelor.book.pkg.ui.book.record.RequireActivityProvider
import com.valdelor.book.pkg.ui.book.record.RequireActivitySupplier
import com.valdelor.book.pkg.ui.book.status.BookStatusFragment
import com.valdelor.book.pkg.ui.book.status.RequireActivityHandle
import com.valdelor.panda.shared.viewmodel.attach.AttachBookListViewModel
import com.valdelor.panda.shared.viewmodel.attach.AttachBookViewModel
import com.valdelor.panda.shared.viewmodel.attach.AttachStatusViewModel
import com.valdelor.panda.shared.viewmodel.attach.AttachTagViewModel
import com.valdelor.panda.shared.viewmodel.bookdetail.BookDetailStatusViewModel
import com.valdelor.panda.shared.viewmodel.bookdetail.BookDetailViewModel
import com.valdelor.panda.shared.viewmodel.bookdetail.BookInfoViewModel
import com.valdelor.panda.shared.viewmodel.bookdetail.BookNoteViewModel
import com.valdelor.panda.shared.viewmodel.bookdetail.BookRecordViewModel
import com.valdelor.panda.shared.domain.search.SearchBookViewModel
import com.valdelor.panda.shared.viewmodel.export.ExportMarkdownViewModel
import com.valdelor.panda.shared.viewmodel.user.VipViewModel

// Selectors 3, 5 to 23, 25 and 26 of ViewModelLambda, moved here unchanged: no file of the tree builds them (the tree builds
// ViewModelLambda only with selector 27, in CalendarModifierFactory), and their bodies name holders that stand
// nowhere under those names (SwitchThunk, VipProvider, StatusFragmentLambda, BookInfoChangeProvider,
// RequireActivityHandle; 9 to 14 the old view-based BookFragment, itself out): the lowered view-model
// initializers of fragments that now get their view models themselves. Out of the build (left-out.txt).
class ViewModelLambdaUnused(
    @JvmField val selector: Int,
    @JvmField val target: Any?,
    @JvmField val holder: Any?,
) : () -> Any? {

    /**
     * A selector that no branch names, such as 4, 24 or 27, returns Unit rather than a view model.
     * The store keeps each view model it creates, so invoking again with the same selector and
     * store returns the instance already there. Branches that use an activity store therefore
     * share one instance among the fragments of that activity that ask for the same class.
     */
    override fun invoke(): Any? {
        // Every cast below throws ClassCastException when holder or target is not the class that
        // selector expects. requireActivity throws IllegalStateException when the fragment is not
        // attached, so invoke must run while the fragment is attached to an activity.
        return when (selector) {
            3 -> {
                // Store and extras both come from the activity of VipProvider's fragment, while
                // the Koin scope comes from target as a VipFragment.
                val activity = (holder as VipProvider).fragment.requireActivity()
                createViewModel(
                    VipViewModel::class, activity.viewModelStore,
                    parameters = null,
                    extras = activity.defaultViewModelCreationExtras,
                    scope = (target as VipFragment).koinScopeOf()
                )
            }

            5 -> {
                // The store is the fragment's own, taken from SwitchThunk's receiver, so the view
                // model lives with that AttachBookFragment rather than its activity; extras and
                // scope come from target, which must be an AttachBookFragment too.
                val thunk = holder as SwitchThunk
                createViewModel(
                    AttachBookViewModel::class, (thunk.receiver as AttachBookFragment).viewModelStore,
                    parameters = null,
                    extras = (target as AttachBookFragment).defaultViewModelCreationExtras,
                    scope = (target as AttachBookFragment).koinScopeOf()
                )
            }

            // Same fragment-scoped shape as selector 5, with both the receiver and target cast to
            // AttachBookListFragment.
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
                // The store comes from StatusFragmentLambda's fragment rather than a SwitchThunk
                // receiver, while extras and scope come from target as an AttachStatusFragment.
                createViewModel(
                    AttachStatusViewModel::class, (holder as StatusFragmentLambda).fragment
                        .viewModelStore,
                    parameters = null,
                    extras = (target as AttachStatusFragment).defaultViewModelCreationExtras,
                    scope = (target as AttachStatusFragment).koinScopeOf()
                )
            }

            // Fragment-scoped like selectors 5 and 6, written as a single expression, with
            // receiver and target both cast to AttachTagFragment.
            8 -> createViewModel(
                AttachTagViewModel::class,
                ((holder as SwitchThunk).receiver as AttachTagFragment).viewModelStore,
                parameters = null,
                extras = (target as AttachTagFragment).defaultViewModelCreationExtras,
                scope = (target as AttachTagFragment).koinScopeOf()
            )

            // Selectors 9 to 14 share one shape: the activity of BookFragmentActivityProvider's
            // fragment supplies store and extras, target must be a BookFragment and supplies the
            // scope, and only the view model class changes.
            9 -> {
                val activity = (holder as BookFragmentActivityProvider).fragment.requireActivity()
                createViewModel(
                    BookNoteViewModel::class, activity.viewModelStore,
                    parameters = null,
                    extras = activity.defaultViewModelCreationExtras,
                    scope = (target as BookFragment).koinScopeOf()
                )
            }

            // BookInfoViewModel is also taken from an activity store by selectors 15 and 17, so
            // these fragments get the same instance when they sit in one activity.
            10 -> {
                val activity = (holder as BookFragmentActivityProvider).fragment.requireActivity()
                createViewModel(
                    BookInfoViewModel::class, activity.viewModelStore,
                    parameters = null,
                    extras = activity.defaultViewModelCreationExtras,
                    scope = (target as BookFragment).koinScopeOf()
                )
            }

            // ExportMarkdownViewModel is resolved by this branch alone.
            11 -> {
                val activity = (holder as BookFragmentActivityProvider).fragment.requireActivity()
                createViewModel(
                    ExportMarkdownViewModel::class, activity.viewModelStore,
                    parameters = null,
                    extras = activity.defaultViewModelCreationExtras,
                    scope = (target as BookFragment).koinScopeOf()
                )
            }

            // BookDetailViewModel from the activity store, the class that selectors 19, 21, 23 and
            // 26 also resolve there.
            12 -> {
                val activity = (holder as BookFragmentActivityProvider).fragment.requireActivity()
                createViewModel(
                    BookDetailViewModel::class, activity.viewModelStore,
                    parameters = null,
                    extras = activity.defaultViewModelCreationExtras,
                    scope = (target as BookFragment).koinScopeOf()
                )
            }

            // BookDetailStatusViewModel, which selector 25 also takes from an activity store.
            13 -> {
                val activity = (holder as BookFragmentActivityProvider).fragment.requireActivity()
                createViewModel(
                    BookDetailStatusViewModel::class, activity.viewModelStore,
                    parameters = null,
                    extras = activity.defaultViewModelCreationExtras,
                    scope = (target as BookFragment).koinScopeOf()
                )
            }

            // BookRecordViewModel, which selectors 20 and 22 also take from an activity store.
            14 -> {
                val activity = (holder as BookFragmentActivityProvider).fragment.requireActivity()
                createViewModel(
                    BookRecordViewModel::class, activity.viewModelStore,
                    parameters = null,
                    extras = activity.defaultViewModelCreationExtras,
                    scope = (target as BookFragment).koinScopeOf()
                )
            }

            // Activity-scoped BookInfoViewModel, with the fragment taken from
            // BookInfoChangeProvider and the scope from target as a BookInfoChangeFragment.
            15 -> {
                val activity = (holder as BookInfoChangeProvider).fragment.requireActivity()
                createViewModel(
                    BookInfoViewModel::class,
                    activity.viewModelStore,
                    parameters = null,
                    extras = activity.defaultViewModelCreationExtras,
                    scope = (target as BookInfoChangeFragment).koinScopeOf()
                )
            }

            // Unlike selector 15, the store is the BookInfoChangeProvider fragment's own, so
            // SearchBookViewModel is kept per fragment, not per activity; extras and scope come
            // from target.
            16 -> createViewModel(
                SearchBookViewModel::class,
                (holder as BookInfoChangeProvider).fragment.viewModelStore,
                parameters = null,
                extras = (target as BookInfoChangeFragment).defaultViewModelCreationExtras,
                scope = (target as BookInfoChangeFragment).koinScopeOf()
            )

            17 -> {
                // The activity comes from SwitchThunk's receiver cast to BookInfoFragment, not
                // from a provider's fragment property, and target must be a BookInfoFragment as
                // well.
                val activity = ((holder as SwitchThunk).receiver as BookInfoFragment).requireActivity()
                createViewModel(
                    BookInfoViewModel::class,
                    activity.viewModelStore,
                    parameters = null,
                    extras = activity.defaultViewModelCreationExtras,
                    scope = (target as BookInfoFragment).koinScopeOf()
                )
            }

            // Selectors 18 and 19 reach the fragment through RequireActivityAction's getFragment
            // and take the scope from target as a BookNoteFragment; only the view model class
            // differs.
            18 -> {
                val activity = (holder as RequireActivityAction).getFragment.requireActivity()
                createViewModel(
                    BookNoteViewModel::class, activity.viewModelStore,
                    parameters = null,
                    extras = activity.defaultViewModelCreationExtras,
                    scope = (target as BookNoteFragment).koinScopeOf()
                )
            }

            // Worked case: a BookNoteFragment invoking 19 and a BookReadDurationAndSpeedFragment
            // invoking 21 in the same activity both ask that activity's store for
            // BookDetailViewModel. The second call returns the instance the first created, even
            // though each passes its own Koin scope.
            19 -> {
                val activity = (holder as RequireActivityAction).getFragment.requireActivity()
                createViewModel(
                    BookDetailViewModel::class, activity.viewModelStore,
                    parameters = null,
                    extras = activity.defaultViewModelCreationExtras,
                    scope = (target as BookNoteFragment).koinScopeOf()
                )
            }

            // Selectors 20 and 21 take the activity from RequireActivityProvider's getFragment and
            // the scope from target as a BookReadDurationAndSpeedFragment.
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

            // Selectors 22 and 23 follow the same pattern with RequireActivitySupplier and a
            // BookRecordFragment target.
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

            // Selectors 25 and 26 use RequireActivityHandle's getFragment and a BookStatusFragment
            // target; selector 25 resolves BookDetailStatusViewModel, the class selector 13 also
            // puts in an activity store.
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

            // BookDetailViewModel once more, so a BookStatusFragment shares it with the book note
            // and record fragments of the same activity.
            26 -> {
                val activity = (holder as RequireActivityHandle).getFragment.requireActivity()
                createViewModel(
                    BookDetailViewModel::class, activity.viewModelStore,
                    parameters = null,
                    extras = activity.defaultViewModelCreationExtras,
                    scope = (target as BookStatusFragment).koinScopeOf()
                )
            }

            else -> Unit
        }
    }
}
