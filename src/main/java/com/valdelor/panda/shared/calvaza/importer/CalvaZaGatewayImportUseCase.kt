/*
 * Imports a user's books from a remote gateway into the local book, chapter, note, review and
 * reading-status tables. Each entry point builds a CalvaZaApi for the key and fetches book parts
 * through optionalGatewayCall, so a failed part becomes an error string instead of an exception.
 * The book row is upserted first. Chapters, statuses and notes are then written against that local
 * id. A CalvaZaGatewayImportSummaryBuilder gathers counts and per-book failures and is built once
 * at the end. Exceptions reach the caller only from checkResult calls made directly, from
 * requireCalvaZaBook, and from unsupported modes.
 */
package com.valdelor.panda.shared.calvaza.importer

import app.data.table.BookTable
import app.data.table.ReadStatusTable
import calvaza.CalvaZaApi
import calvaza.serializer.KeyResult
import com.valdelor.book.pkg.domain.source.BookSource
import com.valdelor.panda.shared.calvaza.model.CalvaZaBookInfoResponse
import com.valdelor.panda.shared.calvaza.model.CalvaZaBookmarkListResponse
import com.valdelor.panda.shared.calvaza.model.CalvaZaChapterInfoResponse
import com.valdelor.panda.shared.calvaza.model.CalvaZaMineReviewItem
import com.valdelor.panda.shared.calvaza.model.CalvaZaMineReviewsResponse
import com.valdelor.panda.shared.calvaza.model.CalvaZaProgressResponse
import com.valdelor.panda.shared.calvaza.model.CalvaZaShelfResponse
import com.valdelor.panda.shared.calvaza.request.CalvaZaGatewayClient
import com.valdelor.panda.shared.calvaza.request.gatewayTransport
import com.valdelor.panda.shared.data.db.dao.BookDao
import com.valdelor.panda.shared.data.db.dao.ChapterDao
import com.valdelor.panda.shared.data.db.dao.NoteDao
import com.valdelor.panda.shared.data.db.dao.ReadStatusDao
import com.valdelor.panda.shared.data.db.dao.ReviewDao
import com.valdelor.panda.shared.domain.status.ReadStatus
import com.valdelor.panda.shared.domain.types.ProgressType
import com.valdelor.panda.shared.helper.IdUtils
import com.valdelor.panda.shared.helper.TimeUtils
import gateway.ApiError
import gateway.NetworkError
import gateway.Success
import gateway.UpgradeRequired
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mapper.toBook
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject

/**
 * Imports CalvaZa (WeChat Read) books, chapters, notes, reviews and reading progress through the
 * agent gateway, with the API key the user entered. The DAOs come from Koin.
 */
class CalvaZaGatewayImportUseCase : KoinComponent {
    /**
     * Imports notes for one stored book. It refreshes the book row, adds chapters only if the book
     * has none, then imports highlights and reviews. Gateway failures become one failure entry in
     * the summary instead of an exception.
     */
    suspend fun importSingleBookNotes(
        apiKey: String,
        localBookId: String
    ): CalvaZaGatewayImportSummary {
        val api = createClient(apiKey)
        // Throws CalvaZaGatewayImportException when the id is unknown or lacks the prefix, so
        // nothing is written for such ids.
        val localBook = requireCalvaZaBook(localBookId)
        val book = localBook.toImportedBook()
        val errors = mutableListOf<String>()
        // Three sequential calls are made (info, chapters, progress); each part that fails stays
        // null and appends its error text to errors.
        val detail = book.fetchBookDetail(api, errors)

        // The position only matters if no row exists under the resolved id; an existing row keeps
        // its own position.
        book.upsertBook(detail, previousPosition = localBook.position)
        val summary = CalvaZaGatewayImportSummaryBuilder(
            mode = CalvaZaGatewayImportMode.NoteImport,
            selectedBooks = 1
        )
        // Counted as an update rather than an add, because requireCalvaZaBook already found the
        // row.
        summary.updatedBooks = 1
        // Chapters go in before importNotes runs, because importNotes reads the stored chapters to
        // build its chapter key set, and new chapters must already be there.
        summary.addedChapters += insertNewChapters(localBookId, detail.chapterInfo)
        importNotes(api, book, localBookId, detail, summary, errors)
        summary.recordFailure(book, errors)

        return summary.build()
    }

