/*
 * Fetches a book page with Jsoup and builds a LinkBook from its cover, title, author, intro and
 * chapter list, and offers the same extraction as separate overrides that take an already loaded
 * Document. parse does the network fetch and every extraction step in one pass, and gives null
 * when the URL has no last path segment or the fetch throws IOException. Chapters are numbered by
 * a 1-based counter that runs across all volumes, and that number feeds each chapter id. Cover
 * sources without a scheme get "https:" put in front of them.
 */
package com.valdelor.book.pkg.domain.impord.source

import android.net.Uri
import com.valdelor.book.pkg.domain.book.Chapter
import com.valdelor.book.pkg.domain.impord.INetBookParseAdapter
import com.valdelor.book.pkg.domain.impord.LinkBook
import com.valdelor.book.pkg.domain.source.BookSource
import com.valdelor.book.pkg.helper.IdGenerator
import com.valdelor.book.pkg.helper.TimeHelper
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.jsoup.Jsoup
import org.jsoup.nodes.Document

class QiDianUseCase @Inject constructor(): INetBookParseAdapter() {
    override fun bookSource(): BookSource {
        return BookSource.QI_DIAN
    }

    /**
     * Runs on Dispatchers.IO because Jsoup.connect().get() blocks on the network. The book id is
     * the URL's last path segment, so a path ending in "/info/12345" gives "12345".
     */
    suspend fun parse(url: String): LinkBook? =  withContext(Dispatchers.IO){
        val uri = Uri.parse(url)
        val id = uri.lastPathSegment ?: return@withContext null
        var name: String = ""
        var author: String = ""
        var cover: String = ""
        var intro: String = ""
        val chapters = mutableListOf<Chapter>()
        try {

            val resultDoc = Jsoup.connect(url).get()
            val authorElem = resultDoc.selectFirst("div.book-author")
            if (authorElem != null) {
                val imageElem = authorElem.getElementById("bookImg")
                // 封面
                val coverUrl = imageElem?.getElementsByTag("img")?.firstOrNull()?.attr("src")
                val temp = coverUrl?.let { Uri.parse(it).scheme }
                cover = if (coverUrl == null) "" else if (!temp.isNullOrEmpty()) Uri.parse(coverUrl).toString() else {
                    "https:${coverUrl}"
                }
                // 书名
                name = authorElem.getElementById("bookName")?.text().orEmpty()
                // 作者信息
                author = authorElem.selectFirst("span.writer")?.text()?.trim().orEmpty()
            }
            // 简介
            val introElement = resultDoc.selectFirst("book-intro-detail")
            if (introElement != null) {
                val sb = StringBuilder()
                // Only the intro element's own text nodes are read, and blank ones are dropped.
                // Each remaining node is trimmed and ends with a newline, and trimEnd then removes
                // the last one, so two nodes give "a\nb".
                for (tag in introElement.textNodes().filter { !it.isBlank }) {
                    sb.append(tag.text().trim()).append('\n')
                }
                intro = sb.toString().trimEnd()
            }

            // One timestamp is shared by every chapter, so the two time fields match across the
            // whole list.
            val timeMillis = TimeHelper.nowMillis()
            // The counter is not reset for each volume. The third chapter of the whole book gets
            // "3" even if it opens the second volume, which keeps generated ids distinct within
            // one book.
            var i = 1
            val catalogs = resultDoc.select("catalog-volume")
            for (catalog in catalogs) {
                val ulvolume = catalog.selectFirst("ul.volume-chapters") ?: continue

                for (limit in ulvolume.getElementsByTag("a")) {
                    // 章节
                    val chapterName = limit.text().replace("免费", "").trim()
                    val chapter = Chapter(
                        IdGenerator.generate(i.toString(), id, BookSource.QI_DIAN),
                        id,
                        2,
                        chapterName,
                        0,
                        0,
                        false,
                        timeMillis,
                        timeMillis,
                        0L
                    )
                    chapters.add(chapter)

                    ++i
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
            // Any IOException from the fetch throws away partly collected data and gives null.
            // Other exception types are not caught here.
            return@withContext null
        }
        // Fields the page did not supply stay as empty strings. The four blank arguments are
        // always passed as empty.
        val book = LinkBook(
            BookSource.QI_DIAN,
            id,
            name,
            cover,
            author,
            intro,
            "",
            "",
            "",
            "",
            chapters.toList()
        )

        return@withContext book
    }

    override fun parseAuthor(document: Document): String {
        return document.selectFirst("div.book-author")?.selectFirst("span.writer")?.text()?.trim().orEmpty()
    }

    override fun parseBookName(document: Document): String {
        return document.selectFirst("div.book-author")?.getElementById("bookName")?.text()?.trim().orEmpty()
    }

    /**
     * Walks the volumes the same way as parse, without fetching anything, and passes 1 as the
     * fourth argument of generateChapter.
     */
    override fun parseChapters(document: Document, bookId: String): List<Chapter> {
        val chapters = mutableListOf<Chapter>()
        val timeMillis = TimeHelper.nowMillis()
        var i = 1
        val catalogs = document.select("catalog-volume")
        for (catalog in catalogs) {
            val ulvolume = catalog.selectFirst("ul.volume-chapters") ?: continue

            for (limit in ulvolume.getElementsByTag("a")) {
                // 章节
                val chapterName = limit.text().replace("免费", "").trim()
                chapters.add(generateChapter(i, bookId, chapterName, 1, timeMillis))
                ++i
            }
        }
        return chapters
    }

    /**
     * Returns "" as soon as the author block or the img src is missing. Otherwise it applies the
     * same scheme rule as parse.
     */
    override fun parseCover(document: Document): String {
        val authorElem = document.selectFirst("div.book-author") ?: return ""
        val coverUrl = authorElem.getElementById("bookImg")?.getElementsByTag("img")?.firstOrNull()?.attr("src") ?: return ""
        val temp = Uri.parse(coverUrl)?.scheme
        return if (!temp.isNullOrEmpty()) Uri.parse(coverUrl).toString() else {
            "https:${coverUrl}"
        }
    }

    override fun parseId(url: String): String? {
        // Accepts any URL that contains "qidian" anywhere, including in the query. The result can
        // still be null when the path has no segments.
        return if (!url.contains("qidian")) null else Uri.parse(url).lastPathSegment
    }

    override fun parseIntro(document: Document): String {
        val introElement = document.selectFirst("book-intro-detail")
        if (introElement != null) {
            val sb = StringBuilder()
            for (tag in introElement.textNodes().filter { !it.isBlank }) {
                sb.append(tag.text().trim()).append('\n')
            }
            return sb.toString().trimEnd()
        }
        return ""
    }
}
