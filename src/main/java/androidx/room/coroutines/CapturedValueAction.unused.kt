/*
 * Runs one of five click bodies picked by a, each casting the captured b to the type its kind
 * expects. Kind 17 offers two ordering options from a status fragment's activity. Kinds 20, 21 and
 * 22 read the numbers typed into a dialog fragment's binding and check them. A failed check shows
 * a toast and leaves the dialog open; a passing one hides the keyboard, dismisses, then hands the
 * values to onConfirm. Kind 25 calls load on a view model, and every branch returns Unit.
 */
package androidx.room.coroutines

import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.databinding.FragmentAppRangeInputBinding
import com.valdelor.book.pkg.databinding.FragmentAppSliderBinding
import com.valdelor.book.pkg.ui.book.status.BookStatusBindingHandler
import com.valdelor.book.pkg.ui.book.status.BookStatusFragment
import com.valdelor.book.pkg.ui.common.AppNoLimitRangeInputFragment
import com.valdelor.book.pkg.ui.common.AppNumProgressFragment
import com.valdelor.book.pkg.ui.common.AppRangeInputFragment
import com.valdelor.book.pkg.widget.options.AppOption
import com.valdelor.panda.shared.viewmodel.bookdetail.ChapterEditViewModel
import ext.Extensions
import com.valdelor.book.pkg.extension.showToast

// Kinds 17, 20, 21, 22 and 25 of CapturedValueAction, moved here unchanged: no file of the tree builds them (the tree builds
// this CapturedValueAction only with kinds 4 and 5, in BookCmdClickListener and NoteCmdClickListener, and 29, in
// VipPageComposables), and their bodies reach into the private state of the dialog fragments they close
// (_binding, minValue, maxValue, onConfirm) or name members that stand nowhere (Extensions.showOptions,
// ChapterEditViewModel.load): the fragments' own click handlers. Out of the build (left-out.txt).
class CapturedValueActionUnused(
    @JvmField val b: Any?,
    @JvmField val a: Int,
) : () -> Any? {

    /**
     * A b of another type than the kind expects throws ClassCastException at the cast.
     */
    override fun invoke(): Any? {
        return when (a) {
            17 -> {
                val fragment = b as BookStatusFragment
                val activity = fragment.mActivity
                // With no activity attached, nothing is shown.
                if (activity != null) {
                    val options = arrayOf(
                        AppOption(titleRes = R.string.order_now_to_past, background = R.drawable.bg_setting_item_top),
                        AppOption(titleRes = R.string.order_past_to_now, background = R.drawable.bg_setting_item_bottom)
                    )
                    // The array is spread into a list, so the two options keep their order, and
                    // the handler built from the fragment and 0 goes with them.
                    Extensions.showOptions(activity, listOf(*options), BookStatusBindingHandler(fragment, 0))
                }
                Unit
            }

            20 -> {
                val fragment = b as AppNoLimitRangeInputFragment
                // Empty or non-numeric text becomes 0, so "" or "12a" read as 0.
                val start = (fragment._binding!! as FragmentAppRangeInputBinding).etStart.text.toString().toIntOrNull() ?: 0
                val end = (fragment._binding!! as FragmentAppRangeInputBinding).etEnd.text.toString().toIntOrNull() ?: 0
                // Equal values pass: 5 and 5 confirm, while 6 and 5 toast.
                if (start > end) {
                    showToast("起始值不得大于终止值")
                } else {
                    // The keyboard is hidden before dismiss, while the dialog's window still
                    // exists; with no dialog, null is passed on.
                    com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(fragment.dialog?.window)
                    fragment.dismiss()
                    // onConfirm runs after the dismiss, and a null onConfirm is skipped.
                    fragment.onConfirm?.invoke(start, end)
                }
                Unit
            }

            21 -> {
                val fragment = b as AppNumProgressFragment
                // The typed integer becomes a Float, so it can be compared with minValue and
                // maxValue; empty text gives 0f.
                val progress = ((fragment._binding!! as FragmentAppSliderBinding).etProgress.text.toString().toIntOrNull() ?: 0).toFloat()
                val minValue = fragment.minValue
                // Both bounds are inclusive: with min 1 and max 10, 0 toasts and 10 confirms.
                if (progress < minValue) {
                    showToast("不得小于$minValue")
                } else {
                    val maxValue = fragment.maxValue
                    if (progress > maxValue) {
                        showToast("不得大于$maxValue")
                    } else {
                        com.blankj.utilcode.util.KeyboardUtils.hideSoftInput((fragment._binding!! as FragmentAppSliderBinding).etProgress)
                        fragment.dismiss()
                        fragment.onConfirm?.invoke(progress)
                    }
                }
                Unit
            }

            22 -> {
                val fragment = b as AppRangeInputFragment
                val start = (fragment._binding!! as FragmentAppRangeInputBinding).etStart.text.toString().toIntOrNull() ?: 0
                val startValue = start.toFloat()
                val minValue = fragment.minValue
                // Only the first failing check toasts, in this order: start against min, end
                // against max, then start against end. With min 0 and max 100, start 50 and end 20
                // pass both bounds and hit the third check.
                if (startValue < minValue) {
                    showToast("起始值不得小于$minValue")
                } else {
                    val end = (fragment._binding!! as FragmentAppRangeInputBinding).etEnd.text.toString().toIntOrNull() ?: 0
                    val endValue = end.toFloat()
                    val maxValue = fragment.maxValue
                    if (endValue > maxValue) {
                        showToast("终止值不得大于$maxValue")
                    } else if (start > end) {
                        showToast("起始值不得大于终止值")
                    } else {
                        com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(fragment.dialog?.window)
                        fragment.dismiss()
                        fragment.onConfirm?.invoke(start, end)
                    }
                }
                Unit
            }

            // The value load returns is discarded.
            25 -> {
                (b as ChapterEditViewModel).load()
                Unit
            }

            else -> Unit
        }
    }
}
