/*
 * Parses a second source's book page. The id is the last path segment for a matching host, the
 * name comes from the title tag, and the author and cover come from meta tags. Intro and chapters
 * use the same fixed CSS paths and nested-block walk as the sibling parser. Each method reads the
 * Document on its own, so call order does not matter.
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

class GeekBangParser @Inject constructor() : INetBookParseAdapter() {

    override fun bookSource(): BookSource {
        return BookSource.JI_KE_TIME
    }

    override fun parseId(url: String): String? {
        val uri = Uri.parse(url)
        // A url with no host, or with any other host, gives null rather than an empty id.
        val host = uri.host ?: return null
        return if (host.contains("time.geekbang")) {
            uri.lastPathSegment
        } else null
    }

    override fun parseBookName(document: Document): String {
        return document
            .selectFirst("title")
            ?.text() ?: ""
    }

    override fun parseAuthor(document: Document): String {
        // Takes the content of the first meta tag whose itemprop is name, or an empty string when
        // there is none.
        var name = document
            .select("meta")
            .find { it.attr("itemprop") == "name" }
            ?.attr("content") ?: ""
        // A fixed trailing suffix is cut off and the rest trimmed. A name without the suffix is
        // returned as is, untrimmed.
        if (name.endsWith("_哔哩哔哩_bilibili")) {
            name = name.substring(0, name.length - "_哔哩哔哩_bilibili".length).trim()
        }
        return name
    }

    override fun parseIntro(document: Document): String {
        return document
            .selectFirst("#app > div > div.muye.muye-page > div > div.page-body-wrap > div > div.page-abstract-content > p")
            ?.text() ?: ""
    }

    override fun parseCover(document: Document): String {
        // Reads the content of the first meta tag with property og:image, or an empty string when
        // it is absent.
        return document
            .select("meta")
            .find { it.attr("property") == "og:image" }
            ?.attr("content") ?: ""
    }

    override fun parseChapters(document: Document, bookId: String): List<Chapter> {
        val chapters = mutableListOf<Chapter>()
        val now = TimeHelper.instance.currentTime()
        var sortIndex = 1
        document
            .selectFirst("#app > div > div.muye.muye-page > div > div.page-body-wrap > div > div.page-directory-content")?.let {
                // A child whose class is exactly chapter adds one entry per row, named by the
                // row's first element child, with value 2. Any other child adds its own text with
                // value 1. Empty names are skipped without using up an index.
                it.children().forEach { item ->
                    val className = item.className()
                    LogUtils.i("parseChapters className: $className")
                    if (className == "chapter") {
                        item.children().forEach {
                            val chapterName = it.firstElementChild()?.text()
                            if (chapterName.isNullOrEmpty()) {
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
