package com.valdelor.panda.shared.domain.search

import com.valdelor.book.pkg.domain.impord.LinkBookUseCase
import com.valdelor.book.pkg.domain.impord.source.ChangePeiParser
import com.valdelor.book.pkg.domain.impord.source.DouBanUseCase
import com.valdelor.book.pkg.domain.impord.source.FanQieParser
import com.valdelor.book.pkg.domain.impord.source.JingJiangParser
import com.valdelor.book.pkg.domain.impord.source.QiDianUseCase
import com.valdelor.book.pkg.domain.impord.source.QiMaoParser
import com.valdelor.panda.shared.domain.panda.PandaResponse
import com.valdelor.panda.shared.domain.panda.SearchBook
import com.valdelor.panda.shared.domain.panda.SearchBookList
import com.valdelor.panda.shared.domain.panda.SearchChapter

/** The book sites' parsers, in the order that LinkBookUseCase tries them. */
private val linkBookUseCase by lazy {
    LinkBookUseCase(FanQieParser(), JingJiangParser(), ChangePeiParser(), DouBanUseCase(), QiDianUseCase(), QiMaoParser())
}

/**
 * A book-page link searched for, as the search's answer: the book that its site's parser reads from the
 * page (Douban, QiDian, FanQie, QiMao, JJWXC, ChangPei), with its chapters. Null when no site's parser
 * claims the text or its page can't be read; the search then asks the server.
 */
internal suspend fun searchLink(text: String): PandaResponse<SearchBookList>? {
    val book = linkBookUseCase.parse(text) ?: return null
    val found = SearchBook(
        id = book.id,
        name = book.name,
        author = book.author,
        translator = book.translator,
        publisher = book.publisher,
        publishTime = book.publishDate,
        intro = book.intro,
        cover = book.cover,
        source = book.source.keyword,
        isbn = book.isbn,
        chapters = book.chapters.map { SearchChapter(it.title, it.level) },
    )
    return PandaResponse(data = SearchBookList(listOf(found)))
}
