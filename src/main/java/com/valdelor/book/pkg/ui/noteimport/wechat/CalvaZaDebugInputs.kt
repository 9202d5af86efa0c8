/*
 * Holds four raw debug-form fields; chapterUid parses the trimmed chapter text as an Int,
 * otherwise throwing IllegalArgumentException.
 */
package com.valdelor.book.pkg.ui.noteimport.wechat

data class CalvaZaDebugInputs(
    val keyword: String,
    val bookId: String,
    val chapterUidText: String,
    val range: String,
) {
    val chapterUid: Int
        get() = chapterUidText.trim().toString().toIntOrNull() ?: throw IllegalArgumentException("chapterUid 需要是数字")
}
