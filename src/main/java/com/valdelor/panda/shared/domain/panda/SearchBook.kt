/*
 * Holds one book returned by a search as a serializable record; every field has an empty or zero
 * default, so input missing a field still decodes.
 */
package com.valdelor.panda.shared.domain.panda

import kotlinx.serialization.Serializable

@Serializable
data class SearchBook(
    var id : String = "",
    var name: String = "",
    var author: String = "",
    var translator: String = "",
    var publisher: String = "",
    var publishTime: String = "",
    var price: String = "",
    var intro: String = "",
    var cover: String = "",
    var source: String = "",
    var category: String = "",
    var isbn: String = "",
    var totalWords: Int = 0,
    var chapters: List<SearchChapter> = listOf(),
    ) {
    /**
     * The empty companion object lets extension functions be declared on SearchBook.Companion and
     * called on the class name.
     */
    companion object
}
