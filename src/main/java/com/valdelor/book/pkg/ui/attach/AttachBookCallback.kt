/*
 * Sets the selected book from the first ID in a result list, either through an
 * AttachBookFragment's view model with a debug log (mode 0) or directly on an AttachBookViewModel
 * (any other mode).
 */
package com.valdelor.book.pkg.ui.attach

import com.blankj.utilcode.util.LogUtils
import com.valdelor.panda.shared.viewmodel.attach.AttachBookViewModel

class AttachBookCallback(
    val target: Any,
    val mode: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                target as AttachBookFragment
                val bookIds = p1 as List<String>
                LogUtils.d("mRequestSelectBook: $bookIds")
                val vm = target.viewModel
                // An empty list makes first() throw NoSuchElementException.
                vm.selectedBook.value = vm.findBook(bookIds.first())
            }
            else -> {
                target as AttachBookViewModel
                target.selectedBook.value = target.findBook((p1 as List<String>).first())
            }
        }
    }
}
