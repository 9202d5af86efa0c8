/*
 * Reads book metadata and chapters from a gongzicp novel page with jsoup selectors. parseId cuts
 * the id out of the link, and getUrl rebuilds the page address from that id alone, ignoring the
 * rest of the input URL. Every parse method then reads the resulting Document, and needWebView
 * reports true for this source.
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
import org.jsoup.nodes.Element

import org.jsoup.Jsoup

class ChangePeiParser @Inject constructor() : INetBookParseAdapter() {

  override fun bookSource(): BookSource {
    return BookSource.CHANG_PEI
  }

  override fun getUrl(url: String, id: String): String {
    return "https://www.gongzicp.com/novel-$id.html"
  }

  override fun needWebView(): Boolean {
    return true
  }

  override fun parseAuthor(document: Document): String {
    return document.selectFirst("div.author-name")?.firstElementChild()?.text()
      ?.trim()
      ?.toString().orEmpty()
  }

  override fun parseBookName(document: Document): String {
    return document.selectFirst("div.novel-info")
      ?.selectFirst("h3.name")
      ?.text().orEmpty()
  }

  /**
   * Walks the children of the chapter list's first child in page order. An entry whose class is
   * exactly volume is added as type 1 and switches the chapters after it to type 2, while chapters
   * before any volume stay type 1. Numbering is shared and starts at 1: volume A, chapter x,
   * volume B, chapter y gives A=1 type 1, x=2 type 2, B=3 type 1, y=4 type 2. Empty titles are
   * skipped without using a number, and all entries share one timestamp.
   */
  override fun parseChapters(document: Document, bookId: String): List<Chapter> {
    document.selectFirst("div.chapter-list")?.let { chapters ->
      val chapterList: MutableList<Chapter> = mutableListOf()
      val now: Long = TimeHelper.now()
      var chapterType = 1
      var orderNum = 1
      // volumes and chapters are the children of the list's first child
      var child = chapters.firstElementChild()?.firstElementChild()
      while (child != null) {
        LogUtils.i("className: ${child.className()}")
        when (child.className()) {
          "volume" -> {
            val content = child.getElementsByTag("span").firstOrNull()?.text()
            if (!content.isNullOrEmpty()) {
              chapterType = 1
              chapterList.add(generateChapter(orderNum++, bookId, content, chapterType, now))
              chapterType = 2
            }
          }

          "chapter" -> {
            LogUtils.i("a.name ${child.firstElementChild()?.nextElementSibling()}")
            LogUtils.i("a.name $child")
            // The chapter title is the text of the entry's second child element.
            val content = child.firstElementChild()?.nextElementSibling()?.text()
            if (!content.isNullOrEmpty()) {
              chapterList.add(generateChapter(orderNum++, bookId, content, chapterType, now))
            }
          }
        }
        child = child.nextElementSibling()
      }
      return chapterList
    }
    return emptyList()
  }

  override fun parseCover(document: Document): String {
    // div.novel-info > div.cover > img
    return document.selectFirst("div.novel-info")
      ?.selectFirst("div.cover")
      ?.getElementsByTag("img")
      ?.firstOrNull()
      ?.attr("src")
      ?.let {
        // Drops any query string, so a.jpg?w=200 becomes a.jpg. A value starting with ? (index 0)
        // is left unchanged.
        val trim = it.trim()
        val ext = trim.indexOf("?")
        if (ext > 0) {
          trim.substring(0, ext)
        } else {
          trim
        }
      }
      .orEmpty()
  }

  override fun parseId(url: String): String? {
    if (!url.contains("gongzicp")) {
      return null
    }
    val uri = Uri.parse(url)
    return uri.lastPathSegment?.let {
      val tail = it.indexOf("html")
      // Assumes a six-character prefix such as novel- before the id. For novel-12345.html, html is
      // found at 12, so characters 6 to 10 give 12345. novel-.html yields an empty id, which
      // LinkBookUseCase rejects.
      if (tail < 7) return@let null
      it.subSequence(6, tail - 1).toString()
    }
  }

  override fun parseIntro(document: Document): String {
    val div: Element = document.selectFirst("div.info-text")?.selectFirst("div.content") ?: return ""
    // The intro is stored as HTML inside the data-text attribute. It is parsed again, and its
    // paragraph texts are joined with newlines, with the trailing newline trimmed.
    val text: String = div.attr("data-text")
    val textDiv = Jsoup.parse("<div>$text</div>")
    val sb: StringBuilder = StringBuilder()
    textDiv.getElementsByTag("p").forEach { sb.append("${it.text()}\n") }
    return sb.toString().trimEnd()
  }
}
