/*
 * Builds the import candidate list by paging through every notebook from the API, matching each
 * one against local books by prefixed id and mapping it to a pre-checked import entry. The sync
 * key starts null and then takes the sort value of each page's last entry. The results are ordered
 * by ReverseCheckedComparator.
 */
package com.valdelor.panda.shared.calvaza.importer

import com.valdelor.book.pkg.domain.source.BookSource
import com.valdelor.panda.shared.helper.IdUtils
import com.valdelor.panda.shared.calvaza.model.CalvaZaNotebook
import com.valdelor.panda.shared.calvaza.model.CalvaZaNotebooksResponse
import mapper.toBook

class FetchNotebookCandidates(
    private val useCase: CalvaZaGatewayImportUseCase,
    private val apiKey: String,
) {
    suspend operator fun invoke(): List<CalvaZaGatewayImportBook> {
        val api = useCase.createClient(apiKey)
        val notebooks = mutableListOf<CalvaZaNotebook>()
        var synckey: Long? = null
        // Page through notebooks until there are no more or the sync key stops advancing.
        while (true) {
            val response = useCase.checkResult<CalvaZaNotebooksResponse>(api.fetchNotebooks(20, synckey), "获取笔记书籍")
            notebooks += response.books
            val nextSynckey = response.books.lastOrNull()?.sort
            // Stops when the server reports no more pages, the page is empty, or the key repeats,
            // so a stalled key cannot loop forever.
            if (response.hasMore != 1 || nextSynckey == null || nextSynckey == synckey) break
            synckey = nextSynckey
        }

        // Indexes local books by id, so each notebook lookup is a single map access.
        val books = useCase.getBookDao().loadAll().map { it.toBook() }.associateBy { it.id }
        return notebooks.map { item ->
            val localBook = books[IdUtils.withSourcePrefix(item.bookId, BookSource.WE_CHAT)]
            val brief = item.book
            CalvaZaGatewayImportBook(
                bookId = brief.bookId,
                title = brief.title.ifBlank { brief.bookId },
                author = brief.author,
                cover = brief.cover,
                intro = brief.intro,
                translator = brief.translator,
                publisher = brief.publisher,
                publishTime = brief.publishTime,
                isbn = brief.isbn,
                wordCount = brief.wordCount.takeIf { it > 0 } ?: brief.totalWords,
                progress = item.readingProgress.coerceIn(0, 100),
                noteCount = item.noteCount,
                reviewCount = item.reviewCount,
                bookmarkCount = item.bookmarkCount,
                sort = item.sort,
                similarBook = localBook,
                isChecked = true,
            )
        }.sortedWith(ReverseCheckedComparator())
    }
}
