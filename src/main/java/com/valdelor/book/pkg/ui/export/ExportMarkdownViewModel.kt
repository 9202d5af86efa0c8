/*
 * Exports the user's notes, and optionally book reviews, as Markdown and then opens a share for
 * the result. The UI changes options through the setters and toggles, which update private
 * MutableStateFlows that are exposed read-only. exportAsMarkdown reads those values, loads
 * chapters, notes and reviews from the three use cases, groups them per book and writes the files
 * on the IO dispatcher. With splitByBook true, all books go into one file. With it false, each
 * book gets its own file and those files are zipped. The two comparators in this package set the
 * order of books and of reviews.
 */
package com.valdelor.book.pkg.ui.export

import android.util.Log
import androidx.lifecycle.viewModelScope
import stats.ImportStatsReporter
import util.helper.PathHelper
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ZipUtils
import com.blankj.utilcode.util.n_2
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.domain.book.Book
import com.valdelor.book.pkg.domain.book.basicInfo
import com.valdelor.book.pkg.domain.chapter.ChapterUseCase
import com.valdelor.book.pkg.domain.note.NoteUseCase
import com.valdelor.book.pkg.domain.note.SelectableNoteInfo
import com.valdelor.book.pkg.domain.review.ReviewUseCase
import com.valdelor.book.pkg.domain.review.starContent
import com.valdelor.panda.shared.domain.tag.Tag
import com.valdelor.book.pkg.helper.ShareHelper
import com.valdelor.book.pkg.helper.TimeHelper
import com.evdavex.mojito.entension.StoragePermission
import com.evdavex.mojito.mvvm.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.BufferedWriter
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStreamWriter
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class ExportMarkdownViewModel @Inject constructor(
    private val mChapterUseCase: ChapterUseCase,
    private val mNoteUseCase: NoteUseCase,
    private val mReviewUseCase: ReviewUseCase
) : BaseViewModel() {
    /**
     * Negated into oneBookOnFile during export. False yields one Markdown file per book plus a zip
     * of them.
     */
    private val splitByBook = MutableStateFlow(true) // true: 单个文件保存  false: 分书保存
    /**
     * Picks which selection drives the note and review queries. BOOK uses selectedBooks, TAG uses
     * selectedTags, and NONE ignores both lists.
     */
    private val filterType = MutableStateFlow(FilterType.NONE)
    private val includeReviews = MutableStateFlow(true) // 是否包含书评
    /**
     * Read once per book inside the IO write loop, so toggling it during an export changes only
     * the books not yet written.
     */
    private val markdownCover = MutableStateFlow(false) // false: 显示为 img 标签
    /**
     * Selections persist across filter changes, because switching filterType never clears either
     * list.
     */
    private val selectedBooks = MutableStateFlow<List<Book>>(emptyList())
    private val selectedTags = MutableStateFlow<List<Tag>>(emptyList())
    private val searchText = MutableStateFlow("")

    /**
     * Read-only views for the UI. State changes only through the setters and toggles below.
     */
    val splitByBookFlow = splitByBook.asStateFlow()
    val filterTypeFlow = filterType.asStateFlow()
    val includeReviewsFlow = includeReviews.asStateFlow()
    val markdownCoverFlow = markdownCover.asStateFlow()
    val selectedBooksFlow = selectedBooks.asStateFlow()
    val selectedTagsFlow = selectedTags.asStateFlow()

    companion object {}

    /**
     * Used only to choose the note and review queries in exportAsMarkdown.
     */
    enum class FilterType {
        NONE,
        BOOK,
        TAG,
    }

    fun setSplitByBook(split: Boolean) {
        splitByBook.value = split
    }

    fun setFilterType(type: FilterType) {
        filterType.value = type
    }

    fun toggleIncludeReviews() {
        includeReviews.value = !includeReviews.value
    }

    fun toggleMarkdownCover() {
        markdownCover.value = !markdownCover.value
    }


    fun setSelectedBooks(books: List<Book>) {
        selectedBooks.value = books
    }

    /**
     * Drops every entry with a matching id, so duplicates of the same book are removed together.
     */
    fun removeBook(model: Book) {
        selectedBooks.value = selectedBooks.value.filter { it.id != model.id }
    }

    fun setSelectedTags(tags: List<Tag>) {
        selectedTags.value = tags
    }

    /**
     * Same id-based removal as removeBook, applied to tags.
     */
    fun removeTag(model: Tag) {
        selectedTags.value = selectedTags.value.filter { it.id != model.id }
    }


    /**
     * Launches the whole export in viewModelScope, so it is cancelled if the ViewModel is cleared.
     * Option values are read at the points where they are used and are not captured at the start.
     * ImportStatsReporter.start is paired with finish both on the empty-notes return and at the
     * end. An exception other than IOException escapes before finish is called.
     */
    fun exportAsMarkdown() {
        viewModelScope.launch {
            ImportStatsReporter.start()
            // Chapters are loaded for every book regardless of the filter and grouped by bookUid.
            // Later lookups use book.id, so the two must hold the same value.
            val chapterList = mChapterUseCase.getAllChapters()
            val chapterMap = chapterList.groupBy { it.bookUid }
            val selectedBookIds = selectedBooks.value.map { it.id }
            // The note query depends only on filterType. Under BOOK or TAG, an empty selection
            // passes an empty id list to the use case.
            val noteList = when(filterType.value) {
                FilterType.NONE -> mNoteUseCase.getAllNote()
                FilterType.BOOK -> {
                    val bookIds = selectedBooks.value.map { it.id }
                    mNoteUseCase.getNotesByBooks(bookIds)
                }
                FilterType.TAG -> {
                    val tagIds = selectedTags.value.map { it.id }
                    mNoteUseCase.getNotesByTagIds(tagIds)
                }
            }
            // With nothing to write, the code finishes the stats call, shows a toast and returns
            // before any file is created.
            if (noteList.isEmpty()) {
                ImportStatsReporter.finish()
                StoragePermission.toast("未发现书简")
                return@launch
            }
            // Notes are grouped by their Book object, so grouping relies on Book equality. These
            // keys become the list of books to export.
            val noteMap = noteList.groupBy { it.book }

            // Reviews act only as a lookup table. Under TAG all reviews are loaded, but only those
            // belonging to books with matching notes are written.
            val reviewList = if (!includeReviews.value) emptyList() else {
                when(filterType.value) {
                    FilterType.NONE -> mReviewUseCase.getAllReviews()
                    FilterType.BOOK -> {
                        mReviewUseCase.getReviewsByBooks(selectedBookIds)
                    }
                    FilterType.TAG -> {
                        mReviewUseCase.getAllReviews()
                    }
                }
            }
            // Keyed by bookUid. A book missing from this map gets an empty review list.
            val reviewMap = reviewList.groupBy { it.bookUid }

            // Only books with at least one note are exported, so a book with reviews but no notes
            // in the filtered set is left out. Example: positions 3, 1, 2 are sorted to 1, 2, 3.
            val books = noteMap.keys.sortedWith(BookPositionComparator())
            // In per-book mode this path is never opened. After the loop it is replaced by the zip
            // path.
            var exportPath = PathHelper.getExportFilePath("")
            val oneBookOnFile = !splitByBook.value
            val zipFiles = mutableListOf<String>()

            LogUtils.i(noteList.size, chapterList.size, reviewList.size, oneBookOnFile, exportPath, selectedBookIds)
            // File writing runs on Dispatchers.IO. The block yields true only if the loop finishes
            // without an IOException.
            val success = withContext(Dispatchers.IO) {
                // Only one writer exists at a time. In single-file mode it is held for the whole
                // loop; in per-book mode it is reopened for each book.
                var writer: BufferedWriter? = null
                try {
                    if (!oneBookOnFile) {
                        writer = openExportWriter(exportPath)
                    }
                    for (book in books) {

                        // Reviews are matched by book.id, while notes are matched by the Book key
                        // itself.
                        val reviews = reviewMap[book.id] ?: emptyList()
                        val notes = noteMap[book] ?: emptyList()
                        if (reviews.isEmpty() && notes.isEmpty()) {
                            continue
                        }

                        // Per-book mode closes the previous book's writer, opens a new file named
                        // from book.name and records its path for zipping. Example: books B then A
                        // produce zipFiles containing B's path followed by A's path.
                        if (oneBookOnFile) {
                            writer?.flush()
                            writer?.close()
                            exportPath = PathHelper.getBookExportPath(book.name)
                            writer = openExportWriter(exportPath)
                            zipFiles.add(exportPath)
                        }

                        // The writer is non-null here. Single-file mode opened it before the loop,
                        // and per-book mode has just opened it.
                        writer!!.run {
                            write("# ${book.name}\n\n")
                            // A cover is written only when its value starts with http; other
                            // covers are omitted. markdownCover chooses between Markdown image
                            // syntax and an img tag.
                            if (book.cover.startsWith("http")) {
                                if (markdownCover.value) {
                                    write("![${book.cover}|200](${book.cover})") // 使用markdown语法插入图片
                                } else {
                                    write("<img src=\"${book.cover}\" width=200 align=center/>")  // 使用img标签插入图片
                                }
                            }
                            write("\n\n书名：${book.name}\n")
                            write("${book.basicInfo()}\n")
                            write("> 简介：${book.summary}\n")

                            // The review section appears only when this book has reviews. Empty
                            // review text still prints the date and stars line.
                            if (reviews.isNotEmpty()) {
                                write("\n## 书评\n")
                                for (review in reviews.sortedWith(ReviewCreateTimeComparator())) {
                                    write("书评: ${TimeHelper.formatTime(review.createTime)} ${review.starContent()}\n\n")
                                    if (review.review.isNotEmpty()) {
                                        val content = review.review
                                        write("> ${content}\n\n")
                                    }
                                }
                            }

                            // Chapter order follows the order returned by getAllChapters, because
                            // groupBy keeps encounter order.
                            val chapters = chapterMap[book.id] ?: emptyList()

                            if (notes.isNotEmpty()) {
                                write("\n## 书简\n")
                                // 找到书的所有摘录, 并按章节排序输出
                                val noChapterNotes = mutableListOf<SelectableNoteInfo>()
                                // Buckets notes by chapterUid. Notes with a null or empty uid are
                                // kept apart and printed first, under no chapter heading.
                                val chapterNotes = hashMapOf<String, MutableList<SelectableNoteInfo>>()
                                for (note in notes) {
                                    val chapterUid = note.note.chapterUid
                                    if (chapterUid.isNullOrEmpty()) {
                                        noChapterNotes.add(note)
                                    } else {
                                        chapterNotes[chapterUid]?.run {
                                            this.add(note)
                                        } ?: run {
                                            chapterNotes[chapterUid] = mutableListOf(note)
                                        }
                                    }
                                }
                                // Chapterless notes prefix their tag line with a label, while
                                // chapter notes print the tag list alone.
                                if (noChapterNotes.isNotEmpty()) {
                                    run breaking@ {
                                        for (noteInfo in noChapterNotes) {
                                            Log.d("ExportViewModel", "export: ${book.name} 无章节: ${noteInfo.note.note}")
                                            // Each part is optional: empty note or thought text is
                                            // skipped, but the separator line is still written for
                                            // every note.
                                            if (noteInfo.note.note.isNotEmpty()) {
                                                write("${StringUtils.getString(R.string.note_patch)} ${noteInfo.note.note}\n\n")
                                            }
                                            if (noteInfo.note.thought.isNotEmpty()) {
                                                write("> ${StringUtils.getString(R.string.note_thought)} ${noteInfo.note.thought}\n\n")
                                            }
                                            if (noteInfo.tags.isNotEmpty()) {
                                                write("标签: ${noteInfo.tags.joinToString(" ") { "#${it.name}" }}\n")
                                            }
                                            write("------ \n")
                                        }
                                    }
                                }
                                // Walks the book's chapters rather than the buckets. A chapter
                                // heading is written only when that chapter has notes. Notes whose
                                // chapterUid matches none of this book's chapters are not written.
                                for (chapter in chapters) {
                                    val noteInfos = chapterNotes[chapter.id]
                                    if (noteInfos.isNullOrEmpty()) {
                                        continue
                                    }
                                    write("### ${chapter.title}\n\n")
                                    run breaking@ {
                                        for (noteInfo in noteInfos) {
                                            Log.d("ExportViewModel", "export: ${book.name} ${chapter.title}: ${noteInfo.note.note}")
                                            if (noteInfo.note.note.isNotEmpty()) {
                                                write("${StringUtils.getString(R.string.note_patch)} ${noteInfo.note.note}\n\n")
                                            }
                                            if (noteInfo.note.thought.isNotEmpty()) {
                                                write("> ${StringUtils.getString(R.string.note_thought)} ${noteInfo.note.thought}\n\n")
                                            }
                                            if (noteInfo.tags.isNotEmpty()) {
                                                write("${noteInfo.tags.joinToString(" ") { "#${it.name}" }}\n")
                                            }
                                            write("------ \n")
                                        }
                                    }
                                }
                            }
                        }
                    }
                    true
                } catch (e: IOException) {
                    LogUtils.i("export error: $e", e.stackTraceToString())
                    e.printStackTrace()
                    false
                } finally {
                    // Closes whichever writer is still open, including after a failure. An error
                    // while closing only prints the stack trace and leaves success unchanged.
                    try {
                        writer?.flush()
                        writer?.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }

            // Starts true so that single-file mode, which skips zipping, still reaches the share
            // step.
            var zipped = true
            if (oneBookOnFile && success) {
                // Per-book mode shares the zip instead of any single file, so exportPath now
                // points at the archive.
                exportPath = PathHelper.getBookExportPath("")
                val zipPath = exportPath
                zipped = withContext(Dispatchers.IO) {
                    try {
                        ZipUtils.zipFiles(zipFiles, zipPath)
                        true
                    } catch (e: IOException) {
                        LogUtils.i("zip error: $e", e.stackTraceToString())
                        e.printStackTrace()
                        false
                    }
                }
            }
            // Runs whether or not the export succeeded, matching the start call above.
            ImportStatsReporter.finish()
            // Shares only when writing and any zipping both succeeded. exportPath is either the
            // single file or the zip.
            if (success && zipped) {
                ShareHelper.shareFile(exportPath, "导出Markdown文件")
            }
        }
    }

    /**
     * Opens a UTF-8 buffered writer on the path after passing the path to n_2.h. FileOutputStream
     * replaces any existing file content. The caller owns the writer and must close it.
     */
    private fun openExportWriter(exportPath: String): BufferedWriter {
        n_2.h(exportPath)
        return BufferedWriter(OutputStreamWriter(FileOutputStream(exportPath), Charsets.UTF_8.name()))
    }
}
