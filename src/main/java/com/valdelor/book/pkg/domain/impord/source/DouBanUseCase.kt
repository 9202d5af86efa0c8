/*
 * Scrapes book details from a douban book page with jsoup. Most fields come from the #info block,
 * where each value follows a span.pl label. Values wrapped in their own element are read with
 * nextElementSibling. Plain-text values (ISBN, publish date) use nextSibling and the node's string
 * form. A missing element yields an empty string, not an error.
 */
package com.valdelor.book.pkg.domain.impord.source

import android.net.Uri

import com.valdelor.book.pkg.domain.book.Chapter
import com.valdelor.book.pkg.domain.impord.INetBookParseAdapter
import com.valdelor.book.pkg.domain.source.BookSource
import com.valdelor.book.pkg.helper.TimeHelper

import javax.inject.Inject

import org.jsoup.nodes.Document
import org.jsoup.nodes.Element

class DouBanUseCase @Inject constructor() : INetBookParseAdapter() {

  override fun bookSource(): BookSource {
    return BookSource.DOU_BAN
  }

  override fun parseAuthor(document: Document): String {
    return document.getElementById("info")
      ?.selectFirst("span.pl:contains(作者)")
      ?.nextElementSibling()
      ?.text()
      ?.trim()
      ?.toString().orEmpty()
  }

  override fun parseBookName(document: Document): String {
    return document.getElementById("wrapper")
      ?.getElementsByTag("h1")
      ?.firstOrNull()
      ?.getElementsByTag("span")
      ?.firstOrNull()
      ?.text()
      ?.trim()
      ?.toString().orEmpty()
  }

  /**
   * Chapter titles sit as text separated by br tags inside the element with id dir_<bookId>_full.
   * The node just before each br, trimmed, becomes a type 1 chapter numbered from 1. Empty ones
   * are skipped without using a number, and without that element the list is empty.
   */
  override fun parseChapters(document: Document, bookId: String): List<Chapter> {
    val chapterReal: MutableList<Chapter> = mutableListOf()
    val chapterId = "dir_${bookId}_full"
    document.getElementById(chapterId)?.let { chapters ->
      val now: Long = TimeHelper.now()
      val chapterType = 1
      var orderNum = 1
      chapters.getElementsByTag("br").forEach {
        val content = it.previousSibling()?.toString()?.trim()
        if (!content.isNullOrEmpty()) {
          chapterReal.add(generateChapter(orderNum++, bookId, content, chapterType, now))
        }
      }
    }
    return chapterReal
  }

  /**
   * Takes the href of the link around the main picture, not an img src.
   */
  override fun parseCover(document: Document): String {
    // div.mainpic > a.nbg
    return document.getElementById("mainpic")
      ?.selectFirst("a.nbg")
      ?.attr("href")
      ?.trim()
      .orEmpty()
  }

  override fun parseISBN(document: Document): String {
    return document.getElementById("info")
      ?.selectFirst("span.pl:contains(ISBN:)")
      ?.nextSibling()
      ?.toString()
      ?.trim()
      .orEmpty()
  }

  /**
   * Any URL containing douban is accepted, and its last path segment becomes the id, so
   * .../subject/123 gives 123. The result is null when the URL has no path.
   */
  override fun parseId(url: String): String? {
    if (!url.contains("douban")) {
      return null
    }
    return Uri.parse(url).lastPathSegment
  }

  override fun parseIntro(document: Document): String {
    // Returns an empty string when there is no div.article. Otherwise the paragraphs of the first
    // div.intro under div.related_info are joined with newlines.
    val div: Element = document.selectFirst("div.article") ?: return ""
    val stringBuilder: StringBuilder = StringBuilder()
    div.selectFirst("div.related_info")
      ?.selectFirst("div.intro")
      ?.getElementsByTag("p")
      ?.forEach {
        stringBuilder.append("${it.text()}\n")
      }
    return stringBuilder.toString().trimEnd()
  }

  override fun parsePublishDate(document: Document): String {
    return document.getElementById("info")
      ?.selectFirst("span.pl:contains(出版年:)")
      ?.nextSibling()
      ?.toString()
      ?.trim()
      .orEmpty()
  }

  override fun parsePublisher(document: Document): String {
    return document.getElementById("info")
      ?.selectFirst("span.pl:contains(出版社:)")
      ?.nextElementSibling()
      ?.text()
      ?.trim()
      ?.toString().orEmpty()
  }

  override fun parseTranslator(document: Document): String {
    return document.getElementById("info")
      ?.selectFirst("span.pl:contains(译者)")
      ?.nextElementSibling()
      ?.text()
      ?.trim()
      ?.toString().orEmpty()
  }
}
