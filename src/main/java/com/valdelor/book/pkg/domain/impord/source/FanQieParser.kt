/*
 * Parses one web source's book page into name, author, intro and chapters using fixed CSS paths
 * into its layout. parseId and getUrl work as a pair: an id read from a query parameter on one
 * host becomes a path-based page address on the other.
 */
package com.valdelor.book.pkg.domain.impord.source

import android.net.Uri
import com.blankj.utilcode.util.LogUtils
import com.valdelor.book.pkg.domain.book.Chapter
import com.valdelor.book.pkg.domain.impord.INetBookParseAdapter
import com.valdelor.book.pkg.domain.source.BookSource
import com.valdelor.book.pkg.helper.TimeHelper
import javax.inject.Inject
import org.jsoup.nodes.Document

class FanQieParser @Inject constructor() : INetBookParseAdapter() {


    override fun bookSource(): BookSource {
        return BookSource.FAN_QIE
    }

    override fun parseId(url: String): String? {
        val uri = Uri.parse(url)
        val host = uri.host ?: return null
        return if (host.contains("changdunovel")) {
            // A matching host without a book_id parameter yields an empty string rather than null,
            // so the id is present but blank.
            val id = uri.getQueryParameter("book_id") ?: return ""
            id
        } else if (host.contains("fanqienovel")) {
            uri.lastPathSegment
        } else null
    }

    override fun getUrl(url: String, id: String): String {
        // Only urls containing this host substring are rewritten, so an id of 123 gives an address
        // ending in /page/123. Any other url is returned unchanged.
        return if (url.contains("changdunovel")) {
            "https://fanqienovel.com/page/" + id
        } else url
    }

    override fun parseBookName(document: Document): String {
        return document
            .selectFirst("#app > div > div.muye.muye-page > div > div.page-wrap > div > div.page-header-info > div.info > div.info-name > h1")
            ?.text() ?: ""
    }

    override fun parseAuthor(document: Document): String {
        return document
            .selectFirst("#app > div > div.muye.muye-page > div > div.page-wrap > div > div.page-header-info > div.author > div.author-info > a > div > span.author-name-text")
            ?.text() ?: ""
    }

    override fun parseIntro(document: Document): String {
        return document
            .selectFirst("#app > div > div.muye.muye-page > div > div.page-body-wrap > div > div.page-abstract-content > p")
            ?.text() ?: ""
    }

    override fun parseCover(document: Document): String {
       // No cover is read from the page, so callers always get an empty string.
       return ""
    }

    override fun parseChapters(document: Document, bookId: String): List<Chapter> {
        val chapters = mutableListOf<Chapter>()
        val now = TimeHelper.instance.currentTime()
        // Both branches below share this counter, and it advances only when a chapter is added, so
        // numbering stays gapless from 1 in document order.
        var sortIndex = 1
        document
            .selectFirst("#app > div > div.muye.muye-page > div > div.page-body-wrap > div > div.page-directory-content")?.let {
                it.children().forEach { item ->
                    val className = item.className()
                    LogUtils.i("parseChapters className: $className")
                    if (className == "chapter") {
                        item.children().forEach {
                            val chapterName = it.firstElementChild()?.text()
                            if (chapterName.isNullOrEmpty()) {
                                // This returns from the inner lambda only, so it skips this row
                                // while later rows and blocks are still read.
                                return@forEach
                            }
                            val chapter = generateChapter(sortIndex++, bookId, chapterName, 2, now)
                            chapters.add(chapter)
                        }
                    } else {
                        val chapterName = item.text()
                        if (chapterName.isNullOrEmpty()) {
                            return@forEach
                        }
                        val chapter = generateChapter(sortIndex++, bookId, chapterName, 1, now)
                        chapters.add(chapter)
                    }
                }
            }
        return chapters
    }
}
