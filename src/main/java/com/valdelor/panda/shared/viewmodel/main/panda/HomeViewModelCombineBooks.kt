package com.valdelor.panda.shared.viewmodel.main.panda

import com.valdelor.panda.shared.domain.book.Book
import com.valdelor.panda.shared.domain.book.ReadingBook
import com.valdelor.panda.shared.helper.ContentChecks
import kotlin.collections.listOf

internal suspend fun HomeViewModel.combineBooks(
        books: List<Book>,
        loadingCompleted: Boolean,
        bookShelf: List<ReadingBook>
    ): List<ReadingBook> {
        // Placeholder entry while loading or when the shelf is empty
        if (!loadingCompleted){
            return listOf(ReadingBook(-1, "", false, 0L, 0L, 0L))
        }

        val removedBookIds = mutableListOf<String>()
        // Attaches each stored book and records the ids whose book can no longer be found.
        val dataBooks = bookShelf.map { shelf ->
            val book = bookRepository.findBook(shelf.id)
            if (book ==  null) {
                removedBookIds.add(shelf.id)
            }
            // The shelf entry itself is changed, so the caller's items carry the lookup result
            // too.
            shelf.book = book
            shelf
        }
        val temp = ArrayList(dataBooks)
        removeBooks(removedBookIds)
        temp.removeAll {
            it.book == null
        }
        if (temp.size > 1) {
            temp.sortWith(PositionComparator())
        }
        ContentChecks.validateContent("PandaModel removedBookIds: $removedBookIds ${temp.size}")
        // An empty shelf still yields one placeholder entry, so the result is never empty.
        if (temp.isEmpty()){
            temp.add(ReadingBook(-1, "", false, 0L, 0L, 0L))
        }
        // Keeps at most eight entries, the same limit addBooks enforces.
        return if (temp.size < 8) {
            temp
        } else {
            temp.subList(0, 8)
        }
    }
