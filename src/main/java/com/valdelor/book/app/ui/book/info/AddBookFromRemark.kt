/*
 * Adds the book with the trimmed remark and the image directory, then shows a success toast,
 * closes the popup and goes back through onBack.
 */
package com.valdelor.book.app.ui.book.info

import com.valdelor.book.pkg.extension.showToast
import app.util4.dismissPopup
import com.valdelor.panda.shared.viewmodel.bookdetail.BookInfoViewModel
import util.helper.PathHelper

/**
 * 添加书籍，并附上对这本书的期待
 */
suspend fun addBookFromRemark(viewModel: BookInfoViewModel, remark: String, onBack: () -> Unit) {
    // If addBook throws, the toast, dismissal and onBack below do not run.
    viewModel.addBook(remark.trim(), PathHelper.getImageDir())
    showToast("添加成功")
    dismissPopup()
    onBack.invoke()
}
