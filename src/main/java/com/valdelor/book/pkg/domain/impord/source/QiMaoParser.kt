/*
 * Reads a book's author, title, cover, intro and chapter list from an already loaded page
 * Document, each by its own override of INetBookParseAdapter. It returns true from needWebView,
 * and fetches nothing itself. The id comes from the URL alone, and only for qimao.com hosts.
 * Missing elements give empty strings or an empty chapter list rather than null.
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

class QiMaoParser @Inject constructor() : INetBookParseAdapter() {
    override fun bookSource(): BookSource {
        return BookSource.QI_MAO
    }

    override fun needWebView(): Boolean {
        return true
    }

    override fun parseAuthor(document: Document): String {
        return document.selectFirst("div.author-information")?.selectFirst("div.author-name")?.selectFirst("a")?.text()
            .orEmpty()
    }

    override fun parseBookName(document: Document): String {
        return document.selectFirst("div.book-information")?.selectFirst("div.title")?.selectFirst("span.txt")?.text().orEmpty()
    }

    /**
     * Each child of the catalog list is read in document order, and every name is logged. Entries
     * with no span.txt or with empty text are skipped without advancing i, so chapter numbers stay
     * contiguous. Each chapter gets 2 as the fourth argument.
     */
    override fun parseChapters(document: Document, bookId: String): List<Chapter> {
        val chapters = mutableListOf<Chapter>()
        var i = 1
        val timeMillis = TimeHelper.nowMillis()
        val chapterList = document.selectFirst("div.qm-book-catalog-list")?.selectFirst("ul.qm-book-catalog-list-content")
        if (chapterList != null) {
            for (child in chapterList.children()) {
                val chapterName = child.selectFirst("span.txt")?.text()
                LogUtils.i("parseChapters: $chapterName")
                if (chapterName.isNullOrEmpty()) continue
                chapters.add(generateChapter(i, bookId, chapterName, 2, timeMillis))
                i++
            }
        }

        return chapters
    }

    /**
     * Cuts off the query string, so "a.jpg?w=1" becomes "a.jpg". Because the test is endIndex > 0,
     * a src that starts with "?" is kept whole.
     */
    override fun parseCover(document: Document): String {
        return document.selectFirst("div.book-information")?.selectFirst("div.wrap-pic")?.getElementsByTag("img")?.firstOrNull()?.attr("src")?.trim()?.let { img ->
            val endIndex = img.indexOf("?")
            if (endIndex > 0) img.substring(0, endIndex) else img
        }.orEmpty()
    }

    override fun parseId(url: String): String? {
        // Gives null when the host is absent or does not contain "qimao.com". Otherwise it gives
        // the last path segment, which may itself be null.
        val uri = Uri.parse(url)
        return if (uri.host?.contains("qimao.com") != true) null else uri.lastPathSegment
    }

    override fun parseIntro(document: Document): String {
        return document.selectFirst("div.book-introduction")?.selectFirst("p.intro")?.text().orEmpty()
    }
}
