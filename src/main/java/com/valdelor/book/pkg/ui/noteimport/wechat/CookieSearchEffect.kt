package com.valdelor.book.pkg.ui.noteimport.wechat

import androidx.compose.runtime.State
import com.valdelor.panda.shared.viewmodel.import_.wechat.WeChatImportViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * 检测到 Cookie 已填充时，把 Cookie 交给 ViewModel 处理。
 */
internal class CookieSearchEffect(
    private val viewModel: WeChatImportViewModel,
    private val cookieState: State<String>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // An empty cookie never reaches fetchBookShelf, but a whitespace-only one still does
        // because only the length is checked.
        if (cookieState.value.length > 0) {
            viewModel.fetchBookShelf(cookieState.value)
        }
    }
}
