package mapper

import com.valdelor.book.pkg.domain.source.toBookSource
import com.valdelor.panda.shared.domain.chapter.Chapter
import com.valdelor.panda.shared.domain.panda.SearchBook
import com.valdelor.panda.shared.domain.search.LinkBook
import com.valdelor.panda.shared.helper.IdUtils

/**
 * A search result as a LinkBook. The source keyword picks the BookSource (PANDA when unknown) and
 * prefixes the id; the price text in yuan becomes cents, as BookInfoViewModel.setPrice stores it
 * ("12.5" gives 1250, text that is no number gives 0); the catalogue entries become this book's
 * chapters at positions 1, 2, ...
 */
fun SearchBook.toLinkBook(): LinkBook {
    val bookSource = source.toBookSource()
    val bookId = IdUtils.withSourcePrefix(id, bookSource)
    return LinkBook(
        source = bookSource,
        id = bookId,
        name = name,
        cover = cover,
        author = author,
        intro = intro,
        publisher = publisher,
        translator = translator,
        publishDate = publishTime,
        isbn = isbn,
        chapters = chapters.mapIndexed { index, chapter ->
            Chapter(
                id = IdUtils.chapterIdWithBook((index + 1).toString(), bookId, bookSource),
                bookUid = bookId,
                level = chapter.level,
                title = chapter.title,
                position = index + 1,
                isDeleted = false,
            )
        },
        wordCount = totalWords,
        price = ((price.toFloatOrNull() ?: 0f) * 100).toInt(),
    )
}
