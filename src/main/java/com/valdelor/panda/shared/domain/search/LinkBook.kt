/*
 * Holds one book's metadata and chapter list, tagged with its BookSource and serializable with
 * kotlinx.serialization. The companion's createEmpty builds a PANDA-sourced placeholder with blank
 * text fields, no chapters and zero counts, whose id comes from IdUtils.
 */
package com.valdelor.panda.shared.domain.search

import com.valdelor.panda.shared.domain.chapter.Chapter
import com.valdelor.book.pkg.domain.source.BookSource
import com.valdelor.panda.shared.helper.IdUtils
import kotlinx.serialization.Serializable

/**
 * The serialization plugin generates a serializer for every constructor property, including
 * chapters, so Chapter and BookSource must be serializable as well.
 */
@Serializable
data class LinkBook(
    val source: BookSource,
    val id: String,
    val name: String,
    val cover: String,
    val author: String,
    val intro: String,

    val publisher: String,
    val translator: String,
    val publishDate: String,
    val isbn: String,

    val chapters: List<Chapter>,
    val wordCount: Int = 0,
    val price: Int = 0
) {
    // Leaves out chapters, wordCount and price
    override fun toString(): String {
        // Text fields are shown in single quotes, while source is printed bare through its own
        // toString.
        return "LinkBook(source=$source, id='$id', name='$name', cover='$cover', author='$author', " +
            "intro='$intro', publisher='$publisher', translator='$translator', publishDate='$publishDate', " +
            "isbn='$isbn')"
    }

    companion object {
        /**
         * Each call draws a fresh IdUtils.randomId() prefixed for the PANDA source; price is left
         * at its default of 0.
         */
        fun createEmpty(): LinkBook {
            val source = BookSource.PANDA
            return LinkBook(
                source, id = IdUtils.withSourcePrefix(IdUtils.randomId(), source),
                name = "",
                cover = "",
                author = "",
                intro = "",
                publisher = "",
                translator = "",
                publishDate = "",
                isbn = "",
                chapters = emptyList<Chapter>(),
                wordCount = 0
            )
        }
    }
}
