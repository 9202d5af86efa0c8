/*
 * Holds one book's metadata and chapter list as gathered from an outside source. It is Parcelable
 * so it can move between Android components. EMPTY supplies a blank PANDA book.
 */
package com.valdelor.book.pkg.domain.impord

import android.os.Parcelable
import com.valdelor.book.pkg.domain.book.Chapter
import com.valdelor.book.pkg.domain.source.BookSource
import com.valdelor.book.pkg.helper.IdGenerator
import kotlinx.parcelize.Parcelize

@Parcelize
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
    val price: Int = 0, // 以分为单位
) : Parcelable {
    /**
     * Chapters, wordCount and price are left out of the text.
     */
    override fun toString(): String {
        return "LinkBook(source=$source, id='$id', name='$name', cover='$cover', author='$author', intro='$intro', publisher='$publisher', translator='$translator', publishDate='$publishDate', isbn='$isbn')"
    }

    companion object {
        /**
         * EMPTY is built once, when the companion object initializes. Every use of it therefore
         * shares the same generated id.
         */
        val EMPTY = LinkBook(
            source = BookSource.PANDA,
            id = IdGenerator.generateBookId(IdGenerator.nextId(), BookSource.PANDA),
            name = "",
            cover = "",
            author = "",
            intro = "",
            publisher = "",
            translator = "",
            publishDate = "",
            isbn = "",
            chapters = listOf(),
        )
    }
}
