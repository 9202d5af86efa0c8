/*
 * Keeps an app-wide cached list of books in a StateFlow, loaded through the book use case, and
 * keeps it in step with storage as books are deleted, updated, archived, reordered or have their
 * read source changed. Most changes call the use case first, then replace the flow value with a
 * freshly built list. Archiving and unarchiving compute 1-based positions, reload all books, and
 * hand the positions to updatePositions, which rewrites the flow and persists the result in a
 * launched coroutine.
 */
package com.valdelor.book.pkg.ui.app

import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.valdelor.book.pkg.domain.book.Book
import com.valdelor.book.pkg.domain.book.BookUseCase
import com.valdelor.book.pkg.helper.TimeHelper
import com.evdavex.mojito.mvvm.BaseViewModel
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Singleton
class AppBookViewModel @Inject constructor(private val mBookUseCase: BookUseCase) : BaseViewModel() {
    private val mutableBooks = MutableStateFlow<List<Book>>(mutableListOf())
    val books = mutableBooks

    fun refreshBooksNow() {
        refreshBooks()
    }

    fun refreshBooks() {
        viewModelScope.launch {
            // Runs in viewModelScope without being awaited, so callers cannot rely on the list
            // being reloaded when this returns.
            mutableBooks.value = mBookUseCase.getAllBooks().toMutableList()
            LogUtils.i("refreshBooks: ${mutableBooks.value.size} ${mutableBooks.value.joinToString { it.name+": "+it.isArchived }}")
        }
    }

    fun findBookById(bookUid: String): Book? {
        // Returns a copy, so reassigning fields on the result does not change the cached list.
        return mutableBooks.value.find { it.id == bookUid }?.copy()
    }

    fun findBookByName(name: String): Book? {
        return mutableBooks.value.find { it.name == name }?.copy()
    }

    suspend fun deleteBook(book: Book) : Book {
        mBookUseCase.deleteBook(book.id)
        // A new list is assigned rather than editing the current one, because StateFlow only emits
        // when the new value differs from the old by equality.
        mutableBooks.value = mutableBooks.value.toMutableList().apply {
            removeAll {
                it.id == book.id
            }
        }
        return book
    }

    suspend fun deleteBooks(bookIds: List<String>) {
        mBookUseCase.deleteBooks(bookIds)
        mutableBooks.value = mutableBooks.value.toMutableList().apply {
            removeAll {
                it.id in bookIds
            }
        }
    }

    suspend fun updateBook(newBook: Book) {
        val b = mBookUseCase.updateBook(newBook)
        val tempBooks = mutableBooks.value.toMutableList()
        val index = tempBooks.indexOfFirst{ it.id == newBook.id }
        // If the book is not cached, storage is still updated but the cached list stays as it was.
        if (index != -1) {
            tempBooks[index] = b
            mutableBooks.value = tempBooks
        }
    }

    suspend fun markBooksArchived(bookIds: List<String>, archived: Boolean) {
        mBookUseCase.markBooksArchived(bookIds, archived)
        val positionMap = HashMap<String, Int>()
        var i = 0
        // Archived ids move to the end in the order given, e.g. [a,b,c,d] archiving [b] gives a=1,
        // c=2, d=3, b=4.
        if(archived) {
            //归档
            val x = mutableBooks.value.map { it.id }.toMutableList().apply {
                removeAll { it in bookIds }
                addAll(bookIds)
            }
            x.forEach { _id -> positionMap[_id] = ++i }
        } else {
            //取消归档
            val archivedBooks = mutableBooks.value.filter { it.isArchived }.map { b -> b.id }.toMutableList()
            val unArchivedBooks = mutableBooks.value.filter { !it.isArchived }.map { b -> b.id }.toMutableList()
            archivedBooks.removeAll { it in bookIds }
            unArchivedBooks.addAll(bookIds)
            unArchivedBooks.addAll(archivedBooks)
            unArchivedBooks.forEach { _id -> positionMap[_id] = ++i }
        }
        // Reloads so archive flags come from storage. The positions were computed from the list as
        // it stood before the reload.
        mutableBooks.value = mBookUseCase.getAllBooks().toMutableList()
        updatePositions(positionMap)
    }

    fun updatePositions(positionMap: Map<String, Int>) {
        val newBooks = mutableListOf<Book>()
        val books = mutableBooks.value.toMutableList()
        val now = TimeHelper.now()
        books.forEach { book ->
            val position = positionMap[book.id]
            // Books with no entry in positionMap are left out of the new list, so they drop out of
            // the flow.
            if (position != null) {
                newBooks.add(book.copy(position = position, updateTime = now))
            }
        }
        mutableBooks.value = newBooks
        //刷新数据库
        viewModelScope.launch {
            mBookUseCase.updateAllBooks(newBooks)
        }
    }

    fun updateBookReadSource(oldName: String, newName: String) {
        viewModelScope.launch {
            val newBooks = mutableListOf<Book>()
            val books = mutableBooks.value.toMutableList()
            val now = TimeHelper.now()
            books.forEach { book ->
                if (book.readSource == oldName) {
                    newBooks.add(
                        book.copy(
                            updateTime = now,
                            readSource = newName
                        )
                    )
                } else newBooks.add(book)
            }
            mutableBooks.value = newBooks
            withContext(Dispatchers.IO) {
                mBookUseCase.updateAllBooks(newBooks)
            }
        }
    }

    fun deleteBookReadSource(name: String) {
        viewModelScope.launch {
            val newBooks = mutableListOf<Book>()
            val books = mutableBooks.value.toMutableList()
            val now = TimeHelper.now()
            books.forEach { book ->
                if (book.readSource == name) {
                    newBooks.add(
                        book.copy(
                            updateTime = now,
                            readSource = ""
                        )
                    )
                } else newBooks.add(book)
            }
            // The cache is replaced before the write, so observers see the cleared source even
            // while the IO write is still pending.
            mutableBooks.value = newBooks
            withContext(Dispatchers.IO) {
                mBookUseCase.updateAllBooks(newBooks)
            }
        }
    }
}
