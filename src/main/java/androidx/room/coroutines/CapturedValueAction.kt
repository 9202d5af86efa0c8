/*
 * Runs one of eleven bodies, chosen by kind, against the single captured value b. Most bodies cast
 * b to a screen, fragment, view model or list and trigger one UI action on it, returning Unit.
 * Kind 9 instead returns a one-entry map. The caller must pair each kind with a b of the type that
 * body casts to, or the cast throws ClassCastException.
 */
package androidx.room.coroutines

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.core.view.isVisible
import androidx.navigation.fragment.NavHostFragment
import com.valdelor.book.pkg.databinding.FragmentAppSliderRangeBinding
import com.valdelor.book.pkg.databinding.FragmentRandomReviewBinding
import com.valdelor.book.pkg.ui.calendar.ComposeCalendarActivity
import com.valdelor.book.pkg.ui.common.AppSliderRangeFragment
import com.valdelor.book.pkg.ui.common.ChapterEditFragment
import com.valdelor.book.pkg.ui.demo.BookMorandiColorDemoActivity
import com.valdelor.book.pkg.ui.main.home.notereview.RandomReviewFragment
import com.valdelor.book.pkg.ui.share.book.ShareBookActivity
import com.valdelor.book.pkg.ui.widget.cmd.BookCmdView
import com.valdelor.book.pkg.ui.widget.cmd.NoteCmdView
import com.valdelor.panda.shared.viewmodel.base.BaseNoteSelectorViewModel
import com.valdelor.panda.shared.viewmodel.bookdetail.BookDetailViewModel

/**
 * Function object shared by many call sites: [kind] selects the body to run and [b] is the value it captured.
 */
class CapturedValueAction(
    @JvmField val b: Any?,
    @JvmField val kind: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        // Any kind without its own branch, for example 0, reaches else, which casts b to
        // BaseNoteSelectorViewModel and calls exitSelecting.
        return when (kind) {
            // The listener is null-checked, so with no listener this kind does nothing but return
            // Unit.
            4 -> {
                (b as BookCmdView).listener?.onAdd()
                Unit
            }

            5 -> {
                (b as NoteCmdView).listener?.onCancel()
                Unit
            }

            9 -> {
                // Turns the captured Pair into a map with that single key and value; the cast is
                // unchecked.
                mapOf(b as Pair<Any?, Any?>)
            }

            16 -> {
                val viewModel = b as BookDetailViewModel
                // Only the view model's bookId is forwarded to the share screen.
                ShareBookActivity.start(viewModel.bookId)
                Unit
            }

            18 -> {
                (b as ComposeCalendarActivity).finish()
                Unit
            }

            19 -> {
                (b as SnapshotStateList<*>).clear()
                Unit
            }

            23 -> {
                val fragment = b as AppSliderRangeFragment
                (fragment.binding as FragmentAppSliderRangeBinding).slider.values
                // The slider's values are read and discarded; the fragment is then dismissed.
                fragment.dismiss()
                Unit
            }

            24 -> {
                // Goes back one destination using the NavController found for the captured
                // fragment.
                androidx.navigation.fragment.NavHostFragment.findNavController(b as ChapterEditFragment).navigateUp()
                Unit
            }

            27 -> {
                (b as BookMorandiColorDemoActivity).finish()
                Unit
            }

            28 -> {
                val fragment = b as RandomReviewFragment
                val groupBookInfo = (fragment.binding as FragmentRandomReviewBinding).groupBookInfo
                // Toggles both views to the inverse of groupBookInfo's current visibility, so they
                // end in the same state; if groupBookInfo was visible, ivConfig and groupBookInfo
                // both become hidden.
                val show = !groupBookInfo.isVisible
                val ivConfig = (fragment.binding as FragmentRandomReviewBinding).ivConfig
                ivConfig.isVisible = show
                val groupBookInfo1 = (fragment.binding as FragmentRandomReviewBinding).groupBookInfo
                groupBookInfo1.isVisible = show
                Unit
            }

            else -> {
                (b as BaseNoteSelectorViewModel).exitSelecting()
                Unit
            }
        }
    }
}
