/*
 * Pulls a user's reading data from the remote reading service, reshapes it into local database
 * rows and exposes the login steps that come before any of that. Remote calls go through mService
 * and, apart from getBookChapter and preLoginFlow, each switches to Dispatchers.IO and logs its
 * result. The import path starts from mineReadBooks, which returns the book list with note counts
 * attached. The caller then passes those books to addWithBooks, which fans out one getBookInfo
 * call per book and writes all gathered rows through the DAOs. The login path uses getUid,
 * createQrCode, preLogin and login, in that order, because each step needs a value from the one
 * before it. Several methods read bundled JSON assets in place of the remote service.
 */
package com.valdelor.book.pkg.domain.book

import android.graphics.Bitmap

import api.VipOuterClass

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ResourceUtils
import com.valdelor.book.pkg.base.Resource
import com.valdelor.book.pkg.core.extension.useCaseFlow
import com.valdelor.book.pkg.data.db.dao.BookDao
import com.valdelor.book.pkg.data.db.dao.ChapterDao
import com.valdelor.book.pkg.data.db.dao.NoteDao
import com.valdelor.book.pkg.data.db.dao.ReadRecordDao
import com.valdelor.book.pkg.data.db.dao.ReadStatusDao
import com.valdelor.book.pkg.data.db.dao.ReviewDao
import com.valdelor.book.pkg.data.db.dao.TagDao
import com.valdelor.book.pkg.data.db.dao.TagRelDao
import com.valdelor.book.pkg.data.db.mapper.toDomain
import com.valdelor.book.pkg.data.db.table.BookTable
import com.valdelor.book.pkg.data.db.table.ChapterTable
import com.valdelor.book.pkg.data.db.table.NoteTable
import com.valdelor.book.pkg.data.db.table.ReadRecordTable
import com.valdelor.book.pkg.data.db.table.ReadStatusTable
import com.valdelor.book.pkg.data.db.table.ReviewTable
import com.valdelor.book.pkg.data.http.PandaService
import com.valdelor.book.pkg.data.http.WeChatInitSession
import com.valdelor.book.pkg.data.http.WeChatLoginReq
import com.valdelor.book.pkg.data.http.WeChatLoginResp
import com.valdelor.book.pkg.data.http.WeChatPreLoginReq
import com.valdelor.book.pkg.data.http.WeChatPreLoginResp
import com.valdelor.book.pkg.data.http.WeChatService
import com.valdelor.book.pkg.data.http.wechat.MineReadBook
import com.valdelor.book.pkg.data.http.wechat.NoteInfo
import com.valdelor.book.pkg.data.http.wechat.ReadBook
import com.valdelor.book.pkg.data.http.wechat.WeChatBookProgress
import com.valdelor.book.pkg.data.http.wechat.WeChatBookShelf
import com.valdelor.book.pkg.data.http.wechat.WeChatChapterInfos
import com.valdelor.book.pkg.data.http.wechat.WeChatMarkList
import com.valdelor.book.pkg.data.http.wechat.WeChatReadInfo
import com.valdelor.book.pkg.data.http.wechat.WeChatReview
import com.valdelor.book.pkg.data.http.wechat.toBookTable
import com.valdelor.book.pkg.data.http.wechat.toChapters
import com.valdelor.book.pkg.data.http.wechat.toNoteTables
import com.valdelor.book.pkg.data.http.wechat.toReadRecords
import com.valdelor.book.pkg.data.http.wechat.toReadStatus
import com.valdelor.book.pkg.data.http.wechat.toReviewTables
import com.valdelor.panda.shared.domain.tag.Tag
import com.valdelor.book.pkg.extension.ResponseUtils
import com.valdelor.book.pkg.ui.app.AppTagViewModel

import java.util.ArrayList
import java.util.HashMap

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

import qrcode.QRCodeUtils

/**
 * Singleton, so the injected service, DAOs and AppTagViewModel are shared by every caller; the
 * class keeps no mutable state of its own between calls.
 */
