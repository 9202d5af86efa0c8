/*
 * Backs a book list detail screen by keeping the list's relation rows in relsFlow and joining them
 * with the app-wide books to produce the selectable rows in mutableBooks. selectTag must run
 * first: it sets the tag id, restarts the tag and book collectors, and loads the relations with
 * each book's highest review star. Adding, reordering and editing a recommendation all update
 * relsFlow so the combined rows rebuild, and each also persists through BookListUseCase. Export
 * writes a Markdown file on the IO dispatcher, copies it into a cache share folder and offers it
 * through a FileProvider chooser.
 */
package com.valdelor.book.pkg.ui.shelf.list

import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.valdelor.book.pkg.data.db.mapper.toDomain
import com.valdelor.book.pkg.data.db.table.tag.BookListTable
import com.valdelor.book.pkg.domain.book.Book
import com.valdelor.book.pkg.domain.book.SelectableBook
import com.valdelor.book.pkg.domain.book.basicInfo
import com.valdelor.book.pkg.domain.list.BookListUseCase
import com.valdelor.book.pkg.domain.rel.BookListRel
import com.valdelor.book.pkg.domain.review.ReviewUseCase
import com.valdelor.panda.shared.domain.tag.Tag
import com.valdelor.book.pkg.helper.TimeHelper
import com.valdelor.book.pkg.ui.selector.BaseBookSelectorViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import stats.ImportStatsReporter
import util.helper.PathHelper
import java.io.BufferedWriter
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStreamWriter
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class BookListDetailViewModel @Inject constructor(

    private val mBookListUseCase: BookListUseCase,
    private val mReviewUseCase: ReviewUseCase,

    ) : BaseBookSelectorViewModel() {

    /**
     * Holds an empty string until selectTag is called, so anything reading tagId before then sees
     * no list.
     */
    private val tagIdFlow = MutableStateFlow("")
    private val mutableTagFlow = MutableStateFlow<Tag?>(null)
    val tagFlow: StateFlow<Tag?> = mutableTagFlow

    val tagId get() = tagIdFlow.value

    /**
     * Only the relations decide which books appear and in what order; listenerBooks recombines
     * whenever this value is replaced.
     */
    private val relsFlow = MutableStateFlow<List<BookListRel>>(listOf())


    /**
     * Rewrites every relation's position to match the current order of mutableBooks, so books
     * ordered [B, A] get B = 1 and A = 2. A relation whose book is not in mutableBooks is dropped
     * from both relsFlow and the update list.
     */
    override fun onSelectionReset() {

        viewModelScope.launch {

            val now = TimeHelper.currentTimeMillis()
            val list = mutableListOf<BookListRel>()

            // 构建一个 BookId 到 BookListRel 对象的映射，
            // 可以通过书籍ID迅速检索到对应的 BookListRel 对象。
            val relMap = HashMap<String, BookListRel>()
            relsFlow.value.forEach { rel ->
                relMap[rel.bookId] = rel
            }

            // 按 mutableBooks.value 列表的顺序重新编号。
            mutableBooks.value.forEachIndexed { bookIndex, selectableBook ->
                // 通过映射表查找到对应的 BookListRel 对象。
                relMap[selectableBook.book.id]?.let { rel ->
                    // bookIndex + 1 确保了排序从 1 开始。
                    list.add(rel.copy(position = bookIndex + 1, updateTime = now))
                }
            }

            // Publishing first lets the rows rebuild before the database write finishes.
            relsFlow.value = list

            mBookListUseCase.updateRels(list)
        }
    }


    /**
     * New relations continue numbering from the current relation count, so 3 existing rows plus 2
     * books give positions 4 and 5; an empty input returns before any coroutine starts.
     */
    fun addBooks(books: List<Book>) {
        if (books.isEmpty()) return

        val now = TimeHelper.currentTimeMillis()
        // The id is captured before launching so a selectTag during the coroutine cannot move
        // these books into another list.
        val tagIdNow = tagId

        // 提前映射出 id 列表
        val newBooks = books.map { it.id }

        viewModelScope.launch {

            val list = relsFlow.value
            // The pre-increment in the mapping makes the first new book size + 1, not size.
            var index = list.size

            // 逐个生成新书籍的关联，排在现有书籍之后
            val addRel = newBooks.map { bookId ->

                BookListTable(
                    bookId,
                    tagIdNow,
                    "",
                    ++index,
                    false,
                    now,
                    now,
                    0L
                )
            }

            LogUtils.i("addBooks addRel: ${addRel.size}")

            // 先更新列表，再落库
            val l = list.toMutableList()
            l.addAll(addRel.map { it.toDomain() })
            // Sorting keeps the combined rows in position order even when existing positions are
            // not exactly 1..n.
            if (l.size > 1) {
                l.sortBy { it.position }
            }
            relsFlow.value = l

            mBookListUseCase.addRels(addRel)
        }
    }

    /**
     * The id is set before the listeners and refresh start, because each of them reads tagIdFlow.
     */
    fun selectTag(tagId: String) {

        tagIdFlow.value = tagId

        listenerTag()
        listenerBooks()
        refreshRels()
    }


    /**
     * Kept so that a repeated selectTag cancels the previous collector instead of stacking a
     * second one that also writes mutableBooks.
     */
    private var booksJob: Job? = null

    private fun listenerBooks() {

        booksJob?.cancel()
        booksJob = viewModelScope.launch {

            // Emits again when either the app's books or the relations change; a relation whose
            // book is missing from the app list is skipped, and row order follows the relations.
            combine(mAppBookViewModel.books, relsFlow) { books, rels ->

                // HashMap 获得 O(1) 时间复杂度查找
                val bookMap = books.associateBy { it.id }

                rels.mapNotNullTo(ArrayList()) {

                    bookMap[it.bookId]?.let { book ->
                        SelectableBook(
                            book,
                            false,
                            true,
                            bookListItem = it
                        )
                    }
                }

            }.collect { newValue ->

                mutableBooks.value = newValue
            }
        }
    }

    /**
     * Replaced on each selectTag for the same reason as booksJob.
     */
    private var tagJob: Job? = null

    private fun listenerTag() {

        tagJob?.cancel()
        tagJob = viewModelScope.launch {

            // find yields null when the id matches no book list tag, so tagFlow becomes null, for
            // example after the tag disappears.
            combine(
                mAppTagViewModel.bookListTags,
                tagIdFlow,
            ) { tags, tagId ->

                tags.find { it.id == tagId }

            }.collect { newValue ->

                mutableTagFlow.value = newValue
            }
        }
    }

    /**
     * Loads the current list's relations, fetches star reviews for all their books in one query,
     * and stores the highest star per book, so reviews of 3.5 and 4.0 give 4.0. A relation with no
     * reviews keeps the star it was loaded with.
     */
    private fun refreshRels() {

        viewModelScope.launch {

            val list = mutableListOf<BookListRel>()

            val rels = mBookListUseCase.getBookListRelsByTagId(tagIdFlow.value)

            // 一次查出所有书籍的评分，按书籍分组
            val reviewMap = mReviewUseCase.getStarReviewsByBookIds(rels.map { it.bookId })
                .groupBy { it.bookUid }

            rels.forEach {

                val reviews = reviewMap[it.bookId]

                if (reviews.isNullOrEmpty()) {

                    list.add(it)

                } else {

                    // 最高星级
                    val star = reviews.maxOfOrNull { review -> review.star }
                    // The list is non-empty here, so the 0f fallback is not reached in practice.
                    list.add(it.copy(star = star ?: 0f))
                }
            }

            relsFlow.value = list
        }
    }

    /**
     * Set by setBookListRel and consumed by the next saveRecommend; while it is null,
     * saveRecommend does nothing.
     */
    private var pendingRel: BookListRel? = null

    fun setBookListRel(recommend: BookListRel) {

        pendingRel = recommend
    }

    fun saveRecommend(recommend: String) {

        // It is cleared before launching, so a second saveRecommend does not save the same
        // relation again.
        pendingRel?.let { r ->

            pendingRel = null

            viewModelScope.launch {

                val newValue = r.copy(recommend = recommend)
                // Unlike addBooks, the database is written before the in-memory list changes.
                mBookListUseCase.updateBookListRel(newValue)

                val l = relsFlow.value.toMutableList()

                val idx = l.indexOfFirst {
                    it.bookId == newValue.bookId
                }

                // If the book has left the list meanwhile, only the stored row changes, and
                // relsFlow is still reassigned with an unchanged copy.
                if (idx != -1) {

                    l[idx] = newValue
                }

                relsFlow.value = l
            }
        }
    }

    fun doNothing() {}


    /**
     * Passes true, selecting the inline image syntax with a width after the pipe; a plain
     * shareAsMarkdown() call writes an HTML img tag instead.
     */
    fun shareAsMarkdownDefault() {
        shareAsMarkdown(true)
    }

    fun shareAsMarkdown(isOB: Boolean = false) {

        viewModelScope.launch {

            val list = mutableBooks.value
            // Sorts the current list object in place; rows without a bookListItem have a null key
            // and go first.
            list.sortBy { it.bookListItem?.position }
            val path = PathHelper.getExportFilePath("书单_${tagFlow.value?.name}")

            LogUtils.i("${list.size} export: $path")

            // Paired with the finish call after the write, which runs whether the write succeeded
            // or failed.
            ImportStatsReporter.start()

            val success = withContext(Dispatchers.IO) { // 在后台线程写入文件

                // Any earlier export at the same path is removed before writing.
                FileUtils.delete(path)

                var writer: BufferedWriter? = null
                try {

                    // The encoding is set explicitly because the headings and labels are Chinese
                    // text.
                    writer = BufferedWriter(OutputStreamWriter(FileOutputStream(path), "UTF-8"))

                    writer.write("# 📚${tagFlow.value?.name}(${list.size}本书)\n\n")

                    list.forEachIndexed { i, selectableBook ->
                        val book = selectableBook.book

                        writer.write("## ${i + 1}《${book.name}》\n\n")

                        if (isOB) {
                            writer.write("![${book.name}|200](${book.cover})")
                        } else {
                            writer.write("<img src=\"${book.cover}\" width=200 align=center/>")
                        }

                        writer.write("\n\n书名：${book.name}\n")
                        writer.write("${book.basicInfo()}\n\n")
                        writer.write("> 简介：${book.summary}\n\n")

                        // The recommendation section is written only when the text is non-null; an
                        // empty string still produces the heading.
                        selectableBook.bookListItem?.recommend?.let {
                            writer.write("#### 推荐语\n\n")
                            writer.write("${it}\n\n")
                        }
                    }
                    // 在IO线程成功后返回true
                    true
                } catch (e: IOException) {
                    // Only IOException is caught here; false makes the sharing step below get
                    // skipped.
                    LogUtils.i("export error: $e", e.stackTraceToString())

                    e.printStackTrace()
                    // 在IO线程失败后返回false
                    false
                } finally {
                    // 关闭失败只打印，不影响结果
                    try {
                        writer?.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }

            // 关闭 统计，回到主线程
            ImportStatsReporter.finish()

            if (success) {

                try {

                    // 分享文件
                    val intent = Intent(Intent.ACTION_SEND).apply {
                        type = "*/*" //设定分享数据类型
                    }

                    // The top activity supplies both the cache directory and the context for the
                    // content URI.
                    val topActivity = ActivityUtils.getTopActivity()

                    val shareFile = withContext(Dispatchers.IO) { // 将文件复制移至后台线程

                        val souceFile = File(path)
                        val cacheDir = File(topActivity.cacheDir, "share_dir")

                        // Clearing the folder each time leaves only the latest export in it.
                        cacheDir.apply {
                            if (!exists()) {
                                mkdirs()
                            } else {
                                FileUtils.deleteAllInDir(this)
                            }
                        }

                        // The shared URI points to this cache copy, not to the export path.
                        File(cacheDir, souceFile.name).also { file ->
                            souceFile.copyTo(file, overwrite = true)
                        }
                    }

                    // 给分享文件创建uri,设定分享数据
                    val uri: Uri = FileProvider.getUriForFile(
                        topActivity,
                        "${AppUtils.getAppPackageName()}.valdelor.share_provider",
                        shareFile
                    )

                    // The FileProvider authority above must match a provider declared in the app
                    // manifest, or getUriForFile throws and the catch below only logs it.
                    intent.apply {
                        // 临时授予读取权限给接收的应用程序
                        flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                        // 设置数据的URI，这里是要分享的文件
                        putExtra(Intent.EXTRA_STREAM, uri)
                    }

                    ActivityUtils.startActivity(
                        Intent.createChooser(
                            intent,
                            "导出Markdown文件"
                        )
                    )
                } catch (e: Exception) {

                    // Any sharing failure is only logged; the exported file stays at its export
                    // path.
                    LogUtils.i("export error: $e", e.stackTraceToString())
                }
            }
        }
    }


    /**
     * Does nothing when no tag is loaded yet; otherwise it saves a copy of the tag with the new
     * remark through editTag.
     */
    fun updateBookListRemark(remark: String) {

        mutableTagFlow.value?.let { tag ->

            viewModelScope.launch {

                editTag(tag.copy(remark = remark))
            }
        }
    }

    /**
     * Only the deletion of the list this screen shows marks its relations deleted; other tags are
     * ignored.
     */
    override suspend fun onTagDeleted(tag: Tag) {

        if (tag.id == tagIdFlow.value) {

            mBookListUseCase.markBookListDeleted(tagId)
        }
    }

    /**
     * Updates tagFlow right away for the shown tag, without waiting for the tag collector to emit.
     */
    override fun onTagEdited(tag: Tag) {

        if (tag.id != tagId) return

        mutableTagFlow.value = tag
    }
}
