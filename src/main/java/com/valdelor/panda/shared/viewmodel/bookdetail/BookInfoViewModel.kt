/*
 * Holds the editable state of one book's detail screen as separate state flows. It fills them
 * either from a shelf book (loadBook, then initBookData) or from a linked search result
 * (loadLinkBook), and writes them back as a new or updated Book. Setters and chapter selectors
 * change only in-memory state; addBook, updateBook and the tag methods are what reach the use
 * cases and the book repository. bookFlow decides the mode: when it is null the book is not on the
 * shelf, so tag edits stay in memory until addBook stores them. bookId must be assigned by
 * loadBook or loadLinkBook before any method that reads it.
 */
package com.valdelor.panda.shared.viewmodel.bookdetail

import mapper.toLinkBook
import com.valdelor.book.pkg.domain.source.toBookSource as parseBookSource
import app.helper.TextUtil
import app.widget.AppUtils
import com.valdelor.panda.shared.base.BaseViewModel
import com.valdelor.panda.shared.domain.book.Book
import com.valdelor.panda.shared.domain.panda.SearchBookList
import com.valdelor.panda.shared.domain.progress.Progress
import com.valdelor.book.pkg.domain.source.BookSource
import com.valdelor.panda.shared.domain.tag.Tag
import com.valdelor.panda.shared.helper.ContentChecks as LogHelper
import com.valdelor.panda.shared.helper.TimeUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import entity.BookTag
import androidx.lifecycle.viewModelScope
import com.valdelor.panda.shared.base.app.BaseBookTagViewModel
import com.valdelor.panda.shared.domain.book.usecase.BookUseCase
import com.valdelor.panda.shared.domain.chapter.Chapter
import com.valdelor.panda.shared.domain.chapter.ChapterUseCase
import com.valdelor.panda.shared.domain.import_.WeChatUseCase
import com.valdelor.panda.shared.domain.search.LinkBook
import com.valdelor.panda.shared.domain.search.PandaUseCase
import com.valdelor.panda.shared.domain.status.ReadStatus
import com.valdelor.panda.shared.domain.status.ReadStatusUseCase
import com.valdelor.panda.shared.domain.tag.TagType
import com.valdelor.panda.shared.domain.tag.TagUseCase
import com.valdelor.panda.shared.domain.types.ProgressType
import com.valdelor.panda.shared.helper.IdUtils
import com.valdelor.panda.shared.helper.ContentChecks as LogUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.util3.isChapter

