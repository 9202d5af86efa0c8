/*
 * Asks the given FocusRequester to move focus onto the search field; because the function is
 * marked suspend, it can only be called from a coroutine or another suspend function.
 */
package com.valdelor.book.pkg.compose.view

import androidx.compose.ui.focus.FocusRequester

/**
 * 请求搜索框获取焦点。
 *
 * @param focusRequester 待申请焦点的状态对象
 */
suspend fun requestSearchFocus(focusRequester: FocusRequester) {
    focusRequester.requestFocus()
}