    /**
     * Refreshes only the stored book's metadata with one book-info call. Unlike sync, it upserts
     * even when that call fails. With info null, every stored field is kept and only updateTime
     * changes.
     */
    suspend fun syncSingleBookInfo(
        apiKey: String,
        localBookId: String
    ): CalvaZaGatewayImportSummary {
        val api = createClient(apiKey)
        val localBook = requireCalvaZaBook(localBookId)
        val book = localBook.toImportedBook()
        val errors = mutableListOf<String>()
        val bookInfo = optionalGatewayCall<CalvaZaBookInfoResponse>("获取书籍信息") {
            api.getBookInfo(book.bookId)
        }.also { result ->
            result.error?.let(errors::add)
        }.data

        // Only book info is fetched here, so chapters and progress are passed as null. The local
        // reading position is carried into the upsert.
        book.upsertBook(
            detail = BookDetail(
                info = bookInfo,
                chapterInfo = null,
                progress = null
            ),
            previousPosition = localBook.position
        )
        val summary = CalvaZaGatewayImportSummaryBuilder(
            mode = CalvaZaGatewayImportMode.BookInfoSync,
            selectedBooks = 1
        )
        // Set to 1 even when the info call failed, since the upsert still ran.
        summary.updatedBooks = 1
        summary.recordFailure(book, errors)

        return summary.build()
    }

    /**
     * These DAOs are resolved lazily from Koin on first access.
     */
    internal val noteDao: NoteDao by inject()

    internal val reviewDao: ReviewDao by inject()

    internal val chapterDao: ChapterDao by inject()

    private val readStatusDao: ReadStatusDao by inject()

    /**
     * Resolves the BookDao from Koin on each call rather than holding it in a field.
     */
    fun getBookDao(): BookDao = get()

    /** The shelf's books as candidates; books already on the local shelf start unchecked. */
    suspend fun fetchShelfCandidates(apiKey: String): List<CalvaZaGatewayImportBook> {
        val api = createClient(apiKey)
        // Called through checkResult directly, so a failed shelf fetch throws and no candidates
        // are returned.
        val response = checkResult<CalvaZaShelfResponse>(api.shelfSync(), "同步书架")
        // Indexes every local book by id so each shelf item can be matched by its source-prefixed
        // id in one lookup.
        val books = getBookDao().loadAll().map { it.toBook() }.associateBy { it.id }
        return response.books.map { item ->
            val localBook = books[IdUtils.withSourcePrefix(item.bookId, BookSource.WE_CHAT)]
            // A blank remote title falls back to the bookId, so a candidate always shows some
            // text.
            CalvaZaGatewayImportBook(
                bookId = item.bookId,
                title = item.title.ifBlank { item.bookId },
                author = item.author,
                cover = item.cover,
                sort = item.readUpdateTime,
                similarBook = localBook,
                isChecked = localBook == null,
            )
        }.sortedWith(ReverseCheckedComparator())
    }

    suspend fun fetchNotebookCandidates(apiKey: String): List<CalvaZaGatewayImportBook> =
        FetchNotebookCandidates(this, apiKey)()

    /**
     * Alias with the same result as fetchShelfCandidates.
     */
    suspend fun listShelfBooks(apiKey: String): List<CalvaZaGatewayImportBook> = fetchShelfCandidates(apiKey)

    /**
     * Alias with the same result as fetchNotebookCandidates.
     */
    suspend fun listNoteBooks(apiKey: String): List<CalvaZaGatewayImportBook> = fetchNotebookCandidates(apiKey)

