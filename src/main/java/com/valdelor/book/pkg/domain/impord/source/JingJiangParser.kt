/*
 * Parses a third source's book page. Name and author come from the title text, intro and cover
 * from fixed elements, and chapters from itemprop-tagged rows. The id is the last path segment on
 * a host starting with wap, or the novelid query parameter elsewhere.
 */
package com.valdelor.book.pkg.domain.impord.source

import android.net.Uri
import android.util.Log
import com.valdelor.book.pkg.domain.book.Chapter
import com.valdelor.book.pkg.domain.impord.INetBookParseAdapter
import com.valdelor.book.pkg.domain.source.BookSource
import com.valdelor.book.pkg.helper.TimeHelper
import javax.inject.Inject
import org.jsoup.nodes.Document

class JingJiangParser @Inject constructor() : INetBookParseAdapter() {

    override fun bookSource(): BookSource {
        return BookSource.JING_JIANG
    }

    override fun parseId(url: String): String? {
        val uri = Uri.parse(url)
        val host = uri.host ?: return null
        return if (host.contains("jjwxc")) {
            if (host.startsWith("wap")) {
                uri.lastPathSegment ?: return null
            } else {
                uri.getQueryParameter("novelid") ?: return null
            }
        } else null
    }

    override fun getUrl(url: String, id: String): String {
        // The given url is ignored, so a mobile link and a desktop link with the same id build the
        // same address.
        return "https://www.jjwxc.net/onebook.php?novelid=" + id
    }

    override fun parseBookName(document: Document): String {
        document.selectFirst("title")?.let {
            val titleElement = it.text()
            // The name is the text between the first 《 and the first 》. For 《AB》… start is 0 and
            // end is 3, giving AB. When both marks are missing, both indexes are -1 and the guard
            // returns an empty string.
            val start = titleElement.indexOf("《")
            val end = titleElement.indexOf("》")
            if (end <= start) return ""
            val bookName = titleElement.substring(start + 1, end)
            if (bookName != null) {
                return bookName
            }
        }
        return ""
    }

    override fun parseAuthor(document: Document): String {
        document.selectFirst("title")?.let {
            val titleElement = it.text()
            // The author is the text between the first 》 and the first underscore, so 《AB》C_D
            // yields C. Without an underscore, end is -1 and the result is empty.
            val start = titleElement.indexOf("》")
            val end = titleElement.indexOf("_")
            if (end <= start) return ""
            val bookName = titleElement.substring(start + 1, end)
            if (bookName != null) {
                return bookName
            }
        }
        return ""
    }

    override fun parseIntro(document: Document): String {
        val introBuilder = StringBuilder()
        document.getElementById("novelintro")?.let {
            // Only <br> tags are removed, so any other markup inside the element stays in the
            // returned intro.
            introBuilder.append(it.html().replace("<br>",""))
        }
        return introBuilder.toString().trim()
    }

    override fun parseCover(document: Document): String {
        document.selectFirst("img.noveldefaultimage")?.let {
            val coverUrl = it.attr("src").trim()
            if (coverUrl != null) {
                return coverUrl
            }
        }
        return ""
    }

    override fun parseChapters(document: Document, bookId: String): List<Chapter> {
        val chapters = mutableListOf<Chapter>()
        // Rows tagged exactly chapter come first, and rows tagged chapter newestChapter are
        // appended after them. Those rows are numbered last, whatever their place in the page.
        val elements1 = document.getElementsByAttributeValue("itemprop", "chapter")
        val elements2 = document.getElementsByAttributeValue("itemprop", "chapter newestChapter")
        val now = TimeHelper.instance.currentTime()
        elements1.addAll(elements2)
        var sortIndex = 1
        elements1.forEach {
            Log.d(TAG, "parseChapters: $sortIndex")
            // The name is the text of the first link inside the row's first span. Rows without
            // one, or with a blank name, are skipped and do not advance sortIndex.
            it.getElementsByTag("span").firstOrNull()?.getElementsByTag("a")?.firstOrNull()?.let { tt ->
                val name = tt.text()
                val cleanName = name.trim()
                Log.d(TAG, "parseChapters: $sortIndex $cleanName")
                if (cleanName.isNotEmpty()) {
                    chapters.add(generateChapter(sortIndex++, bookId, cleanName, 1, now))
                }
            }
        }
        return chapters
    }

    companion object {
        private const val TAG = "JingJiangParser"
    }

}
