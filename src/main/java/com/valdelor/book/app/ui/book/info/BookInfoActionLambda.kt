/*
 * Several handlers sit behind one Function1: the index picks the branch invoke runs, and first and
 * second hold the values each branch casts back to its own types. The two constructors fill the
 * same fields with the arguments in a different order. Branches confirm a book source switch, run
 * a keyboard action and then hide the keyboard, check a cover link, observe a lifecycle until
 * disposed, or apply a chosen progress type. Every branch returns Unit except branch 6, which
 * returns a DisposableEffectResult.
 */
package com.valdelor.book.app.ui.book.info

import androidx.activity.result.ActivityResult
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.lifecycle.LifecycleOwner
import app.core.createInputConfirmPopup
import dialog.showConfirmDialog
import com.valdelor.book.pkg.extension.showToast
import com.blankj.utilcode.util.RegexUtils
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.PermissionLists
import com.valdelor.book.pkg.widget.options.AppOption
import com.valdelor.panda.shared.domain.search.LinkBook
import com.valdelor.panda.shared.domain.types.ProgressType
import com.valdelor.panda.shared.viewmodel.bookdetail.BookInfoViewModel
import com.lxj.xpopup.core.BasePopupView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import permission.PermissionInterceptor

/**
 * Several lambda bodies in one class; [index] selects the one that [invoke] runs. Kinds 0, 3 and 4
 * (another version's cover picker page and BookInfoFragment) stand in BookInfoActionLambda.other.kt.
 */
class BookInfoActionLambda : Function1<Any?, Any?> {
    val index: Int
    val first: Any?
    val second: Any?

    constructor(index: Int, first: Any?, second: Any?) {
        this.index = index
        this.first = first
        this.second = second
    }

    /**
     * The view model always goes to second and index comes last, so BookInfoContentLambda can
     * build a handler as (viewModel, d, 7).
     */
    constructor(viewModel: BookInfoViewModel, first: Any?, index: Int) {
        this.index = index
        this.second = viewModel
        this.first = first
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // An index with no branch of its own, such as 7, falls to else. A cast that does not match
        // the captured values throws ClassCastException.
        return when (index) {
            1 -> {
                // Asks before switching the book source
                val viewModel = second as BookInfoViewModel
                // onChanged is not called here; it goes to the dialog's confirm handler together
                // with the view model and the book.
                val onChanged = first as Function0<*>
                val book = p1 as LinkBook
                showConfirmDialog(
                    content = "切换书源可以切换章节的更新来源。确定切换书源为${book.source.title}的《${book.name}》吗？",
                    onConfirm = BookInfoConfirmLambda(viewModel, book, onChanged),
                )
                Unit
            }

            2 -> {
                // Keyboard action
                val runnable = first as Function0<*>
                // The controller may be null. The runnable still runs first, and only the hide
                // step is skipped.
                val focusManager = second as SoftwareKeyboardController?
                runnable.invoke()
                if (focusManager != null) {
                    (focusManager as SoftwareKeyboardController).hide()
                }
                Unit
            }

            5 -> {
                val viewModel = second as BookInfoViewModel
                val inputPopup = first as Ref.ObjectRef<*>
                val link = p1 as String
                if (RegexUtils.isMatch("[a-zA-z]+://[^\\s]*", link)) {
                    viewModel.setCover(link)
                    // The popup is read from the Ref when the link is entered, so a value stored
                    // into element after this lambda was built is used. A null element skips the
                    // dismiss.
                    val popup = inputPopup.element as BasePopupView?
                    if (popup != null) {
                        popup.dismiss()
                    }
                } else {
                    showToast("请输入正确格式的链接")
                }
                Unit
            }

            6 -> {
                // DisposableEffect: observes the lifecycle owner until disposed
                val lifecycleOwner = first as LifecycleOwner
                val viewModel = second as BookInfoViewModel
                // The same observer instance is captured by dispose, so removeObserver removes
                // exactly the one added here.
                val observer = BookInfoLifecycleObserver(viewModel)
                lifecycleOwner.lifecycle.addObserver(observer)
                // Unlike the other branches, this returns the effect's dispose result, which
                // removes the observer again.
                object : DisposableEffectResult {
                    override fun dispose() {
                        lifecycleOwner.lifecycle.removeObserver(observer)
                    }
                }
            }

            else -> {
                // Progress type chosen
                val viewModel = second as BookInfoViewModel
                val c = first as MutableState<Boolean>
                val type = p1 as ProgressType
                // c is the state that BookInfoContentLambda branch 0 passes in as d; it is set to
                // false before the view model receives the type.
                c.value = false
                viewModel.setProgressType(type)
                Unit
            }
        }
    }
}