    /** Adds or updates the selected shelf books with their chapters and reading statuses. */
    suspend fun importShelfBooks(
        selectedBooks: List<CalvaZaGatewayImportBook>,
        apiKey: String,
    ): CalvaZaGatewayImportSummary = withContext(Dispatchers.IO) {
        val api = createClient(apiKey)
        // Computed once and advanced only when a book is added, so new books get consecutive
        // slots. Example: if the highest used position is 4, the first added book gets 5 and the
        // next one 6, and updated books in between use none.
        var position = nextBookPosition()
        val summary = CalvaZaGatewayImportSummaryBuilder(CalvaZaGatewayImportMode.ShelfSync, selectedBooks.size)
        for (book in selectedBooks) {
            // A fresh list per book, so each failure is recorded against the book that caused it.
            val errors = mutableListOf<String>()
            val detail = fetchBookDetail(api, book, errors)
            // On the update path the position argument is ignored, and the stored row keeps its
            // place.
            val upsert = upsertBook(book, detail, position)
            if (upsert.added) {
                summary.addedBooks++
                position++
            } else {
                summary.updatedBooks++
            }
            // Chapters and statuses are keyed by the id of the row that was actually written or
            // found.
            summary.addedChapters += insertNewChapters(upsert.book.id, detail.chapterInfo)
            summary.addedReadStatuses += importProgress(upsert.book.id, detail.progress)
            summary.recordFailure(book, errors)
        }
        summary.build()
    }

    /**
     * Runs the notebook import on Dispatchers.IO through NotebookBooksImportLambda.
     */
    suspend fun importNotebookBooks(
        selectedBooks: List<CalvaZaGatewayImportBook>,
        apiKey: String,
    ): CalvaZaGatewayImportSummary =
        withContext(Dispatchers.IO, NotebookBooksImportLambda(this, apiKey, selectedBooks))

    /**
     * Imports the selected books one at a time, telling onProgress how many are done, the total and
     * the title of the book that comes next; the per-book summaries add up to one.
     */
    suspend fun import(
        selectedBooks: List<CalvaZaGatewayImportBook>,
        apiKey: String,
        mode: CalvaZaGatewayImportMode,
        onProgress: (Int, Int, String) -> Unit,
    ): CalvaZaGatewayImportSummary {
        // Each book goes through its own one-element call, so onProgress fires before every book.
        // Each call also builds a new client and, for shelf sync, reads nextBookPosition again,
        // which sees rows inserted for earlier books. With three books, the calls are (0,3,t1),
        // (1,3,t2), (2,3,t3), and no call reports 3.
        val summaries = selectedBooks.mapIndexed { index, book ->
            onProgress(index, selectedBooks.size, book.title)
            // Unsupported modes throw on the first book, after onProgress(0, …) has already fired.
            // An empty list throws nothing and returns a summary of zeros.
            when (mode) {
                CalvaZaGatewayImportMode.ShelfSync -> importShelfBooks(listOf(book), apiKey)
                CalvaZaGatewayImportMode.NoteImport -> importNotebookBooks(listOf(book), apiKey)
                CalvaZaGatewayImportMode.BookInfoSync,
                CalvaZaGatewayImportMode.ProgressSync,
                CalvaZaGatewayImportMode.ReadDurationSync -> throw IllegalArgumentException("该操作不支持批量导入")
            }
        }
        // selectedBooks is the size of the whole list, and failures are concatenated in book
        // order.
        return CalvaZaGatewayImportSummary(
            mode = mode,
            selectedBooks = selectedBooks.size,
            addedBooks = summaries.sumOf { it.addedBooks },
            updatedBooks = summaries.sumOf { it.updatedBooks },
            addedChapters = summaries.sumOf { it.addedChapters },
            addedNotes = summaries.sumOf { it.addedNotes },
            addedReviews = summaries.sumOf { it.addedReviews },
            addedReadStatuses = summaries.sumOf { it.addedReadStatuses },
            failures = summaries.flatMap { it.failures },
        )
    }

