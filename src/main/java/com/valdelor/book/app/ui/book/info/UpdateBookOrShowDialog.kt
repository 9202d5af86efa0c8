/*
 * When the view model reports the book as missing, opens an input popup for an optional
 * expectation, and its confirm goes to ExpectationDialogAction. Otherwise it saves the existing
 * book, shows a toast, closes the popup and goes back.
 */
package com.valdelor.book.app.ui.book.info

import dialog.createInputConfirmPopup
import toast.showToast
import popup.dismissPopup
import popup.showPopupOnCurrentActivity
import com.valdelor.panda.shared.viewmodel.bookdetail.BookInfoViewModel
import kotlinx.coroutines.CoroutineScope
import util.helper.PathHelper

suspend fun updateBookOrShowDialog(viewModel: BookInfoViewModel, onBack: () -> Unit, scope: CoroutineScope) {
    if (viewModel.isBookMissing()) {
        createInputConfirmPopup("[选填]对这本书的期待", "",
            "可以从书名、目录和你对作者的了解等方面说说你对这本书的初映象，或者聊聊你期待它能够为你带来什么~",
            ExpectationDialogAction(scope, viewModel, onBack, 0))
    } else {
        // The popup stays open across the suspending updateBook call and closes only after that
        // call returns. If updateBook throws, the later steps do not run.
        showPopupOnCurrentActivity()
        viewModel.updateBook(PathHelper.getImageDir())
        showToast("修改成功")
        dismissPopup()
        onBack.invoke()
    }
}
