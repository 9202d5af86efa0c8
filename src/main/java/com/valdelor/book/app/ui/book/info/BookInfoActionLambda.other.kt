package com.valdelor.book.app.ui.book.info

import androidx.activity.result.ActivityResult
import com.valdelor.book.pkg.helper.file.FileType
import com.valdelor.book.pkg.helper.file.startSelectFile
import app.core.createInputConfirmPopup
import com.valdelor.book.pkg.extension.showToast
import com.blankj.utilcode.util.RegexUtils
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.PermissionLists
import com.valdelor.book.pkg.widget.options.AppOption
import com.valdelor.panda.shared.viewmodel.bookdetail.BookInfoViewModel
import com.lxj.xpopup.core.BasePopupView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import permission.PermissionInterceptor

/**
 * Kinds 0, 3 and 4 of BookInfoActionLambda and action 0 of BookInfoPermissionCallback, moved here
 * unchanged: no file of the build constructs them, and they name another version's pieces that
 * stand nowhere (BookInfoPage's lowered cover-picker coroutine, BookInfoFragment with its
 * viewModel and mRequestSelectFile, SkipReadStatusAction); this version's book info page is the
 * Compose BookInfoScreen. Out of the build (left-out.txt).
 */
class BookInfoActionLambdaOtherCases(
    val index: Int,
    val first: Any?,
    val second: Any?,
) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (index) {
            0 -> {
                // Cover file picker result
                val scope = first as CoroutineScope
                val viewModel = second as BookInfoViewModel
                val result = p1 as ActivityResult
                scope.launch(
                    block = `BookInfoPageKt$BookInfoPage$coverFilePicker$1$1$1`(result, viewModel, null)
                        as suspend CoroutineScope.() -> Unit
                )
                Unit
            }

            3 -> {
                // Cover option: enter a link or pick an image
                val options = first as List<*>
                val f = second as BookInfoFragment
                val option = p1 as AppOption
                // Only the first option opens the link input; every other option requests image
                // read permission. An empty options list throws here.
                if (option == options[0]) {
                    // The ref lets the confirm lambda reach the popup, which exists only after
                    // createInputConfirmPopup returns and is then stored in element.
                    val inputPopup = Ref.ObjectRef<BasePopupView?>()
                    // A null cover opens the input empty.
                    val cover = (f.viewModel.cover.state as MutableStateFlow<*>).value as String?
                    inputPopup.element = createInputConfirmPopup(
                        title = "封面链接",
                        content = cover ?: "",
                        hint = "请输入封面链接",
                        onConfirm = BookInfoActionLambda(4, f, inputPopup),
                    )
                } else {
                    XXPermissions.with(f)
                        .permission(PermissionLists.getReadMediaImagesPermission())
                        .interceptor(PermissionInterceptor())
                        .request(SkipReadStatusAction(f, 0))
                }
                Unit
            }

            4 -> {
                val f = first as BookInfoFragment
                val inputPopup = second as Ref.ObjectRef<*>
                val link = p1 as String
                if (RegexUtils.isMatch("[a-zA-z]+://[^\\s]*", link)) {
                    f.viewModel.setCover(link)
                    // element is null if confirm runs before the popup is assigned; then only the
                    // cover is set.
                    val popup = inputPopup.element as BasePopupView?
                    if (popup != null) {
                        popup.dismiss()
                    }
                } else {
                    showToast("请输入正确格式的链接")
                }
                Unit
            }

            // BookInfoPermissionCallback's action 0 (target in first)
            else -> {
                val target = first
                (target as BookInfoFragment).mRequestSelectFile.startSelectFile(FileType.IMAGE)
            }
        }
    }
}