@Singleton
class WeChatUseCase @Inject constructor(
    internal val mService: WeChatService,
    private val mPandaService: PandaService,
    private val mBookDao: BookDao,
    internal val mNoteDao: NoteDao,
    private val mChapterDao: ChapterDao,
    internal val mReviewDao: ReviewDao,
    private val mTagDao: TagDao,
    private val mTagRelDao: TagRelDao,
    private val mReadRecordDao: ReadRecordDao,
    private val mReadStatusDao: ReadStatusDao,
    private val mAppTagViewModel: AppTagViewModel,
) {

    /**
     * Fetches the complete reading list in two requests and joins each book to its note summary by
     * bookId.
     */
    suspend fun mineReadBooks(): MineReadBook {
        return withContext(Dispatchers.IO) {
            // The first request asks for only 15 entries, and the response's totalCount then sets
            // the size of the second request, which returns every book; for example, a totalCount
            // of 42 makes the second call request 42.
            var firstBooks = mineReadBook(15)
            firstBooks = mineReadBook(firstBooks.totalCount)
            val notes = mService.noteBooks()
            // If two note entries share a bookId, the later one wins; books with no entry get a
            // null noteInfo, which later makes getBookInfo skip both note requests.
            val noteMaps = HashMap<String, NoteInfo>()
            notes.noteInfos.forEach {
                noteMaps[it.bookId] = it
            }

            firstBooks.books.forEach {
                it.noteInfo = noteMaps[it.bookId]
            }
            firstBooks
        }
    }

    /**
     * Sends the book id together with fixed date, count and detail values, and returns the reading
     * info that getBookInfo turns into the book row and the read records.
     */
    private suspend fun bookReadInfo(bookId: String): WeChatReadInfo {
        return withContext(Dispatchers.IO) {
            val params = HashMap<String, Any>()
            params["bookId"] = bookId
            params["startDate"] = 0
            params["endDate"] = 0
            params["count"] = -1
            params["readingDetail"] = 1
            val result = mService.bookReadInfo(params)
            LogUtils.i("result = $result")
            result
        }
    }

    private suspend fun bookProgress(bookId: String): WeChatBookProgress {
        return withContext(Dispatchers.IO) {
            val params = HashMap<String, Any>()
            params["bookId"] = bookId
            params["getProgress"] = 1
            val result = mService.bookProgress(params)
            LogUtils.i("result = $result")
            result
        }
    }

    /**
     * Uses a fixed book id and fixed flags, and returns the response untyped as Any.
     */
    suspend fun bookReadInfoTest(): Any {
        return withContext(Dispatchers.IO) {
            val params = HashMap<String, Any>()
            params["bookId"] = "927585"
            params["noteCount"] = 1
            params["readingDetail"] = 1
            params["finishedBookIndex"] = 1
            params["readingBookCount"] = 1
            params["finishedBookCount"] = 1
            params["finishedDate"] = 1
            val result = mService.bookReadInfoTest(params)
            LogUtils.i("bookReadInfoTest result = $result")
            result
        }
    }

    /**
     * Parses a bundled asset instead of calling the service; Gson decides what fields the result
     * gets from that file.
     */
    suspend fun bookShelfLocal(): WeChatBookShelf {
        return withContext(Dispatchers.IO) {
            val result = GsonUtils.fromJson(ResourceUtils.readAssets2String("test/Shelf.json"), WeChatBookShelf::class.java)
            result
        }
    }

    /**
     * Backs both requests in mineReadBooks; count is passed through unchanged, so a totalCount of
     * 0 becomes a request for 0 books.
     */
    private suspend fun mineReadBook(count: Int): MineReadBook {
        return withContext(Dispatchers.IO) {
            val params = HashMap<String, Any>()
            params["count"] = count
            val result = mService.mindReadBook(params)
            LogUtils.i("result = $result")
            result
        }
    }

    /**
     * The service takes a list of ids, so the single id is wrapped in a one-element list under
     * bookIds.
     */
    suspend fun bookChapter(bookId: String): WeChatChapterInfos {
        return withContext(Dispatchers.IO) {
            val params = HashMap<String, Any>()
            params["bookIds"] = arrayListOf(bookId)
            val result = mService.chapterInfo(params)
            LogUtils.i("bookChapter result = $result")
            result
        }
    }

    /**
     * Unlike bookChapter, this runs on the caller's dispatcher and maps the response to domain
     * Chapter objects.
     */
    suspend fun getBookChapter(bookId: String): List<Chapter> {
        val params = HashMap<String, Any>()
        params["bookIds"] = listOf(bookId)
        val chapterInfos = mService.chapterInfo(params)
        // An empty data list gives an empty result without calling toChapters.
        if (chapterInfos.data.isNotEmpty()) {
            return chapterInfos.toChapters().map { it.toDomain() }
        }
        return emptyList()
    }

    suspend fun bookMarkList(bookId: String): WeChatMarkList {
        return withContext(Dispatchers.IO) {
            val params = HashMap<String, Any>()
            params["bookId"] = bookId
            val result = mService.bookMarkList(params)
            LogUtils.i("result = $result")
            result
        }
    }

    suspend fun bookNote(bookId: String): WeChatReview {
        return withContext(Dispatchers.IO) {
            val result = loadBookNote(bookId)
            LogUtils.i("result = $result")
            result
        }
    }

    /**
     * The asset path is built from bookId, so it only resolves for ids that have a matching folder
     * under test/book.
     */
    suspend fun bookNoteLocal(bookId: String): WeChatReview {
        return withContext(Dispatchers.IO) {
            val result = GsonUtils.fromJson(ResourceUtils.readAssets2String("test/book/$bookId/Review.json"), WeChatReview::class.java)
            result
        }
    }

    // 导入数据到 数据库, 包含了笔记, 书籍, 导读的以及阅读信息
    @Suppress("BlockingMethodInNonBlockingContext")
    suspend fun addWithBooks(books: List<ReadBook>, minBookPosition: Int) {
        // Network work runs in parallel, but no rows are written until every book has finished, so
        // a failure in any getBookInfo stops the whole import before the first insert.
        withContext(Dispatchers.IO) {
            // Reads the current tag list once, when the import starts.
            val tags = mAppTagViewModel.bookTags.value
            val tagMaps = HashMap<String, Tag>()
            tags.forEach { tagMaps[it.name] = it }
            val bookTables = ArrayList<BookTable>()
            val sources = ArrayList<ChapterTable>()
            val records = ArrayList<ReadRecordTable>()
            val allNotes = ArrayList<NoteTable>()
            val reviews = ArrayList<ReviewTable>()
            val newTags = ArrayList<Any>()
            val newTagRels = ArrayList<Any>()
            val statues = ArrayList<ReadStatusTable>()
            val tasks = ArrayList<Deferred<BookInfo>>()

            // One async task per book, each given its index so that getBookInfo can work out that
            // book's shelf position.
            for (i in books.indices) {
                val book = books[i]
                val task = async { getBookInfo(i, book, books.size, minBookPosition) }
                tasks.add(task)
            }

            // awaitAll returns results in the order of books, and rows from books whose BookTable
            // was set to null still add their chapters, records, notes, reviews and status.
            tasks.awaitAll().forEach {
                if (it.book != null) {
                    bookTables.add(it.book)
                }
                sources.addAll(it.chapters)
                records.addAll(it.records)
                allNotes.addAll(it.notes)
                reviews.addAll(it.reviews)
                statues.addAll(it.readStatus)
            }
            mBookDao.insertAll(bookTables)
            mChapterDao.insertAll(sources)
            mReadRecordDao.insertAll(records)
            // Notes already stored are dropped by id before inserting, so a repeated import does
            // not insert them again; duplicates within the new batch itself are not removed here.
            val existNoteIds = mNoteDao.getAllNoteIds()
            allNotes.removeAll { existNoteIds.contains(it.id) }
            LogUtils.i("addWithBooks allNotes: ${allNotes.size} $existNoteIds")
            mNoteDao.insertAll(allNotes)
            mReviewDao.insertAll(reviews)
            mReadStatusDao.insertAll(statues)
        }
    }

    /**
     * Gathers everything stored for one book: the book row, its chapters, read records, notes,
     * reviews and read status.
     */
    internal suspend fun getBookInfo(
        index: Int,
        it: ReadBook,
        booksSize: Int,
        minBookPosition: Int,
    ): BookInfo =
        withContext(Dispatchers.IO) {
            val readingInfo = bookReadInfo(it.bookId)
            // 书籍最后阅读时间, 单位秒, 转化为毫秒
            val lastReadTime: Long = it.startReadingTime.toLong() * 1000
            val chapterInfos = bookChapter(it.bookId)
            val bookChapter = chapterInfos.toChapters()
            // The position argument is minBookPosition - (booksSize - index); with minBookPosition
            // 100 and three books, indexes 0, 1 and 2 give 97, 98 and 99, so the positions keep
            // list order and all stay below minBookPosition.
            var book: BookTable? = readingInfo.bookInfo.toBookTable(
                lastReadTime,
                minBookPosition - (booksSize - index),
                1,
                readingInfo.bookInfo,
            )
            var review: WeChatReview? = null
            // Reviews are fetched only when a note summary exists and its reviewCount is non-null,
            // so a count of zero still triggers the request.
            if (it.noteInfo?.reviewCount != null) {
                review = bookNote(it.bookId)
            }
            var reference: WeChatMarkList? = null
            // Bookmarks follow the same rule, keyed on noteCount.
            if (it.noteInfo?.noteCount != null) {
                reference = bookMarkList(it.bookId)
            }
            // 笔记
            val notes = ArrayList<NoteTable>()
            if (review != null) notes.addAll(review.toNoteTables())
            if (reference != null) notes.addAll(reference.toNoteTables())
            val reviews = ArrayList<ReviewTable>()
            if (review != null) {
                reviews.addAll(
                    review.toReviewTables(),
                )
            }
            // Only the book row is dropped, and the other lists for this entry are still returned.
            if (it.similarBook != null && book?.id == it.similarBook?.id) {
                // 同一本书
                book = null
            }
            // Read records come from the reading info, while read status comes from the shelf
            // entry itself.
            val records = readingInfo.toReadRecords()
            val readStatue = it.toReadStatus()
            BookInfo(book, bookChapter, records, notes, reviews, readStatue)
        }

    /**
     * Returns the response untyped as Any.
     */
    suspend fun initSession(req: WeChatInitSession): Any {
        return withContext(Dispatchers.IO) {
            val result = mService.initSession(req)
            LogUtils.i("result = $result")
            result
        }
    }

    /**
     * Builds the confirmation URL from uid and encodes it into a 600-pixel QR bitmap; this is not
     * a suspend function, so the encoding runs on the caller's thread.
     */
    fun createQrCode(uid: String): Bitmap {
        val url = "https://calvaza.qq.com/web/confirm?pf=2&uid=${uid}";
        LogUtils.i("createQrCode url = $url")
        return QRCodeUtils.createQRCode(url, 600)
    }

    /**
     * The uid returned here feeds both createQrCode and preLogin.
     */
    suspend fun getUid(): String {
        return withContext(Dispatchers.IO) {
            return@withContext mService.getUid().uid
        }
    }

    /**
     * Needs the same uid that was shown in the QR code; its response carries the fields that login
     * needs.
     */
    suspend fun preLogin(uid: String): WeChatPreLoginResp {
        return withContext(Dispatchers.IO) {
            val weChatPreLoginReq = WeChatPreLoginReq(uid)
            val result = mService.preLogin(weChatPreLoginReq)
            LogUtils.i("preLogin result received")
            result
        }
    }

    /**
     * Besides returning the parsed asset, this writes its read records to the database.
     */
    suspend fun readInfo(): WeChatReadInfo {
        return withContext(Dispatchers.IO) {
            val localData = ResourceUtils.readAssets2String("test/ReadInfo.json")
            val result = GsonUtils.fromJson(localData, WeChatReadInfo::class.java)
            LogUtils.i("result = $result")
            mReadRecordDao.insertAll(result.toReadRecords())
            result
        }
    }

    /**
     * The flow is cold, so no request is sent until it is collected, and each collection sends a
     * new pre-login request; the wrapping is left to useCaseFlow.
     */
    suspend fun preLoginFlow(uid: String): Flow<Resource<WeChatPreLoginResp>> {
        val requestFlow = flow {
            val weChatPreLoginReq = WeChatPreLoginReq(uid)
            val result = mService.preLogin(weChatPreLoginReq)
            LogUtils.i("preLogin result received")
            emit(Resource.Success(result))
        }
        return requestFlow.useCaseFlow()
    }

    /**
     * Copies code, pf, skey and vid from the pre-login response into the login request, so
     * preLogin must have completed first.
     */
    suspend fun login(resp: WeChatPreLoginResp): WeChatLoginResp {
        return withContext(Dispatchers.IO) {
            val weChatPreLoginReq = WeChatLoginReq(
                resp.code,
                resp.pf,
                resp.skey,
                resp.vid,
            )
            val result = mService.login(weChatPreLoginReq)
            LogUtils.i("result = $result")
            result
        }
    }

    /**
     * Parses the bundled mine.json asset and returns it as a MineReadBook.
     */
    suspend fun mineReadingLocal(): MineReadBook {
        return withContext(Dispatchers.IO) {
            val localData = ResourceUtils.readAssets2String("test/mine.json")
            val result = GsonUtils.fromJson(localData, MineReadBook::class.java)
            result
        }
    }

    /**
     * Runs the five test methods on a new WorkerTestProgress, in the order listed.
     */
    suspend fun testProgress() {
        withContext(Dispatchers.IO) {
            val value: WorkerTestProgress = WorkerTestProgress()
            value.test()
            value.test1()
            value.test2()
            value.test3()
            value.test4()
        }
    }

    /**
     * Builds a protobuf request from the receipt that getReceip returns, with the environment set
     * to Sandbox, and sends it through mPandaService.
     */
    suspend fun verifyApple() {
        withContext(Dispatchers.IO) {
            val request = VipOuterClass.VipVerifiedAppleReq.newBuilder()
                .setReceipt(getReceip())
                .setEnvironment("Sandbox")
                .build()

            val response = mPandaService.verifyAppleVip(request)
            LogUtils.i(ResponseUtils.describe(response).toString())
            // Logs a description of the response before handing it to ResponseUtils.check, so the
            // response is logged even when that check rejects it.
            ResponseUtils.check(response)
        }
    }
}