    /**
     * Brings the local CalvaZa books up to date through the gateway at apiBaseUrl: their book info,
     * or their reading progress. The reading-time mode fetches each book's progress and adds no
     * reading records, so its summary counts none.
     */
    suspend fun sync(
        apiBaseUrl: String,
        apiKey: String,
        mode: CalvaZaGatewayImportMode,
    ): CalvaZaGatewayImportSummary = withContext(Dispatchers.IO) {
        // Unlike the import paths, this client can point at the given apiBaseUrl.
        val api = createClient(apiKey, apiBaseUrl)
        // Only local rows whose id has the prefix are synced, and selectedBooks counts them.
        val localBooks = getBookDao().loadAll().filter { it.id.startsWith(CALVAZA_BOOK_PREFIX) }
        val summary = CalvaZaGatewayImportSummaryBuilder(mode, localBooks.size)
        // Counted outside the builder and put into the built summary with copy at the end.
        var updatedProgressBooks = 0
        for (localBook in localBooks) {
            val book = localBook.toImportedBook()
            val errors = mutableListOf<String>()
            // ShelfSync and NoteImport throw inside the loop. With no prefixed local books, they
            // return an empty summary instead of throwing.
            when (mode) {
                CalvaZaGatewayImportMode.BookInfoSync -> {
                    val info = optionalGatewayCall<CalvaZaBookInfoResponse>("获取书籍信息") { FetchBookInfo(api, book)() }
                    info.error?.let(errors::add)
                    // Only a successful info call leads to an upsert here, so failed books are
                    // neither written nor counted as updated.
                    if (info.data != null) {
                        book.upsertBook(BookDetail(info.data, null, null), localBook.position)
                        summary.updatedBooks++
                    }
                }

                CalvaZaGatewayImportMode.ProgressSync,
                CalvaZaGatewayImportMode.ReadDurationSync -> {
                    val progress = optionalGatewayCall<CalvaZaProgressResponse>("获取阅读进度") { FetchBookProgress(api, book)() }
                    progress.error?.let(errors::add)
                    // ReadDurationSync fetches progress but only records errors; only ProgressSync
                    // writes anything.
                    if (mode == CalvaZaGatewayImportMode.ProgressSync && progress.data != null) {
                        // Clamps to 0..100; for example 130 becomes 100 and -5 becomes 0.
                        val percent = progress.data.book.progress.coerceIn(0, 100)
                        // Writes only when the percent changed or the book was not in percent
                        // mode, so unchanged books cost no write and are not counted.
                        if (localBook.currentProgress != percent || localBook.progressType != ProgressType.PERCENT.ordinal) {
                            getBookDao().updateAll(listOf(localBook.withPercent(percent)))
                            updatedProgressBooks++
                        }
                        // Statuses are imported even when the percent is unchanged, because they
                        // are deduplicated by id.
                        summary.addedReadStatuses += importProgress(localBook.id, progress.data)
                    }
                }

                CalvaZaGatewayImportMode.ShelfSync,
                CalvaZaGatewayImportMode.NoteImport -> throw IllegalArgumentException("该操作需要选择书籍")
            }
            summary.recordFailure(book, errors)
        }
        summary.build().copy(updatedProgressBooks = updatedProgressBooks)
    }

    /** A gateway client for the key; apiBaseUrl, when given, names the gateway's server. */
    internal fun createClient(apiKey: String, apiBaseUrl: String? = null): CalvaZaApi = CalvaZaApi(
        CalvaZaGatewayClient(
            apiKey,
            gatewayTransport(apiBaseUrl),
        )
    )

    /** The gateway's answer, or a CalvaZaGatewayImportException that names the failed action. */
    @Suppress("UNCHECKED_CAST")
    internal fun <T> checkResult(result: KeyResult, action: String): T = when (result) {
        is Success<*> -> result.value as T
        is ApiError -> throw CalvaZaGatewayImportException("${action}失败：${result.message}")
        is UpgradeRequired -> throw CalvaZaGatewayImportException("${action}失败：${result.message}")
        is NetworkError -> throw CalvaZaGatewayImportException(
            "${action}失败：${result.cause.message.orEmpty().ifEmpty { "网络异常" }}",
            result.cause,
        )
        // The one answer left is KeyResult.InvalidKey.
        else -> throw CalvaZaGatewayImportException("API Key 为空")
    }

    /** Runs a call whose failure does not stop the import: the error text comes back instead. */
    internal suspend fun <T> optionalGatewayCall(action: String, call: suspend () -> KeyResult): OptionalGatewayResult<T> =
        try {
            // Only CalvaZaGatewayImportException is caught; any other exception thrown by call
            // still propagates to the caller.
            OptionalGatewayResult(checkResult<T>(call(), action), null)
        } catch (error: CalvaZaGatewayImportException) {
            // The message already carries the action label and the gateway's text, built in
            // checkResult.
            OptionalGatewayResult(null, error.message)
        }