class BookInfoViewModel(private val bookUseCase: BookUseCase,
                        private val tagUseCase: TagUseCase,
                        private val chapterUseCase: ChapterUseCase,
                        private val importUseCase: WeChatUseCase,
                        private val statusUseCase: ReadStatusUseCase,
                        protected val searchUseCase: PandaUseCase,
): BaseBookTagViewModel() {
    /**
     * Prefixed source id set by setLinkBook and stored as rawId; while empty, the update methods
     * fall back to bookId instead.
     */
    private val sourceIdFlow = MutableStateFlow("")

    private val coverFlow = MutableStateFlow<String?>(null)

    val coverStateFlow: StateFlow<String?> = coverFlow.asStateFlow()

    private val nameFlow = MutableStateFlow("")

    val nameStateFlow: StateFlow<String> = nameFlow.asStateFlow()

    private val authorFlow = MutableStateFlow("")

    val authorStateFlow: StateFlow<String> = authorFlow.asStateFlow()

    private val translatorFlow = MutableStateFlow("")

    val translatorStateFlow: StateFlow<String> = translatorFlow.asStateFlow()

    private val wordCountFlow = MutableStateFlow(0)

    val wordCountStateFlow: StateFlow<Int> = wordCountFlow.asStateFlow()

    /**
     * Price in hundredths of the entered unit, as produced by setPrice and written unchanged to
     * Book.price.
     */
    private val priceFlow = MutableStateFlow(0)

    val priceStateFlow: StateFlow<Int> = priceFlow.asStateFlow()

    private val publisherFlow = MutableStateFlow("")

    val publisherStateFlow: StateFlow<String> = publisherFlow.asStateFlow()

    private val publishDateFlow = MutableStateFlow(0L)

    val publishDateStateFlow: StateFlow<Long> = publishDateFlow.asStateFlow()

    private val isbnFlow = MutableStateFlow("")

    val isbnStateFlow: StateFlow<String> = isbnFlow.asStateFlow()

    private val introFlow = MutableStateFlow("")

    val introStateFlow: StateFlow<String> = introFlow.asStateFlow()

    private val progressFlow = MutableStateFlow(Progress())

    val progressStateFlow: StateFlow<Progress> = progressFlow.asStateFlow()

    private val inShelfFlow = MutableStateFlow(false)

    val inShelfStateFlow: StateFlow<Boolean> = inShelfFlow.asStateFlow()

    /**
     * Shelf copy of the book; null means the book is not on the shelf, which isBookMissing reports
     * and which changes how changeTags and updateChaptersFromDb behave.
     */
    private val bookFlow = MutableStateFlow<Book?>(null)

    private val sourceFlow = MutableStateFlow(BookSource.WE_CHAT)

    val sourceStateFlow: StateFlow<BookSource> = sourceFlow.asStateFlow()

    /**
     * Flat chapter list as loaded; chapterListFlow holds the tree built from it by
     * AppUtils.buildChapterTree, and addBook inserts this flat list.
     */
    private val chaptersFlow = MutableStateFlow<List<Chapter>>(mutableListOf())

    private val chapterListFlow = MutableStateFlow<List<Chapter>>(mutableListOf())

    /**
     * The same object as chapterListFlow, only narrowed to the read-only type.
     */
    val chapterListStateFlow: StateFlow<List<Chapter>> = chapterListFlow

    private val tagsFlow = MutableStateFlow(emptyList<Tag>())

    /**
     * Exposed without narrowing, so callers receive the MutableStateFlow itself and can set it
     * directly.
     */
    val tagsStateFlow = tagsFlow

    /**
     * Read from and written to Book.primaryColor; updateBookInfoInternal fills it with a parsed
     * ARGB cover color.
     */
    private val readCountFlow = MutableStateFlow(0)

    /**
     * Reading it before loadBook or loadLinkBook assigns it throws
     * UninitializedPropertyAccessException; loadBook assigns it even when no shelf book is found.
     */
    lateinit var bookId: String

    fun loadBook(id: String) {
        if (id.isEmpty()) return
        bookId = id
        // A missing shelf book leaves every flow as it was and starts no loading.
        val book = findBook(id) ?: return
        bookFlow.value = book
        inShelfFlow.value = id.hasValidBookLink()
        // The remaining flows are filled asynchronously, so they may still hold defaults right
        // after this returns.
        viewModelScope.launch { initBookData(id, book) }
    }

    fun setCover(cover: String) {
        coverFlow.value = cover
    }

    fun setName(content: String) {
        nameFlow.value = content
    }

    fun setAuthor(content: String) {
        authorFlow.value = content
    }

    fun setTranslator(content: String) {
        translatorFlow.value = content
    }

    fun setWordCount(wordCount: Int?) {
        // Null keeps the previous count.
        wordCount ?: return
        wordCountFlow.value = wordCount
    }

    fun setPublisher(content: String) {
        publisherFlow.value = content
    }

    fun setPublishDate(publishDate: Long) {
        publishDateFlow.value = publishDate
    }

    fun setIsbn(content: String) {
        isbnFlow.value = content
    }

    fun setIntro(intro: String) {
        introFlow.value = intro
    }

    fun setTotalProgress(totalProgress: Int?) {
        // Null keeps the previous total; the other progress fields are copied unchanged.
        totalProgress ?: return
        progressFlow.value = progressFlow.value.copy(totalProgress = totalProgress)
    }

    fun setCurrentProgress(currentProgress: Int) {
        progressFlow.value = progressFlow.value.copy(currentProgress = currentProgress)
    }

    suspend fun addBook(remark: String, sourceUrl: String) {
        val books = bookRepository.books.value
        // a new book is placed before the current first one
        val position = if (books.isEmpty()) 0 else {
            // Example: shelf positions 3 and 5 give 2; an empty shelf gives 0.
            books.minOf { it.position } - 1
        }
        val now = TimeUtils.currentTimeMillis()
        // Assembles the book from the current flows; primaryColor carries readCountFlow and a null
        // cover becomes an empty string.
        val newBook = Book(
            id = bookId,
            rawId = sourceIdFlow.value,
            name = nameFlow.value,
            cover = coverFlow.value ?: "",
            author = authorFlow.value,
            summary = introFlow.value,
            translator = translatorFlow.value,
            publisher = publisherFlow.value,
            pubDate = publishDateFlow.value,
            isbn = isbnFlow.value,
            wordCount = wordCountFlow.value,
            position = position,
            progressType = progressFlow.value.progressType,
            totalProgress = progressFlow.value.totalProgress,
            currentProgress = progressFlow.value.currentProgress,
            startChapter = progressFlow.value.startChapter,
            endChapter = progressFlow.value.endChapter,
            primaryColor = readCountFlow.value,
            isArchived = false,
            price = priceFlow.value,
            isDeleted = false,
            createTime = now,
            updateTime = now,
            syncTime = 0,
        )
        // The returned book, not newBook, is what gets added and whose id keys the chapters below.
        val book = localizeFanQieCover(newBook, sourceUrl, newBook.cover)
        bookUseCase.addBook(book)
        // Reloads the repository so the shelf includes the new book before tags, status and
        // chapters are written.
        bookRepository.init()

        tagsFlow.value.takeIf { it.isNotEmpty() }?.also {
            val now = TimeUtils.currentTimeMillis()
            // Links get positions from 2 and distinct times in selection order: three tags give
            // positions 2, 3, 4 and times now+1, now+2, now+3.
            tagUseCase.insertAllBookRelTag(it.mapIndexed { index, tag ->
                BookTag(
                    bookId,
                    tag.id,
                    index + 2,
                    false,
                    now + (index + 1),
                    now + (index + 1),
                    0L
                )
            })
        }
        // Every added book starts in the WANT status with the caller's remark.
        statusUseCase.addStatus(
            bookId,
            ReadStatus.Status.WANT,
            TimeUtils.currentTimeMillis(),
            1,
            remark
        )

        // Without chapters the method ends here; the chapter insert is the last step.
        chaptersFlow.value.takeIf { it.isNotEmpty() } ?: return

        chapterUseCase.insertChapters(book.id, chaptersFlow.value)
    }

    fun selectChapter(chapter: Chapter) {
        val progress = progressFlow.value
        // A chapter not found among progress.chapters maps to position 0.
        val pos =
            progress.chapters.firstOrNull { it.id == chapter.id }?.position ?: 0
        progressFlow.value = progress.copy(currentProgress = pos)
    }

    fun selectStartChapter(chapter: Chapter) {
        val progress = progressFlow.value
        // Same lookup as selectChapter, stored as the start of the chapter range.
        val pos =
            progress.chapters.firstOrNull { it.id == chapter.id }?.position ?: 0
        progressFlow.value = progress.copy(startChapter = pos)
    }

    fun selectEndChapter(chapter: Chapter) {
        val progress = progressFlow.value
        // Same lookup again, stored as the end of the chapter range.
        val pos =
            progress.chapters.firstOrNull { it.id == chapter.id }?.position ?: 0
        progressFlow.value = progress.copy(endChapter = pos)
    }

    fun setProgressType(type: ProgressType) {
        val progress = progressFlow.value
        // Reselecting the current type keeps the progress untouched instead of resetting it.
        if (type == progress.progressType) return
        // Chapter-based progress counts chapters: with 12 chapters the total becomes 12, and an
        // unset (0) start or end snaps to the first or last chapter's position.
        val p = if (type.isChapter()) {
            progress.copy(
                progressType = type,
                totalProgress = progress.chapters.size,
                startChapter = if (progress.startChapter == 0 && progress.chapters.isNotEmpty()) {
                    progress.chapters.first().position
                } else {
                    progress.startChapter
                },
                endChapter = if (progress.endChapter == 0 && progress.chapters.isNotEmpty()) {
                    progress.chapters.last().position
                } else {
                    progress.endChapter
                },
            )
        } else {
            // Any other type becomes a scale of 100 with current progress reset to 1.
            progress.copy(progressType = type, totalProgress = 100, currentProgress = 1)
        }
        LogUtils.debugLog(
            "changeProgressType: ${p.progressType} ${p.totalProgress} ${p.currentProgress} " +
                    "${p.startChapter} ${p.endChapter} ${p.totalProgressText} ${p.currentProgressText}"
        )
        progressFlow.value = p
    }

    fun setLinkBook(book: LinkBook) {
        // The source is parsed back from the prefixed id, so sourceFlow matches what sourceIdFlow
        // now holds.
        val sourceId = IdUtils.withSourcePrefix(book.id, book.source)
        sourceIdFlow.value = sourceId
        sourceFlow.value = sourceId.parseBookSource()
    }

    fun setPrice(price: String) {
        // Unparsable text is ignored; "12.5" becomes 1250. toInt truncates the product rather than
        // rounding it.
        val f = price.toFloatOrNull() ?: return
        priceFlow.value = (f * 100).toInt()
    }

    fun isBookMissing() = bookFlow.value == null

    /** True when the shelf holds a book under this id. */
    private fun String.hasValidBookLink(): Boolean = findBook(this) != null

    fun changeTags(tagIds: List<String>) {
        val tags = getTagsByIds(TagType.BOOK, tagIds)
        // With no shelf book there are no stored links to change, so the list waits in memory for
        // addBook.
        if (isBookMissing()) {
            tagsFlow.value = tags
            return
        }
        // Tags dropped from the selection become deletion records that keep their createTime and
        // syncTime; they must be computed before tagsFlow is overwritten below.
        val now = TimeUtils.currentTimeMillis()
        // 待删除关联
        val relTags = tagsFlow.value.filterNot { tags.contains(it) }.map { tag ->
            BookTag(
                bookId = bookId,
                tagId = tag.id,
                position = 0,
                isDeleted = true,
                createTime = tag.createTime,
                updateTime = now,
                syncTime = tag.syncTime,
            )
        }
        tagsFlow.value = tags
        // Kept and removed links are written together in one insert.
        viewModelScope.launch {
            applyTagChanges(tags, relTags, now)
        }
    }

    fun removeTag(tag: Tag) {
        // The visible list changes at once; the stored link is removed afterwards in the
        // background.
        tagsFlow.value = tagsFlow.value.filterNot { it.id == tag.id }
        viewModelScope.launch {
            removeTagInternal(tag)
        }
    }

    suspend fun updateBook(sourceUrl: String) {
        // Does nothing for a book not on the shelf; addBook covers that case.
        val book = bookFlow.value ?: return
        val p = progressFlow.value
        // Only the listed fields change; position, primaryColor, flags and timestamps keep their
        // stored values, and a null cover keeps the old one.
        val updated = book.copy(
            rawId = sourceIdFlow.value,
            name = nameFlow.value,
            cover = coverFlow.value ?: book.cover,
            author = authorFlow.value,
            summary = introFlow.value,
            translator = translatorFlow.value,
            publisher = publisherFlow.value,
            pubDate = publishDateFlow.value,
            isbn = isbnFlow.value,
            wordCount = wordCountFlow.value,
            progressType = p.progressType,
            totalProgress = p.totalProgress,
            currentProgress = p.currentProgress,
            startChapter = p.startChapter,
            endChapter = p.endChapter,
            price = priceFlow.value,
        )
        // The stored cover, not the edited one, is passed as the third argument here.
        bookRepository.updateBook(localizeFanQieCover(updated, sourceUrl, book.cover))
    }

    fun updateBookInfo(onFinish: () -> Unit) {
        viewModelScope.launch {
            updateBookInfoInternal(onFinish)
        }
    }

    fun updateChapters() {
        // The loading shown here is hidden by updateChaptersInternal when it finishes.
        showLoadingWithText("")
        viewModelScope.launch {
            updateChaptersInternal()
        }
    }

    fun updateChaptersFromDb() {
        // Only shelf books have chapters in the database to reload.
        if (isBookMissing()) return
        launchInScope {
            updateChaptersFromDbInternal()
        }
    }

    fun loadLinkBook(book: LinkBook, fetchInfo: Boolean) {
        // bookId becomes the link book's id, so inShelf below is true only when the shelf holds a
        // book under that id.
        bookId = book.id
        setCover(book.cover)
        setName(book.name)
        setAuthor(book.author)
        setTranslator(book.translator)
        setWordCount(book.wordCount)
        priceFlow.value = book.price
        setPublisher(book.publisher)
        // An empty date is skipped; a date that fails to parse is printed and the previous value
        // kept.
        if (book.publishDate.isNotEmpty()) {
            try {
                val date = TimeUtils.parseDefaultDate(book.publishDate)
                setPublishDate(date)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        setIsbn(book.isbn)
        setIntro(book.intro)
        inShelfFlow.value = bookId.hasValidBookLink()
        sourceFlow.value = book.source
        // Chapters go into progress as well, so the select methods can resolve chapter positions.
        progressFlow.value = progressFlow.value.copy(chapters = book.chapters)
        chaptersFlow.value = book.chapters
        // An empty chapter list clears the flat list but leaves the previous tree in place.
        if (book.chapters.isNotEmpty()) {
            chapterListFlow.value = AppUtils.buildChapterTree(book.chapters)
        }
        LogUtils.debugLog("init: ${book.chapters.size}")
        // Only WE_CHAT books fetch extra info, and only on request; updateBookInfoInternal passes
        // false so a reload does not start another fetch.
        if (book.source == BookSource.WE_CHAT && fetchInfo) {
            updateBookInfo { }
        }
    }


    /**
     * 批量重新关联标签与书籍
     * @param tags 保留的标签列表
     * @param disconnectTags 需要断开删除的标签
     * @param now 当前毫秒时间戳，用于生成标签关联的创建时间
     */
    private suspend fun applyTagChanges(tags: List<Tag>, disconnectTags: List<BookTag>, now: Long){
        // Kept tags get positions from 2 and times now+1, now+2 and so on in selection order, the
        // same scheme addBook uses.
        val tagInfos = buildList {
            tags.forEachIndexed { index, tag ->
                val addTime = now + index + 1
                add(
                    BookTag(
                        bookId = bookId,
                        tagId = tag.id,
                        position = index + 2,
                        false,
                        createTime = addTime,
                        updateTime = addTime,
                        0L
                    )
                )
            }
        }.toMutableList()
        // Deletion records follow the kept links in the same batch.
        tagInfos.addAll(disconnectTags)

        tagUseCase.insertAllBookRelTag(tagInfos)
    }

    /**
     * 初始化书籍详情页的所有数据，包括：
     * - 基本信息（书籍标题、作者、封面、简介）
     * - 阅读进度
     * - 标签列表
     * 将本地存储信息全部更新到 flow
     * @param bookId 书籍 ID
     * @param it 书籍实体对象
     */
    private suspend fun initBookData(bookId: String, it: Book) {
        // Chapters are read first so the Progress built below can hold them.
        val myChapters = chapterUseCase.getBookChapter(bookId)
        chaptersFlow.value = myChapters
        // The tree is built on the IO dispatcher, off the main thread.
        val chapters = withContext(Dispatchers.IO) {
            AppUtils.buildChapterTree(myChapters)
        }
        LogHelper.log("init tags: ${chapters.size}")
        chapterListFlow.value = chapters
        setCover(it.cover)
        setName(it.name)
        setAuthor(it.author)
        setTranslator(it.translator)
        setWordCount(it.wordCount)
        priceFlow.value = it.price
        readCountFlow.value = it.primaryColor
        setPublisher(it.publisher)
        setPublishDate(it.pubDate)
        setIsbn(it.isbn)
        setIntro(it.summary)
        // Rebuilds progress from the stored fields, replacing any earlier edits.
        progressFlow.value =
            Progress(
                it.progressType,
                it.totalProgress,
                it.currentProgress,
                it.startChapter,
                it.endChapter,
                myChapters
            )
        sourceFlow.value = it.bookSource()
        // Tags are loaded last, after all other flows are set.
        val tags = tagUseCase.getTagsByBookId(bookId)
        LogHelper.log("init tags: $tags")
        tagsFlow.value = tags
    }

    /**
     * 移除指定标签
     * @param tag 要移除的标签
     */
    private suspend fun removeTagInternal(tag: Tag){
        val tagId = tag.id
        // The result is only logged.
        val target = tagUseCase.disconnectBookAndTag(bookId, tagId)
        LogHelper.log(target.toString())

    }
    /**
     * 更新书籍信息
     */
    private suspend fun updateBookInfoInternal(it: () -> Unit) {
        // 获取sourceId
        val sourceId = sourceIdFlow.value.ifEmpty { bookId }
        val bookSource = sourceId.parseBookSource()
        // Splits the id on underscores; with fewer than two parts bookId is split instead, and if
        // that also fails the method returns before loading is shown, without calling the
        // callback. Example: "123_4" yields "123" as the id used below.
        val sourceInfos = sourceId.split("_")
            .let {
                if (it.size < 2) bookId.split("_") else it
            }
        if (sourceInfos.size < 2) return
        withContext(Dispatchers.Main) {
            showLoading()
        }
        // This local shadows the bookId property for the rest of the method.
        val bookId = sourceInfos.first()
        if (bookSource != BookSource.WE_CHAT) {
            // Non-WE_CHAT sources are refreshed through searchUseCase; only the first book of a
            // successful SearchBookList result is applied, and a null or failed result changes
            // nothing.
            val book = searchUseCase.updateBook(sourceId)
            if (book != null) {
                if (book.isSuccess()) {
                    (book.data as SearchBookList).books.firstOrNull()?.let { getBook ->
                        loadLinkBook(
                            getBook.toLinkBook(),
                            fetchInfo = false
                        )
                    }
                }
            }
        } else {
            // WE_CHAT books are fetched by the first id part; the first returned item overwrites
            // the fields below.
            val getBook = importUseCase.bookInfo(bookId)
            getBook?.data?.firstOrNull()?.let {
                LogHelper.log("updateBookInfo: $it")
                setName(it.title)
                authorFlow.value = it.author
                translatorFlow.value = it.translator
                coverFlow.value = TextUtil.rewriteT9Path(it.cover)
                introFlow.value = it.intro
                isbnFlow.value = it.isbn
                publisherFlow.value = it.publisher
                wordCountFlow.value = it.totalWords
                priceFlow.value = it.centPrice
                try {
                    if (it.publishTime.isNotEmpty()) {
                        // Only the first ten characters are parsed, and a result of 0 leaves the
                        // old date.
                        val time = if(it.publishTime.length>10)
                            it.publishTime.substring(0,10)
                        else
                            it.publishTime
                        val publishTime = TimeUtils.parseDefaultDate(time)
                        if (publishTime != 0L)
                            publishDateFlow.value = publishTime
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // A six-digit hex gets an opaque FF alpha: "#404040" becomes FF404040, which toInt
                // turns into -12566464.
                val colorString = it.coverBoxInfo.dominateColor.hex
                if (colorString.isNotEmpty()) {
                    val cleanHex = colorString.removePrefix("#")
                    // 如果你的颜色字符串是6位（如404040），前面默认加上FF（完全不透明）
                    val finalHex = if (cleanHex.length == 6) "FF$cleanHex" else cleanHex
                    val colorValue = finalHex.toUInt(16)
                    readCountFlow.value = colorValue.toInt()
                }
            }
        }
        // Runs after both branches, so the loading is hidden and the callback invoked even when
        // nothing was fetched.
        withContext(Dispatchers.Main){
            hideLoading()
            it()
        }
    }

    /**
     * 更新章节列表
     */
    private suspend fun updateChaptersInternal() {
        val sourceId = sourceIdFlow.value.ifEmpty { bookId }
        // The flag tells the use case whether the book is on the shelf.
        val myChapters =
            chapterUseCase.updateChapterStatus(bookId, sourceId, !isBookMissing())
        // An empty result keeps the current chapters.
        if (myChapters.isNotEmpty()) {
            val chapters = withContext(Dispatchers.IO) {
                AppUtils.buildChapterTree(myChapters)
            }
            LogHelper.log("updateChapters: ${chapters.size}")
            chaptersFlow.value = myChapters
            chapterListFlow.value = chapters
            progressFlow.value = progressFlow.value.copy(chapters = myChapters)
        }
        withContext(Dispatchers.Main) {
            // The repository reload is passed to hideLoading as its callback.
            hideLoading {
                bookRepository.init()
            }
        }

    }

    /**
     * 从数据库更新章节
     */
    private suspend fun updateChaptersFromDbInternal() {
        val myChapters = chapterUseCase.getBookChapter(bookId)
        chaptersFlow.value = myChapters
        // Unlike initBookData and updateChaptersInternal, the tree is built without switching to
        // the IO dispatcher.
        val chapters = AppUtils.buildChapterTree(myChapters)
        LogHelper.log("init tags: ${chapters.size}")
        chapterListFlow.value = chapters
    }



}
