/*
 * Holds up to four captured values and, when called with no arguments, runs the book-info action
 * for its caseId. Case 5 opens a text input through the captured launcher, prefilled with the
 * current intro state and tagged with the view model's bookId. Case 6 shows an options sheet with
 * two choices and gives the chosen one to a ChoiceHandlerLambda built from the same captured
 * activity, state, view model and picker, with case 6. Both cases need a non-null activity and do
 * nothing without one, and any other caseId also does nothing.
 */
package androidx.compose.animation.core

import androidx.compose.runtime.State
import androidx.fragment.app.FragmentActivity
import com.valdelor.book.pkg.widget.options.AppOption
import com.valdelor.panda.shared.viewmodel.bookdetail.BookInfoViewModel
import com.ralnevik.common.R
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import helpers.showOptionsSheet
import helper.launchTextInput

// Several small callbacks share this class; caseId selects which body invoke() runs.
class BookInfoEditAction(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val caseId: Int
) : () -> Any? {

    /**
     * Each case casts first to fourth to the exact types its creator stored. A wrong caseId or a
     * wrong argument order fails here with ClassCastException. Every case returns Unit.
     */
    override fun invoke(): Any? {
        return when (caseId) {
            5 -> {
                val activity = first as FragmentActivity?
                val launcher = second as ActivityResultLauncher<Intent>
                val bookInfoViewModel = third as BookInfoViewModel
                val introState = fourth as State<String?>
                // A null intro is passed as an empty string, so the input opens blank.
                if (activity != null) {
                    launchTextInput(
                        launcher,
                        activity,
                        introState.value.orEmpty(),
                        "请输入书籍简介",
                        bookInfoViewModel.bookId
                    )
                }
                Unit
            }
            6 -> {
                val activity = first as FragmentActivity?
                val linkState = second as State<String?>
                val bookInfoViewModel = third as BookInfoViewModel
                // The picker is not launched here; it is only handed on to the choice handler.
                val imagePicker = fourth as androidx.activity.compose.ManagedActivityResultLauncher<Any?, Any?>
                if (activity != null) {
                    // The first option gets the top item background and the second the bottom one.
                    val options = arrayOf(
                        AppOption(title = "链接", background = R.drawable.bg_setting_item_top),
                        AppOption(title = "图片文件", background = R.drawable.bg_setting_item_bottom)
                    )
                    // The array is spread into a list in the same order, and the handler is cast
                    // to take the chosen AppOption.
                    showOptionsSheet(
                        activity,
                        listOf(*options),
                        ChoiceHandlerLambda(activity, linkState, bookInfoViewModel, imagePicker, 6) as (AppOption) -> Any?
                    )
                }
                Unit
            }
            else -> Unit
        }
    }
}