    /** The local CalvaZa book with this id, or a CalvaZaGatewayImportException. */
    internal suspend fun requireCalvaZaBook(localBookId: String): BookTable {
        // Two separate checks give distinct messages: one for an unknown id, one for a book from
        // another source.
        val book = getBookDao().findById(localBookId) ?: throw CalvaZaGatewayImportException("书籍不存在")
        if (!book.id.startsWith(CALVAZA_BOOK_PREFIX)) throw CalvaZaGatewayImportException("该书籍不是微信读书书籍")
        return book
    }

    /** The next free shelf position, after the last one in use. */
    internal suspend fun nextBookPosition(): Int = (getBookDao().loadAll().maxOfOrNull { it.position } ?: -1) + 1

    /** Book info, chapters and reading progress; each failed part adds its error and stays null. */
    internal suspend fun fetchBookDetail(
        api: CalvaZaApi,
        book: CalvaZaGatewayImportBook,
        errors: MutableList<String>,
    ): BookDetail {
        val info = optionalGatewayCall<CalvaZaBookInfoResponse>("获取书籍信息") { FetchBookInfo(api, book)() }
        val chapters = optionalGatewayCall<CalvaZaChapterInfoResponse>("获取章节") { FetchBookChapterInfo(api, book)() }
        val progress = optionalGatewayCall<CalvaZaProgressResponse>("获取阅读进度") { FetchBookProgress(api, book)() }
        // Errors are appended in a fixed order (info, chapters, progress), skipping the parts that
        // succeeded.
        listOfNotNull(info.error, chapters.error, progress.error).forEach(errors::add)
        return BookDetail(info = info.data, chapterInfo = chapters.data, progress = progress.data)
    }

    /**
     * Receiver-style wrapper so call sites can write book.fetchBookDetail(api, errors).
     */
    internal suspend fun CalvaZaGatewayImportBook.fetchBookDetail(
        api: CalvaZaApi,
        errors: MutableList<String>,
    ): BookDetail = fetchBookDetail(api, this, errors)

    /**
     * Writes the book: a stored book takes the fetched info and progress and keeps its place, a new
     * one is added at position. Fields the gateway left out keep the candidate's values.
     */
    internal suspend fun upsertBook(
        book: CalvaZaGatewayImportBook,
        detail: BookDetail,
        position: Int,
    ): BookUpsertResult {
        val localBookId = book.resolveBookId()
        val info = detail.info
        // The percent comes from fetched progress, falling back to the candidate's own progress,
        // and is clamped. Example: with no fetched progress and a candidate progress of 250,
        // percent is 100. A stored row only takes this percent when progress was actually fetched.
        val percent = (detail.progress?.book?.progress ?: book.progress).coerceIn(0, 100)
        val now = TimeUtils.currentTimeMillis()
        // Looks the row up by the resolved id, so rerunning an import updates the row instead of
        // duplicating it.
        val stored = getBookDao().findById(localBookId)
        if (stored != null) {
            // Blank remote strings count as missing through ifBlank { null }, so they never
            // overwrite stored text. A wordCount of zero or less is ignored, and larger values are
            // capped. For example, 3000000000 is stored as 2147483647.
            val updated = stored.copy(
                name = info?.title?.ifBlank { null } ?: stored.name,
                cover = info?.cover?.ifBlank { null } ?: stored.cover,
                author = info?.author?.ifBlank { null } ?: stored.author,
                intro = info?.intro?.ifBlank { null } ?: stored.intro,
                translator = info?.translator?.ifBlank { null } ?: stored.translator,
                publisher = info?.publisher?.ifBlank { null } ?: stored.publisher,
                isbn = info?.isbn?.ifBlank { null } ?: stored.isbn,
                wordCount = info?.wordCount?.takeIf { it > 0 }?.coerceAtMost(Int.MAX_VALUE.toLong())?.toInt() ?: stored.wordCount,
                updateTime = now,
            ).let { if (detail.progress != null) it.withPercent(percent) else it }
            getBookDao().updateAll(listOf(updated))
            return BookUpsertResult(updated, added = false)
        }
        // New rows take each field from info when it is non-blank or positive, otherwise from the
        // candidate. The word count is clamped into 0..Int.MAX_VALUE.
        val added = BookTable(
            book.bookId,
            info?.title?.ifBlank { null } ?: book.title,
            info?.cover?.ifBlank { null } ?: book.cover,
            info?.author?.ifBlank { null } ?: book.author,
            "",
            info?.intro?.ifBlank { null } ?: book.intro,
            info?.translator?.ifBlank { null } ?: book.translator,
            info?.publisher?.ifBlank { null } ?: book.publisher,
            0L,
            info?.isbn?.ifBlank { null } ?: book.isbn,
            (info?.wordCount?.takeIf { it > 0 } ?: book.wordCount).coerceIn(0, Int.MAX_VALUE.toLong()).toInt(),
            position,
            ProgressType.PERCENT.ordinal,
            100,
            percent,
            0,
            0,
            false,
            0,
            0,
            localBookId,
            now,
            now,
        )
        getBookDao().insertAll(listOf(added))
        return BookUpsertResult(added, added = true)
    }

