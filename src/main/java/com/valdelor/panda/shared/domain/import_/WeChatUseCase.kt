/*
 * Exposes suspending entry points that fetch note books, chapters and book info and add books,
 * each running its matching body function inside withIoContext. The service and app view model
 * arrive through the constructor, while the DAOs and the database are resolved by Koin injection.
 * bookChapter and bookInfo unwrap responses with getOrNull, so a non-success response gives null.
 */
package com.valdelor.panda.shared.domain.import_

import com.valdelor.panda.shared.base.app.AppTagViewModel
import com.valdelor.panda.shared.data.db.dao.AppDatabase
import com.valdelor.panda.shared.data.db.dao.BookDao
import com.valdelor.panda.shared.data.db.dao.ChapterDao
import com.valdelor.panda.shared.data.db.dao.NoteDao
import com.valdelor.panda.shared.data.db.dao.ReadRecordDao
import com.valdelor.panda.shared.data.db.dao.ReadStatusDao
import com.valdelor.panda.shared.data.db.dao.ReviewDao
import com.valdelor.panda.shared.data.db.dao.TagDao2
import com.valdelor.panda.shared.data.entity.wechat.NoteInfo
import com.valdelor.panda.shared.data.service.WeChatService
import com.skydoves.sandwich.getOrNull
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import concurrent.withIoContext as runSuspending

class WeChatUseCase(internal val service: WeChatService, internal val app: AppTagViewModel) :
    KoinComponent {

    // Prefixes every message with the use case's name.
    internal fun log(str: String) {
        com.valdelor.panda.shared.helper.ContentChecks.validateContent("WeChatUseCase, $str")
    }

    /**
     * The internal DAOs are held as Lazy, so a caller reads .value to resolve them, while the
     * private ones use by inject() delegation.
     */
    internal val bookDao: Lazy<BookDao> = inject()

    private val database: AppDatabase by inject()

    internal val chapterDao: Lazy<ChapterDao> = inject()

    internal val reviewDao: Lazy<ReviewDao> = inject()

    private val tagDao: TagDao2 by inject()

    internal val noteDao: Lazy<NoteDao> = inject()

    internal val recordDao: Lazy<ReadRecordDao> = inject()

    internal val readStatusDao: Lazy<ReadStatusDao> = inject()

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Unlike bookChapter and bookInfo, this returns the body's result without unwrapping it.
     */
    suspend fun mineNoteBooks(cookie: String) = runSuspending {
        mineNoteBooksBody(cookie)
    }

    suspend fun bookChapter(accountId: String) = runSuspending {
        bookChapterBody(accountId).getOrNull()
    }

    suspend fun bookInfo(bookId: String) = runSuspending {
        bookInfoBody(bookId).getOrNull()
    }

    /**
     * books, minBookPosition and cookie go to addWithBooksBody unchanged.
     */
    suspend fun addWithBooks(books: List<NoteInfo>, minBookPosition: Int, cookie: String) =
        runSuspending {
            addWithBooksBody(books, minBookPosition, cookie)
        }
}
