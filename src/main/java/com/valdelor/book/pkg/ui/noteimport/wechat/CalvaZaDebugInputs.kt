package com.valdelor.book.pkg.ui.noteimport.wechat

import kotlin.text.b0_2
import kotlin.text.z_2

data class CalvaZaDebugInputs(
    val keyword: String,
    val bookId: String,
    val chapterUidText: String,
    val range: String,
) {
    /**
     * Recomputed on every access, throwing IllegalArgumentException whenever the text does not
     * convert.
     */
    val chapterUid: Int
        get() = z_2.k(b0_2.j0(chapterUidText).toString()) ?: throw IllegalArgumentException("chapterUid 需要是数字")
}
