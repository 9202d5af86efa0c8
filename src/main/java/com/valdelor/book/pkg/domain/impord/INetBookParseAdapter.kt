/*
 * Gives site parsers a shared fetch path and shared chapter construction, plus empty defaults for
 * optional metadata. A subclass chooses the fetch mode through needWebView and supplies
 * bookSource. generateChapter uses that source to build its ids.
 */
package com.valdelor.book.pkg.domain.impord

import com.valdelor.book.pkg.domain.book.Chapter
import com.valdelor.book.pkg.domain.source.toBookUrl
import com.valdelor.book.pkg.helper.BackstageWebView
import com.valdelor.book.pkg.helper.IdGenerator
import org.jsoup.Jsoup
import org.jsoup.nodes.Document

abstract class INetBookParseAdapter : INetBookParse {
    /**
     * The override narrows the return to non-null. In the non-WebView branch, Jsoup downloads
     * whatever address SitePages.address builds from url.
     */
    override suspend fun getDocument(url: String): Document {
        // Pages that need scripts are rendered in a background WebView first
        return if (needWebView()) {
            val html = BackstageWebView(url).loadHtml()
            Jsoup.parse(html)
        } else {
            Jsoup.connect(SitePages.address(url)).get()
        }
    }

    /**
     * Subclasses return true when their site must be rendered before parsing. By default, a plain
     * HTTP fetch is used.
     */
    open fun needWebView(): Boolean {
        return false
    }

    /**
     * index serves both as the chapter position and, as a string, as the seed for the chapter id.
     * Both ids also depend on bookSource(). wordCount and syncTime start at 0, and time fills both
     * timestamps.
     */
    fun generateChapter(index: Int, bookId: String, chapterName: String, level: Int, time: Long): Chapter {
        return Chapter(
            id = IdGenerator.generateChapterId(index.toString(), bookId, bookSource()),
            bookUid = IdGenerator.generateBookId(bookId, bookSource()),
            level = level,
            title = chapterName,
            position = index,
            wordCount = 0,
            isDeleted = false,
            createTime = time,
            updateTime = time,
            syncTime = 0
        )
    }

    /**
     * url is ignored, and the address is built from id and the source alone.
     */
    override fun getUrl(url: String, id: String): String {
        return bookSource().toBookUrl(id)
    }

    /**
     * These optional fields default to empty strings, so a subclass overrides only the ones its
     * site offers.
     */
    override fun parseISBN(document: Document): String {
        return ""
    }

    override fun parsePublishDate(document: Document): String {
        return ""
    }

    override fun parsePublisher(document: Document): String {
        return ""
    }

    override fun parseTranslator(document: Document): String {
        return ""
    }
}
