/*
 * Seeds the reading view model with the book id from the stored reading info, but only when the
 * view model has no book yet and that id is non-empty.
 */
package com.valdelor.book.pkg.compose.reading

import androidx.compose.runtime.State
import com.valdelor.panda.shared.domain.settings.AppReadingInfo
import com.valdelor.panda.shared.viewmodel.single.AppReadingViewModel

/**
 * 如果阅读记录为空，设置初始阅读书籍
 * @param viewModel 阅读 ViewModel
 * @param readingInfo 阅读信息状态
 */
fun initBookIfEmpty(
    viewModel: AppReadingViewModel,
    readingInfo: State<AppReadingInfo?>
) {
    if (viewModel.bookId.isEmpty()) {
        readingInfo.value?.bookId?.let { bookId ->
            if (bookId.isNotEmpty()) {
                viewModel.initBook(bookId = bookId)
            }
        }
    }
}
