/*
 * Resolves a book link to one of six site-specific parsers and turns the fetched page into a
 * LinkBook or a chapter list. getParser picks the parser. Each public method then derives the id
 * again with that parser, builds the page address with getUrl, fetches it with getDocument and
 * runs the parser's extractors on that one Document. Both public methods switch to Dispatchers.IO,
 * so a coroutine on the main thread can call them.
 */
package com.valdelor.book.pkg.domain.impord

import com.blankj.utilcode.util.LogUtils
import com.valdelor.book.pkg.domain.book.Chapter
import com.valdelor.book.pkg.domain.impord.source.ChangePeiParser
import com.valdelor.book.pkg.domain.impord.source.DouBanUseCase
import com.valdelor.book.pkg.domain.impord.source.FanQieParser
import com.valdelor.book.pkg.domain.impord.source.JingJiangParser
import com.valdelor.book.pkg.domain.impord.source.QiDianUseCase
import com.valdelor.book.pkg.domain.impord.source.QiMaoParser

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LinkBookUseCase @Inject constructor(
  private val mFanQieParser: FanQieParser,
  private val mJingJiangParser: JingJiangParser,
  private val mChangePeiParser: ChangePeiParser,
  private val mDouBanUseCase: DouBanUseCase,
  private val mQiDianUseCase: QiDianUseCase,
  private val mQiMaoParser: QiMaoParser,
) {

  /**
   * Asks each parser in turn whether it recognises the URL, and the first non-null parseId wins. A
   * URL accepted by several parsers therefore goes to the one listed earliest, and null means no
   * parser accepts it.
   */
  private fun getParser(url: String): INetBookParse? {
    return when {
      mFanQieParser.parseId(url) != null -> mFanQieParser
      mJingJiangParser.parseId(url) != null -> mJingJiangParser
      mChangePeiParser.parseId(url) != null -> mChangePeiParser
      mDouBanUseCase.parseId(url) != null -> mDouBanUseCase
      mQiDianUseCase.parseId(url) != null -> mQiDianUseCase
      mQiMaoParser.parseId(url) != null -> mQiMaoParser
      else -> null
    }
  }

  /**
   * Returns null for an unknown URL, an empty id or a missing document. Unlike parse it has no
   * catch, so exceptions from fetching or chapter parsing reach the caller.
   */
  suspend fun getChapters(url: String): List<Chapter>? {
    return withContext(Dispatchers.IO) {
      val parser = getParser(url) ?: return@withContext null
      val id = parser.parseId(url)
      if (id.isNullOrEmpty()) {
        return@withContext null
      }
      val document = parser.getDocument(parser.getUrl(url, id)) ?: return@withContext null
      parser.parseChapters(document, id)
    }
  }

  /**
   * Any Exception thrown while fetching or extracting turns into null, so one failing extractor
   * discards the whole result.
   */
  suspend fun parse(url: String): LinkBook? {
    return withContext(Dispatchers.IO) {
      val parser = getParser(url) ?: return@withContext null
      val id = parser.parseId(url)
      if (id.isNullOrEmpty()) {
        return@withContext null
      }
      try {
        val source = parser.bookSource()
        val document = parser.getDocument(parser.getUrl(url, id)) ?: return@withContext null
        val bookName = parser.parseBookName(document)
        val author = parser.parseAuthor(document)
        val cover = parser.parseCover(document)
        val intro = parser.parseIntro(document)
        val publisher = parser.parsePublisher(document)
        val translator = parser.parseTranslator(document)
        val publishDate = parser.parsePublishDate(document)
        val isbn = parser.parseISBN(document)
        val chapters = parser.parseChapters(document, id)
        LinkBook(
          source = source,
          id = id,
          name = bookName,
          cover = cover,
          author = author,
          intro = intro,
          publisher = publisher,
          translator = translator,
          publishDate = publishDate,
          isbn = isbn,
          chapters = chapters.toMutableList()
        ).apply {
          LogUtils.i("parse result: $this chapterCount: ${chapters.size}")
        }
      } catch (e: Exception) {
        null
      }
    }
  }
}
