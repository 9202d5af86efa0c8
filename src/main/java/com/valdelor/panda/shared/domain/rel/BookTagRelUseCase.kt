package com.valdelor.panda.shared.domain.rel

import com.valdelor.panda.shared.base.app.AppBookViewModel
import com.valdelor.panda.shared.base.app.AppTagViewModel
import com.valdelor.panda.shared.data.db.dao.NoteTagDao
import com.valdelor.panda.shared.domain.book.Book
import com.valdelor.panda.shared.domain.tag.Tag
import com.valdelor.panda.shared.helper.ContentChecks
import com.valdelor.panda.shared.helper.TimeUtils
import concurrent.withIoContext as runInBackground
import entity.BookTag
import entity.NoteTagEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import mapper.toBookTag
import mapper.toEntity
import mapper.toNoteTagRel
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject

/**
 * Book-tag links are the book_tag rows of NoteTagDao, handed out as NoteTagRel with the book id kept in noteId.
 */
class BookTagRelUseCase : KoinComponent {

    private val dao: NoteTagDao by inject()

    /** Counts the writes of book-tag links, so that the tag's book list is read again after each. */
    private val changes = MutableStateFlow(0)

    suspend fun attachBooksWithTags(
        bookIds: List<String>, tagIds: List<String>,
    ) {
        runInBackground {
            val now = TimeUtils.currentTimeMillis()
            // One counter runs across all books. With two books and two tags, the last book gets 0
            // and -1, and the first gets -2 and -3.
            var position = 0
            val relations = bookIds.asReversed().flatMap { bookId ->
                tagIds.map { tagId ->
                    BookTag(
                        bookId = bookId,
                        tagId = tagId,
                        position = position--,
                        isDeleted = false,
                        createTime = now,
                        updateTime = now,
                        syncTime = 0,
                    )
                }
            }
            ContentChecks.validateContent("attachBooksWithTags bookIds: $bookIds tagIds: $tagIds")
            dao.insertBookTags(relations)
        }
        changes.update { it + 1 }
    }

    suspend fun removeBooksFromTag(
        noteIds: List<String>,
        tagId: String,
    ) {
        runInBackground {
            val now = TimeUtils.currentTimeMillis()
            dao.removeBooksFromTag(noteIds, tagId, now)
        }
        changes.update { it + 1 }
    }

    suspend fun markBookTagDeleted(noteId: String) {
        runInBackground {
            val now = TimeUtils.currentTimeMillis()
            dao.markBookTagDeleted(noteId, now)
        }
    }

    suspend fun getBookTagRelsByBookId(bookId: String): List<NoteTagRel> {
        return runInBackground {
            dao.getBookTagsByBookId(bookId).map { it.toNoteTagRel() }
        }
    }

    suspend fun getBookTagRelsByTagId(tagId: String): List<NoteTagRel> {
    	return runInBackground {
    	    dao.getBookTagsByTagId(tagId).map { it.toNoteTagRel() }
    	}
    }

    /**
     * Each relation is checked by validateContent and then written with its own insert call, in
     * list order.
     */
    suspend fun updateRels(updateRels: List<NoteTagRel>) {
        runInBackground {
            updateRels.map {
                ContentChecks.validateContent("updateRels: $it")
                dao.insertBookTags(listOf(it.toBookTag()))
            }
        }
    }

    /**
     * Works like updateRels but skips validateContent.
     */
    suspend fun addRels(rels: List<NoteTagRel>) {
        runInBackground {
            rels.map {
                dao.insertBookTags(listOf(it.toBookTag()))
            }
        }
    }

    /**
     * The book tag with this id as the app's book tags change; null while no such tag is loaded.
     */
    fun listenTag(tagId: String): Flow<Tag?> =
        get<AppTagViewModel>().bookTags.map { tags -> tags.firstOrNull { it.id == tagId } }

    /**
     * The tag's books in the order of its relations, read again whenever the app's books or the links change.
     * Relations whose book is not loaded are skipped.
     */
    fun listenBooksByTag(tagId: String): Flow<List<Book>> =
        combine(get<AppBookViewModel>().books, changes) { allBooks, _ ->
            val booksMap = allBooks.associateBy { it.id }
            getBookTagRelsByTagId(tagId).mapNotNull { booksMap[it.noteId] }
        }

    /**
     * Stores the given order of books as the positions of the tag's relations (0 first, as read in
     * ascending position). Ids without a relation to the tag are skipped.
     */
    suspend fun updateBookOrder(tagId: String, bookIds: List<String>) {
        val now = TimeUtils.currentTimeMillis()
        val relsMap = getBookTagRelsByTagId(tagId).associateBy { it.noteId }
        addRels(bookIds.mapIndexedNotNull { position, bookId ->
            relsMap[bookId]?.copy(position = position, updateTime = now)
        })
        changes.update { it + 1 }
    }

}
