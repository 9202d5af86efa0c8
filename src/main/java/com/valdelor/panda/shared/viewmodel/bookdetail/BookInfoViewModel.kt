package com.valdelor.panda.shared.viewmodel.bookdetail

import convert.BookConverter
import source.parseBookSource
import app.helper.TextUtil
import util.AppUtils
import com.valdelor.panda.shared.base.BaseViewModel
import com.valdelor.panda.shared.domain.book.Book
import com.valdelor.panda.shared.domain.panda.SearchBookList
import com.valdelor.panda.shared.domain.progress.Progress
import com.valdelor.book.pkg.domain.source.BookSource
import com.valdelor.panda.shared.domain.tag.Tag
import com.valdelor.panda.shared.helper.LogHelper
import com.valdelor.panda.shared.helper.TimeUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import relation.BookTag

class BookInfoViewModel : BaseViewModel()  {

    /**
     * 批量重新关联标签与书籍
     * @param tags 保留的标签列表
     * @param disconnectTags 需要断开删除的标签
     * @param now 当前毫秒时间戳，用于生成标签关联的创建时间
     */
    private suspend fun changeTags(tags: List<Tag>, disconnectTags: List<BookTag>, now: Long){
        val tagInfos = buildList {
            tags.forEachIndexed { index, tag ->
                val addTime = now + index + 1
                add(
                    BookTag(
                        bookId = bookId,
                        tagId = tag.id,
                        index = index + 2,
                        false,
                        createTime = addTime,
                        updateTime = addTime,
                        0L
                    )
                )
            }
        }.toMutableList()
        // Disconnected links go in the same single insert call as the kept tags.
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
        val myChapters = chapterUseCase.getBookChapter(bookId)
        chaptersFlow.value = myChapters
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
        // readCountFlow holds the colour value here, the same value updateBookInfo writes from
        // coverBoxInfo.
        readCountFlow.value = it.primaryColor
        setPublisher(it.publisher)
        setPublishDate(it.pubDate)
        setIsbn(it.isbn)
        setIntro(it.summary)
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
        val tags = tagUseCase.getTagsByBookId(bookId)
        LogHelper.log("init tags: $tags")
        tagsFlow.value = tags
    }

    /**
     * 移除指定标签
     * @param tag 要移除的标签
     */
    private suspend fun removeTag(tag: Tag){
        val tagId = tag.id
        val target = tagUseCase.disconnectBookAndTag(bookId, tagId)
        LogHelper.log(target.toString())

    }
    /**
     * 更新书籍信息
     */
    private suspend fun updateBookInfo(it: () -> Unit) {
        // 获取sourceId
        val sourceId = sourceIdFlow.value.ifEmpty { bookId }
        val bookSource = sourceId.parseBookSource()
        // When sourceId has no "_", bookId's parts are used; with fewer than 2 parts either way we
        // return before the loading indicator appears.
        val sourceInfos = sourceId.split("_")
            .let {
                if (it.size < 2) bookId.split("_") else it
            }
        if (sourceInfos.size < 2) return
        // Loading is shown on Main before the remote request; the callback below also runs on
        // Main.
        withContext(Dispatchers.Main) {
            showLoading()
        }
        // Shadows the property: for "abc_1" the lookup uses "abc", not the full id.
        val bookId = sourceInfos.first()
        if (bookSource != BookSource.WE_CHAT) {
            val book = searchUseCase.updateBook(sourceId)
            if (book != null) {
                if (book.isSuccess) {
                    (book.data as SearchBookList).books.firstOrNull()?.let { getBook ->
                        loadLinkBook(
                            BookConverter.toLinkBook(getBook),
                            exists = false
                        )
                    }
                }
            }
        } else {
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
                        // Only the first 10 characters reach defaultDate; a result of 0 leaves the
                        // existing publish date unchanged.
                        val time = if(it.publishTime.length>10)
                            it.publishTime.substring(0,10)
                        else
                            it.publishTime
                        val publishTime = TimeUtils.defaultDate(time)
                        if (publishTime != 0L)
                            publishDateFlow.value = publishTime
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val colorString = it.coverBoxInfo.dominateColor.hex
                if (colorString.isNotEmpty()) {
                    val cleanHex = colorString.removePrefix("#")
                    // 如果你的颜色字符串是6位（如404040），前面默认加上FF（完全不透明）
                    val finalHex = if (cleanHex.length == 6) "FF$cleanHex" else cleanHex
                    // Parsed as unsigned because an 8-digit ARGB value overflows Int; toInt keeps
                    // the bits, e.g. "#404040" becomes "FF404040" and then -12566464.
                    val colorValue = finalHex.toUInt(16)
                    readCountFlow.value = colorValue.toInt()
                }
            }
        }
        withContext(Dispatchers.Main){
            runWithLoading()
            it()
        }
    }

    /**
     * 更新章节列表
     */
    private suspend fun updateChapters() {
        val sourceId = sourceIdFlow.value.ifEmpty { bookId }
        val myChapters =
            chapterUseCase.updateChapterStatus(bookId, sourceId, !isBookMissing)
        // An empty result keeps the current chapters, but the library refresh below still runs.
        if (myChapters.isNotEmpty()) {
            val chapters = withContext(Dispatchers.IO) {
                AppUtils.buildChapterTree(myChapters)
            }
            LogHelper.log("updateChapters: ${chapters.size}")
            chaptersFlow.value = myChapters
            chapterListFlow.value = chapters
            // Only chapters are replaced; progress type and positions stay as they were.
            progressFlow.value = progressFlow.value.copy(chapters = myChapters)
        }
        withContext(Dispatchers.Main) {
            runWithLoading {
                action(HomeActions.RefreshLibraryList)
            }
        }

    }

    /**
     * 从数据库更新章节
     */
    private suspend fun updateChaptersFromDb() {
        val myChapters = chapterUseCase.getBookChapter(bookId)
        chaptersFlow.value = myChapters
        val chapters = AppUtils.buildChapterTree(myChapters)
        LogHelper.log("init tags: ${chapters.size}")
        chapterListFlow.value = chapters
    }



}
