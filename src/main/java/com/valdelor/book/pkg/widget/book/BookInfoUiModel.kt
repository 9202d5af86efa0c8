/*
 * Serializable UI data for one book: id, title, cover URL, and a short intro that defaults to
 * empty.
 */
package com.valdelor.book.pkg.widget.book

import kotlinx.serialization.Serializable

@Serializable
data class BookInfoUiModel(
    val id: String,
    val title: String,
    val coverUrl: String,
    val shortIntro: String = "",
) {
    companion object {
        /**
         * Placeholder with id "empty" and a blank cover URL, reachable only inside this class.
         */
        private val Empty = BookInfoUiModel("empty", "请选择书籍", "")
    }
}
