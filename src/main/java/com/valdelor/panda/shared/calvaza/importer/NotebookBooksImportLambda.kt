/*
 * Imports the selected gateway books into local storage and returns a summary of what was added.
 * For each book it fetches the detail, upserts the book, seeds chapters, then turns fetched
 * bookmarks and the user's reviews into notes and reviews. Error messages from each book's gateway
 * calls are collected in one list, which is passed to recordFailure. The known note and review id
 * sets are loaded once before the loop and grow as items are inserted, so an item repeated across
 * books is inserted only once.
 */
package com.valdelor.panda.shared.calvaza.importer

import com.valdelor.panda.shared.calvaza.model.CalvaZaBookmarkListResponse
import kotlinx.coroutines.CoroutineScope

internal class NotebookBooksImportLambda(
    private val owner: CalvaZaGatewayImportUseCase,
    private val apiKey: String,
    private val selectedBooks: List<CalvaZaGatewayImportBook>,
) : suspend (CoroutineScope) -> CalvaZaGatewayImportSummary {

    override suspend fun invoke(scope: CoroutineScope): CalvaZaGatewayImportSummary {
        val api = owner.createClient(apiKey)
        // Advanced only when a book is newly added, so updated books keep their position and added
        // books take consecutive slots.
        var position = owner.nextBookPosition()
        val summaryBuilder = CalvaZaGatewayImportSummaryBuilder(
            CalvaZaGatewayImportMode.NoteImport,
            selectedBooks.size,
        )
        // Known ids; a successful add() means the item is new.
        val existingNoteIds = owner.noteDao.getAllNoteIds().toMutableSet()
        val existingReviewIds = owner.reviewDao.getAllReviews().map { it.reviewId }.toMutableSet()
        for (book in selectedBooks) {
            // Local storage uses this resolved id, while the gateway calls use book.bookId.
            val localBookId = book.resolveBookId()
            val errors = mutableListOf<String>()
            val detail = owner.fetchBookDetail(api, book, errors)
            val upsert = owner.upsertBook(book, detail, position)
            if (upsert.added) {
                summaryBuilder.addedBooks++
                summaryBuilder.importedProgress += owner.importProgress(upsert.book.id, detail.progress)
                position++
            } else {
                summaryBuilder.updatedBooks++
            }

            val existingChapters = owner.chapterDao.getChaptersByBookId(localBookId)
            var chapters = detail.chapterInfo?.chapters ?: emptyList()
            // Chapters are seeded only when the book has none stored; existing chapters are never
            // replaced or merged.
            if (existingChapters.isEmpty() && chapters.isNotEmpty()) {
                val newChapters = chapters.toChapters(localBookId)
                owner.chapterDao.insertChapters(newChapters)
                summaryBuilder.addedChapters += newChapters.size
            }

            val bookmarkList = owner.optionalGatewayCall<CalvaZaBookmarkListResponse>("\u83b7\u53d6\u5212\u7ebf") {
                api.getCalvaZaBookBookmarks(book.bookId)
            }
            bookmarkList.error?.let { errors += it }
            val bookmarkResponse = bookmarkList.value
            // Falls back to the chapters in the bookmark response when the detail has none.
            if (chapters.isEmpty()) {
                chapters = bookmarkResponse?.chapters ?: emptyList()
            }
            // With no chapters from either response, notes are keyed against the stored chapters'
            // uids instead.
            val chapterKeys = if (chapters.isNotEmpty()) {
                chapters.toChapters(localBookId).map { it.id }.toSet()
            } else {
                existingChapters.map { it.uid }.toSet()
            }
            val chapterMap = chapters.buildChapterUidMap(localBookId)
            val bookmarkNotes = (bookmarkResponse?.updated ?: emptyList())
                .filter { it.markText.isNotBlank() }
                .map { it.toBookmark(localBookId, chapterMap, chapterKeys) }

            val mineReviews = owner.fetchMineReviews(api, book.bookId, errors)
            val reviewNotes = mineReviews.map { it.review }
                .filter { it.abstractText.isNotBlank() }
                .map { it.toNote(localBookId, chapterMap, chapterKeys) }
            // Reviews with an abstract become notes; those with only content become reviews;
            // reviews blank in both are dropped.
            val thoughts = mineReviews.map { it.review }
                .filter { it.abstractText.isBlank() && it.content.isNotBlank() }
                .map { it.toReviewNote(localBookId) }

            // Review notes come before bookmark notes, so on a shared noteId the review note is
            // kept and the bookmark skipped.
            val newNotes = (reviewNotes + bookmarkNotes).filter { existingNoteIds.add(it.noteId) }
            if (newNotes.isNotEmpty()) {
                owner.noteDao.insertNotes(newNotes)
                summaryBuilder.addedNotes += newNotes.size
            }
            val newReviews = thoughts.filter { existingReviewIds.add(it.reviewId) }
            if (newReviews.isNotEmpty()) {
                owner.reviewDao.insertReviews(newReviews)
                summaryBuilder.addedReviews += newReviews.size
            }
            summaryBuilder.recordFailure(book, errors)
        }
        return summaryBuilder.build()
    }
}