    /**
     * On the JVM, this extension and the member upsertBook would compile to the same name and
     * parameter types; the JvmName keeps the two signatures apart.
     */
    @JvmName("upsertCandidate")
    internal suspend fun CalvaZaGatewayImportBook.upsertBook(
        detail: BookDetail,
        previousPosition: Int,
    ): BookUpsertResult = upsertBook(this, detail, previousPosition)

    /**
     * Stores the chapters when the book has none yet; an existing list stays. Returns how many. The
     * chapter DAO blocks, so it runs on Dispatchers.IO.
     */
    internal suspend fun insertNewChapters(localBookId: String, chapterInfo: CalvaZaChapterInfoResponse?): Int =
        withContext(Dispatchers.IO) {
            val chapters = chapterInfo?.chapters.orEmpty()
            // Skips when nothing was fetched or any chapters are already stored, so a stored list
            // is never merged with or replaced by a new one.
            if (chapters.isEmpty() || chapterDao.getChaptersByBookId(localBookId).isNotEmpty()) return@withContext 0
            val rows = chapters.toChapters(localBookId)
            chapterDao.insertChapters(rows)
            rows.size
        }

    /**
     * Writes the reading statuses that the progress shows (started, finished) and that the book
     * lacks. Returns how many were added.
     */
    internal suspend fun importProgress(localBookId: String, progress: CalvaZaProgressResponse?): Int {
        // No progress or no book inside it means nothing to write, and 0 is returned.
        val book = progress?.book ?: return 0
        val now = TimeUtils.currentTimeMillis()
        val known = readStatusDao.loadStatuses(localBookId).map { it.id }.toSet()
        // A startReadingTime above 0 adds READING, and a finishTime that is present and above 0
        // adds FINISHED. Times are in seconds and stored in milliseconds, so 120 becomes 120000.
        // Each id is built from the status type and the seconds, so a rerun with the same time is
        // skipped, while a changed time yields a new row.
        val statuses = listOfNotNull(
            book.startReadingTime.takeIf { it > 0 }?.let { ReadStatus.Status.READING to it },
            book.finishTime?.takeIf { it > 0 }?.let { ReadStatus.Status.FINISHED to it },
        ).map { (status, seconds) ->
            ReadStatusTable(
                bookUid = localBookId,
                status = status.ordinal,
                time = seconds * 1000,
                number = 1,
                remark = "",
                id = IdUtils.chapterIdWithSource("status_${status.type}_$seconds", localBookId, BookSource.WE_CHAT),
                isDeleted = false,
                createTime = now,
                updateTime = now,
                syncTime = 0L,
            )
        }.filter { it.id !in known }
        if (statuses.isNotEmpty()) readStatusDao.saveStatuses(statuses)
        return statuses.size
    }

