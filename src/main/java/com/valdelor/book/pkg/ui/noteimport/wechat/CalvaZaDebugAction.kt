package com.valdelor.book.pkg.ui.noteimport.wechat

/**
 * Pairs a display title with a suspend call, which must be invoked from a coroutine.
 */
data class CalvaZaDebugAction(
    val title: String,
    val call: suspend (Any?, Any?) -> Any?,
)
