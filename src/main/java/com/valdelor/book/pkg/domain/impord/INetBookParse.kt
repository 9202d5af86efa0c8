/*
 * Describes how a book web page is fetched as a jsoup Document and then read one field at a time.
 * parseChapters also takes the book id, which each chapter is tied to.
 */
package com.valdelor.book.pkg.domain.impord

import com.valdelor.book.pkg.domain.book.Chapter
import com.valdelor.book.pkg.domain.source.BookSource
import org.jsoup.nodes.Document

interface INetBookParse {
    /**
     * The nullable return lets an implementation report a page it could not fetch.
     */
    suspend fun getDocument(url: String): Document?
    fun bookSource(): BookSource
    fun parseId(url: String): String?
    fun getUrl(url: String, id: String): String

    fun parseBookName(document: Document): String
    fun parseCover(document: Document): String
    fun parseAuthor(document: Document): String
    fun parseIntro(document: Document): String
    fun parsePublisher(document: Document): String
    fun parseTranslator(document: Document): String
    fun parsePublishDate(document: Document): String
    fun parseISBN(document: Document): String
    fun parseChapters(document: Document, bookId: String): List<Chapter>
}