    /** All of the user's reviews of the book, page by page; a failed page ends the list. */
    internal suspend fun fetchMineReviews(
        api: CalvaZaApi,
        bookId: String,
        errors: MutableList<String>,
    ): List<CalvaZaMineReviewItem> {
        // Shared by reference with the page fetcher. Its element starts null and holds the last
        // page's synckey.
        val synckey = Ref.ObjectRef<Long>()
        val page = FetchAllMineReviewsPage(api, bookId, synckey)
        val items = mutableListOf<CalvaZaMineReviewItem>()
        while (true) {
            val response = optionalGatewayCall<CalvaZaMineReviewsResponse>("获取书评") { page() }
            val error = response.error
            // A failed page ends paging, but the reviews gathered from earlier pages are still
            // returned.
            if (error != null) {
                errors += error
                break
            }
            val data = response.data ?: break
            items += data.reviews
            // Stops when hasMore is not 1, when a page is empty, or when the synckey repeats. The
            // last check prevents fetching the same page forever.
            if (data.hasMore != 1 || data.reviews.isEmpty() || data.synckey == synckey.element) break
            synckey.element = data.synckey
        }
        return items
    }

    /**
     * Imports the book's highlights and the user's reviews: quoting reviews and highlights become
     * notes, the other reviews with text become reviews; ids already stored are skipped.
     */
    internal suspend fun importNotes(
        api: CalvaZaApi,
        book: CalvaZaGatewayImportBook,
        localBookId: String,
        detail: BookDetail,
        summary: CalvaZaGatewayImportSummaryBuilder,
        errors: MutableList<String>,
    ) {
        // A failed highlight fetch is recorded but does not stop the review import.
        val bookmarks = optionalGatewayCall<CalvaZaBookmarkListResponse>("获取划线") {
            api.getCalvaZaBookBookmarks(book.bookId)
        }
        bookmarks.error?.let { errors += it }
        // Uses the chapters from book detail, or the chapters in the bookmark response when those
        // are empty.
        val chapters = detail.chapterInfo?.chapters.orEmpty().ifEmpty { bookmarks.data?.chapters.orEmpty() }
        // The chapter DAO blocks, so the stored chapter uids are read on Dispatchers.IO.
        val chapterKeys = withContext(Dispatchers.IO) { chapterDao.getChaptersByBookId(localBookId) }.map { it.uid }.toSet()
        val chapterMap = chapters.buildChapterUidMap(localBookId)
        val reviews = fetchMineReviews(api, book.bookId, errors).map { it.review }
        // The id sets are mutable so that add() both tests and records an id. This also drops
        // duplicates within the same batch.
        val knownNoteIds = noteDao.getAllNoteIds().toMutableSet()
        val knownReviewIds = reviewDao.getAllReviews().map { it.reviewId }.toMutableSet()
        // Reviews are listed before highlights, so if both map to the same noteId, the review's
        // note is the one kept.
        val notes = (reviews.filter { it.abstractText.isNotBlank() }.map { it.toNote(localBookId, chapterMap, chapterKeys) } +
            bookmarks.data?.updated.orEmpty().filter { it.markText.isNotBlank() }
                .map { it.toBookmark(localBookId, chapterMap, chapterKeys) })
            .filter { knownNoteIds.add(it.noteId) }
        if (notes.isNotEmpty()) {
            noteDao.insertNotes(notes)
            summary.addedNotes += notes.size
        }
        // Reviews with a blank abstract and blank content are dropped, as they match neither list.
        val newReviews = reviews.filter { it.abstractText.isBlank() && it.content.isNotBlank() }
            .map { it.toReviewNote(localBookId) }
            .filter { knownReviewIds.add(it.reviewId) }
        if (newReviews.isNotEmpty()) {
            reviewDao.insertReviews(newReviews)
            summary.addedReviews += newReviews.size
        }
    }

    /** The book read in percent, at the given percent. */
    private fun BookTable.withPercent(percent: Int): BookTable = copy(
        progressType = ProgressType.PERCENT.ordinal,
        totalProgress = 100,
        currentProgress = percent,
        updateTime = TimeUtils.currentTimeMillis(),
    )
}
