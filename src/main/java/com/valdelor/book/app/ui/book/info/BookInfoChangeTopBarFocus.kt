package com.valdelor.book.app.ui.book.info

import androidx.compose.ui.focus.FocusRequester

/**
 * 请求获得焦点
 */
fun FocusRequester.requestTopBarFocus() = requestFocus()
