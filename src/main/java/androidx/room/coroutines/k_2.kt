package androidx.room.coroutines

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.core.view.isVisible
import androidx.navigation.fragment.NavHostFragment
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.databinding.FragmentAppRangeInputBinding
import com.valdelor.book.pkg.databinding.FragmentAppSliderBinding
import com.valdelor.book.pkg.databinding.FragmentAppSliderRangeBinding
import com.valdelor.book.pkg.databinding.FragmentRandomReviewBinding
import com.valdelor.book.pkg.ui.book.status.BookStatusBindingHandler
import com.valdelor.book.pkg.ui.book.status.BookStatusFragment
import com.valdelor.book.pkg.ui.calendar.ComposeCalendarActivity
import com.valdelor.book.pkg.ui.common.AppNoLimitRangeInputFragment
import com.valdelor.book.pkg.ui.common.AppNumProgressFragment
import com.valdelor.book.pkg.ui.common.AppRangeInputFragment
import com.valdelor.book.pkg.ui.common.AppSliderRangeFragment
import com.valdelor.book.pkg.ui.common.ChapterEditFragment
import com.valdelor.book.pkg.ui.demo.BookMorandiColorDemoActivity
import com.valdelor.book.pkg.ui.main.home.notereview.RandomReviewFragment
import com.valdelor.book.pkg.ui.share.book.ShareBookActivity
import com.valdelor.book.pkg.ui.widget.cmd.BookCmdView
import com.valdelor.book.pkg.ui.widget.cmd.NoteCmdView
import com.valdelor.book.pkg.widget.options.AppOption
import com.valdelor.panda.shared.viewmodel.base.BaseNoteSelectorViewModel
import com.valdelor.panda.shared.viewmodel.bookdetail.BookDetailViewModel
import com.valdelor.panda.shared.viewmodel.bookdetail.ChapterEditViewModel
import ext.Extensions
import com.valdelor.book.pkg.extension.showToast

/**
 * Function object shared by many call sites: [a] selects the body to run and [b] is the value it captured.
 */
class k_2(
    @JvmField val b: Any?,
    @JvmField val a: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        return when (a) {
            4 -> {
                (b as BookCmdView).listener?.onAdd()
                Unit
            }

            5 -> {
                (b as NoteCmdView).listener?.onCancel()
                Unit
            }

            9 -> {
                // A single-entry map built from the captured pair.
                mapOf(b as Pair<Any?, Any?>)
            }

            16 -> {
                val viewModel = b as BookDetailViewModel
                ShareBookActivity.start(viewModel.bookId)
                Unit
            }

            17 -> {
                val fragment = b as BookStatusFragment
                val activity = fragment.mActivity
                if (activity != null) {
                    // The two order options shown in the sheet; the choice is handled by
                    // BookStatusBindingHandler.
                    val options = arrayOf(
                        AppOption(titleRes = R.string.order_now_to_past, background = R.drawable.bg_setting_item_top),
                        AppOption(titleRes = R.string.order_past_to_now, background = R.drawable.bg_setting_item_bottom)
                    )
                    Extensions.showOptions(activity, listOf(*options), BookStatusBindingHandler(fragment, 0))
                }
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

            20 -> {
                val fragment = b as AppNoLimitRangeInputFragment
                // Empty or non-numeric input counts as 0. Equal start and end are accepted.
                val start = (fragment._binding!! as FragmentAppRangeInputBinding).etStart.text.toString().toIntOrNull() ?: 0
                val end = (fragment._binding!! as FragmentAppRangeInputBinding).etEnd.text.toString().toIntOrNull() ?: 0
                if (start > end) {
                    showToast("起始值不得大于终止值")
                } else {
                    // The dialog is dismissed before onConfirm runs.
                    com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(fragment.dialog?.window)
                    fragment.dismiss()
                    fragment.onConfirm?.invoke(start, end)
                }
                Unit
            }

            21 -> {
                val fragment = b as AppNumProgressFragment
                val progress = ((fragment._binding!! as FragmentAppSliderBinding).etProgress.text.toString().toIntOrNull() ?: 0).toFloat()
                val minValue = fragment.minValue
                // Both bounds are inclusive; the whole-number input is compared as a float.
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
                // The minimum is checked on start and the maximum on end, then their order. With
                // min 0 and max 100, inputs 50 and 20 pass both bounds but fail the order check.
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

            23 -> {
                val fragment = b as AppSliderRangeFragment
                (fragment.binding as FragmentAppSliderRangeBinding).slider.values
                fragment.dismiss()
                Unit
            }

            24 -> {
                androidx.navigation.fragment.NavHostFragment.findNavController(b as ChapterEditFragment).navigateUp()
                Unit
            }

            25 -> {
                (b as ChapterEditViewModel).load()
                Unit
            }

            27 -> {
                (b as BookMorandiColorDemoActivity).finish()
                Unit
            }

            28 -> {
                val fragment = b as RandomReviewFragment
                val groupBookInfo = (fragment.binding as FragmentRandomReviewBinding).groupBookInfo
                // Both views take the opposite of groupBookInfo's current visibility, so they
                // toggle together.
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
