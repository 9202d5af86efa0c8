/*
 * Exports the user's reading data as Markdown. The export page sets flags held in StateFlows
 * (dates, stats, remarks, cover style, filter type, chosen books and tags), and an export call
 * reads them when it runs. The main exportAsMarkdown loads chapters, notes, reviews and reading
 * records once and groups each by book. It then writes, on the IO dispatcher through a kotlinx-io
 * buffered sink, either one Markdown file for all books or one file per book, with formatRecord
 * rendering each reading record. export() supplies the paths from PathHelper, and a second
 * exportAsMarkdown builds a string from the chosen books' titles and records instead of writing
 * files.
 */
package com.valdelor.panda.shared.viewmodel.export

import androidx.lifecycle.viewModelScope
import com.valdelor.panda.shared.base.app.BaseBookTagViewModel
import com.valdelor.panda.shared.domain.note.SelectableNoteInfo
import com.valdelor.panda.shared.helper.ContentChecks
import com.valdelor.panda.shared.helper.TimeUtils
import com.valdelor.panda.shared.viewmodel.export.ExportMarkdownViewModel.FilterType
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.io.Sink
import kotlinx.io.buffered
import kotlinx.io.files.Path
import kotlinx.io.files.SystemFileSystem
import kotlinx.io.writeString
import com.valdelor.panda.shared.domain.book.Book
import com.valdelor.panda.shared.domain.chapter.ChapterUseCase
import com.valdelor.panda.shared.domain.note.NoteUseCase
import com.valdelor.panda.shared.domain.reading.ReadRecord
import com.valdelor.panda.shared.domain.reading.ReadRecordUseCase
import com.valdelor.panda.shared.domain.review.ReviewUseCase
import com.valdelor.panda.shared.domain.types.ProgressType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.StateFlow
import com.valdelor.panda.shared.domain.tag.Tag
import java.io.File
import util.helper.PathHelper
import app.util3.unitSuffix
import app.util3.isNoTime
import app.util3.isPercentOrPage

/**
 * Markdown 导出 ViewModel
 */
class ExportMarkdownViewModel(
    private val chapterRepository: ChapterUseCase,
    private val noteRepository: NoteUseCase,
    private val reviewRepository: ReviewUseCase,
    private val readingRepository: ReadRecordUseCase
) : BaseBookTagViewModel() {

    /** 是否导出阅读日期记录 */
    private val _includeDates = MutableStateFlow(true)
    val includeDates = _includeDates.asStateFlow()

    /** 是否导出阅读统计 */
    private val _includeStats = MutableStateFlow(true)
    val includeStats = _includeStats.asStateFlow()

    /** 导出内容筛选类型 */
    private val _filterType = MutableStateFlow(FilterType.NONE)
    /**
     * Picks which notes the file export fetches: NONE takes all notes, BOOK those of the chosen
     * books, TAG those of the chosen tags; among reviews only BOOK narrows the fetch.
     */
    val filterType = _filterType.asStateFlow()

    /** 是否导出阅读记录的批注内容 */
    private val _includeRemarks = MutableStateFlow(true)
    val includeRemarks = _includeRemarks.asStateFlow()

    /** 导出中状态 */
    private val _exporting = MutableStateFlow(false)
    /**
     * The string export sets this true while it builds and false when it ends, on both the empty
     * and the normal path.
     */
    val exporting = _exporting.asStateFlow()

    /** 选中的书籍 */
    private val _books = MutableStateFlow<List<Book>>(emptyList())
    /**
     * The file export reuses these books' ids to fetch notes and reviews under BOOK, to pick the
     * books to write and to fetch reading records; an empty list makes it use every book from
     * bookRepository.
     */
    val books = _books.asStateFlow()

    private val _selectedBooks = MutableStateFlow<List<Book>>(emptyList())
    val selectedBooks: List<Book> get() = _books.value

    private val tagName = MutableStateFlow("")

    fun setFilterType(type: FilterType) {
        _filterType.value = type
    }

    fun setIncludeDates(include: Boolean) {
        _includeDates.value = include
    }

    /** The tags whose notes the TAG filter exports. */
    private val _selectedTags = MutableStateFlow<List<Tag>>(emptyList())
    val selectedTags: List<Tag> get() = _selectedTags.value

    /** The export page's names of the flows above. */
    val includeDatesFlow: StateFlow<Boolean> get() = includeDates
    val includeStatsFlow: StateFlow<Boolean> get() = includeStats
    val includeRemarksFlow: StateFlow<Boolean> get() = includeRemarks
    val exportingFlow: StateFlow<Boolean> get() = exporting
    val filterTypeFlow: StateFlow<FilterType> get() = filterType
    val booksFlow: StateFlow<List<Book>> get() = books

    /** The chosen tags, which the export page lists while the TAG filter is on. */
    val selectedTagsFlow: StateFlow<List<Tag>> = _selectedTags.asStateFlow()

    fun setIncludeStats(include: Boolean) {
        _includeStats.value = include
    }

    fun setIncludeRemarks(include: Boolean) {
        _includeRemarks.value = include
    }

    /** Markdown image syntax for the covers when true, an HTML img tag when false. */
    fun setExporting(exporting: Boolean) {
        _exporting.value = exporting
    }

    /** The books that the BOOK filter exports. */
    fun setSelectBooks(books: List<Book>) {
        _books.value = books
    }

    fun setSelectTags(tags: List<Tag>) {
        _selectedTags.value = tags
    }

    /**
     * Writes the Markdown files under the app's export folder (one file, or one per book when the
     * dates are off) and hands on whether it succeeded, the per-book files and the last written path.
     */
    fun export(onResult: (success: Boolean, zipFiles: List<String>, exportPath: String) -> Unit) {
        // A null prefix asks for the single export file's path and a book name for that book's own
        // file; the parent folder is created before the path is returned so the sink can open it.
        // The file-list flag is dropped from the result.
        exportAsMarkdown(
            onGetExportPath = { prefix ->
                val path = if (prefix == null) PathHelper.getExportFilePath("") else PathHelper.getBookExportPath(prefix)
                File(path).parentFile?.mkdirs()
                path
            },
            onResult = { success, _, exportedPath, zipFiles -> onResult(success, zipFiles, exportedPath) },
        )
    }

    fun loadBooks(bookIds: List<String>) {
        // Replaces the whole selection with the books found for these ids.
        _books.value = bookRepository.getBooksByIds(bookIds)
    }

    /**
     * 导出为 Markdown
     */
    fun exportAsMarkdown(onEmpty: () -> Unit, onResult: (markdown: String) -> Unit) {
        launchInScope {
            _exporting.value = true
            val books = _books.value
            // Resets the flag before onEmpty so an empty selection does not leave it stuck at
            // true.
            if (books.isEmpty()) {
                _exporting.value = false
                onEmpty()
                return@launchInScope
            }
            val markdown = buildString {
                books.forEach { book ->
                    append("# ${book.name}\n\n")
                    // With stats off each book contributes only its "# name" heading.
                    if (_includeStats.value) {
                        readingRepository.getRecordsByBookId(book.id).forEach { record ->
                            append(formatRecord(record))
                        }
                    }
                }
            }
            _exporting.value = false
            onResult(markdown)
        }
    }

    /**
     * 格式化阅读记录内容
     */
    private fun formatRecord(record: ReadRecord): String = buildString {
        // A record without a progress type is treated as NONE.
        val progressType = record.progressType ?: ProgressType.NONE
        val isNoTime = progressType.isNoTime()
        // No-time records show only their start date; timed records show the fuzzy date when one
        // is set, otherwise a start-to-end range.
        val dateText = if (isNoTime) {
            "📅 ${TimeUtils.formatDate(record.startTime)}"
        } else {
            val startDt = TimeUtils.toLocalDateTime(record.startTime)
            val endDt = TimeUtils.toLocalDateTime(record.endTime)
            val sameDay = startDt.date == endDt.date
            // A non-zero fuzzyDate wins even for a same-day record; otherwise a record from 09:00
            // to 10:30 on one day gives the full start date-time, then " ~ " and only the end's
            // hour and minute, while a record crossing midnight shows both full date-times.
            if (record.fuzzyDate != 0L) {
                "📅 ${TimeUtils.formatDate(record.fuzzyDate)}"
            } else if (sameDay) {
                "📅 ${TimeUtils.formatDateTime(record.startTime)} ~ ${TimeUtils.formatHourMinute(record.endTime)}"
            } else {
                "📅 ${TimeUtils.formatDateTime(record.startTime)} ~ ${TimeUtils.formatDateTime(record.endTime)}"
            }
        }

        append("### $dateText\n\n")

        // Timed records get a duration line and, for percent or page types, progress lines;
        // no-time records get only how far they reached.
        if (!isNoTime) {
            val duration = TimeUtils.formatDuration(record.duration)
            append("⏱️ **阅读时长**: ${duration.trim()}\n\n")

            if (progressType.isPercentOrPage()) {
                val progressStart = record.getProgressStart(progressType)
                val progressEnd = record.formatProgressEnd(progressType)
                val progressLabel = record.formatProgressType(progressType)

                // Both ends known gives a range; only the end known gives a single value; with no
                // end nothing is written.
                if (progressStart.isNotEmpty() && progressEnd.isNotEmpty()) {
                    // For start 20 and end 45 this is 25, written as "25" followed by the type's
                    // unit suffix.
                    val diff = record.endProgress - record.startProgress
                    append("📖 **阅读进度**: $progressLabel$progressStart ~ $progressEnd\n\n")
                    // A zero or backward range, or a zero duration, leaves out both the amount and
                    // the speed lines.
                    if (diff > 0 && record.duration > 0) {
                        val speed = record.getFloatSpeed(progressType, 2)
                        // PAGE gives pages per minute; any other type reaching here gives percent
                        // per minute.
                        val speedUnit = when (progressType) {
                            ProgressType.PAGE -> "页/分钟"
                            else -> "%/分钟"
                        }
                        append("📊 **阅读量**: $diff${progressType.unitSuffix()}\n\n")
                        append("🚀 **阅读速度**: $speed$speedUnit\n\n")
                    }
                } else if (progressEnd.isNotEmpty()) {
                    append("📖 **阅读进度**: $progressLabel$progressEnd\n\n")
                }
            }
        } else {
            // Uses the unformatted end value and appends the unit suffix itself.
            val endProgress = record.getProgressEnd(progressType)
            if (endProgress.isNotEmpty()) {
                append("📖 **阅读至**: $endProgress${progressType.unitSuffix()}\n\n")
            }
        }

        // 批注
        val remark = record.remark
        // An empty remark writes no line.
        if (remark.isNotEmpty()) {
            append("💭 **批注**: $remark\n\n")
        }

        // Every record ends with a rule line; the file export adds a blank line after it.
        append("---\n")
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    /** 内容筛选类型 */
    enum class FilterType {
        NONE,
        BOOK,
        TAG,
    }

    fun exportAsMarkdown(
        onGetExportPath: (prefix: String?) -> String,
        onResult: (success: Boolean, fileListMode: Boolean, exportedPath: String, zipFiles: List<String>) -> Unit
    ) {
        // Loading is shown first, and each early return below hides it again.
        viewModelScope.launch {
            showLoading()
            val chapters = chapterRepository.getAllChapters()
            // Chapters are read once for all books and grouped by book id so each book's lookup is
            // a map access.
            val allChapters = chapters.groupBy { it.bookUid }
            val bookIds = books.value.map { it.id }
            // The note fetch depends only on the filter; TAG asks for the notes carrying any of
            // the chosen tags.
            val allNotes = when(filterType.value) {
                FilterType.NONE -> {
                    noteRepository.getAllNotes()
                }
                FilterType.BOOK -> {
                    noteRepository.getNotesByBooks(books.value.map {
                        it.id
                    })
                }
                FilterType.TAG -> {
                    noteRepository.getNotesByTagIds(selectedTags.map { it.id })
                }
            }
            // With no notes at all the export stops here, before reviews or records are read,
            // whatever the stats flag says.
            if (allNotes.isEmpty()){
                hideLoading()
                showToast("未发现书简")
                return@launch
            }
            // Notes are grouped by their Book value, so a book later finds its notes only when it
            // equals the note's Book.
            val allNotesMap = allNotes.groupBy {
                it.book
            }
            // Reviews are fetched only with remarks on; under NONE and TAG all reviews are
            // fetched, but only those of books being written reach the file.
            val allReviews = if (includeRemarks.value) {
                when(filterType.value) {
                    FilterType.BOOK -> {
                        reviewRepository.getReviewsByBooks(bookIds)
                    }
                    else -> {
                        reviewRepository.getAllReviews()
                    }
                }
            } else {
                emptyList()
            }
            val allReviewsGrouped = allReviews.groupBy { it.bookUid }
            // No chosen books (as under NONE or TAG) means every book the repository holds.
            val booksToExport = if (bookIds.isEmpty()) {
                bookRepository.books.value
            } else {
                bookRepository.getBooksByIds(bookIds)
            }
            // With stats on every candidate book is written even without notes; with stats off
            // only books that own notes are written, ordered by position.
            val booksNoteExport = if (includeStats.value) {
                booksToExport
            } else {
                allNotesMap.keys.sortedBy { it.position }
            }
            // The toast is passed to hideLoading, which gets a 250 ms delay.
            if (booksNoteExport.isEmpty()) {
                hideLoading(delayMillisecond = 250L) {
                    showToast("未选择书籍或书籍无书简")
                }
                return@launch
            }

            // Reading records are fetched with the same book ids and grouped by book id.
            val readRecordsMap = readingRepository.getReadRecordsByBooks(bookFilterIds = bookIds).groupBy {
                it.bookUid
            }
            // The single-file path; in per-book mode it is overwritten by each book's path and
            // stays as is only when no book is written.
            var exportedPath = onGetExportPath(null)
            val zipFiles = mutableListOf<String>()
            // Without dates every book is written to its own file
            val oneBookOnFile = !includeDates.value
            ContentChecks.validateContent("allNotes: ${allNotes.size} allChapters: ${chapters.size} allReviews ${allReviews.size} books: ${booksNoteExport.map { it.name }}")
            // The block yields true when every write finished and false after an IOException.
            val success = withContext(Dispatchers.IO) {
                var bufferedWriter: Sink? = null
                try {
                    // Single-file mode opens the sink once here; per-book mode leaves it null
                    // until the first book that qualifies.
                    if (!oneBookOnFile)
                        bufferedWriter = SystemFileSystem.sink(Path(exportedPath)).buffered()
                    ContentChecks.validateContent("bufferedWriter: $bufferedWriter")
                    booksNoteExport.forEach { book ->
                        val reviewsThisBook = allReviewsGrouped[book.id] ?: emptyList()
                        val notesThisBook = allNotesMap[book] ?: emptyList()
                        val reviewsItem = reviewsThisBook.isNotEmpty()
                        val notesItem = notesThisBook.isNotEmpty()
                        // A book is skipped only when it has no reviews, no notes and stats are
                        // off.
                        if (
                            reviewsItem || notesItem || includeStats.value
                        ) {
                            // The previous book's sink is flushed and closed before the next is
                            // opened, so one file is open at a time and finally closes the last.
                            if (oneBookOnFile) {
                                bufferedWriter?.flush()
                                bufferedWriter?.close()
                                ContentChecks.validateContent("oneBookOnFile closed")
                                exportedPath = onGetExportPath(book.name)
                                bufferedWriter = SystemFileSystem.sink(Path(exportedPath)).buffered()
                                zipFiles.add(exportedPath)
                            }

                            // The sink is non-null here: single-file mode opened it before the
                            // loop and per-book mode opened it just above.
                            bufferedWriter!!.writeString("# ${book.name}\n\n")
                            // Only covers whose address starts with "http" are written; the
                            // exporting flag picks the syntax.
                            if (book.cover.startsWith("http")) {
                                if (exporting.value) {
                                    bufferedWriter!!.writeString("![" + book.cover + "|200](" + book.cover + ")")
                                } else {
                                    bufferedWriter!!.writeString("<img src=\"" + book.cover + "\" width=200 align=center/>")
                                }
                            }
                            bufferedWriter!!.writeString("\n\n书名：${book.name}\n")
                            bufferedWriter!!.writeString("${com.patrykandpatrick.vico.views.common.bookInfoLine(book)}\n")
                            bufferedWriter!!.writeString("> 简介：${book.summary}\n")
                            if (reviewsItem){
                                bufferedWriter!!.writeString("\n## 书评\n")
                                // Reviews are written oldest first by creation time.
                                reviewsThisBook.sortedBy { it.createTime }.forEach { review ->
                                    bufferedWriter!!.writeString("书评: ${TimeUtils.formatDateTimeShort(review.createTime)} ${com.patrykandpatrick.vico.views.common.reviewStarText(review)}\n\n")
                                    if (review.review.isNotEmpty()) bufferedWriter!!.writeString("> ${review.review}\n\n")
                                }
                            }

                            val chaptersThisBook = allChapters[book.id] ?: emptyList()
                            val readRecordsThisBook = readRecordsMap[book.id] ?: emptyList()
                            if (readRecordsThisBook.isNotEmpty()) {
                                bufferedWriter!!.writeString("\n## 阅读记录\n\n")
                                // Reading records are written in order of start time.
                                readRecordsThisBook.sortedBy { it.startTime }.forEach { read ->
                                    bufferedWriter!!.writeString(formatRecord(read))
                                    bufferedWriter!!.writeString("\n")
                                }
                            }
                            if (notesItem) {
                                bufferedWriter!!.writeString("\n## 书简\n")
                                // Notes without a chapter id go to one list; the rest are bucketed
                                // by chapter id.
                                val notesNoChapter = mutableListOf<SelectableNoteInfo>()
                                val notesByChapter = hashMapOf<String, MutableList<SelectableNoteInfo>>()
                                notesThisBook.forEach {
                                    if (it.note.chapterUid.isNullOrEmpty()) {
                                        notesNoChapter.add(it)
                                    } else {
                                        // When the bucket exists the note is added; when it does
                                        // not, the safe call yields null and the immediately
                                        // invoked lambda creates the bucket holding this note.
                                        notesByChapter[it.note.chapterUid]?.add(it) ?: {
                                            notesByChapter[it.note.chapterUid] = mutableListOf(it)
                                        }()
                                    }
                                }
                                // Notes without a chapter are written first, before any chapter
                                // heading, each with a "标签:" line when tagged.
                                notesNoChapter.forEach {
                                    ContentChecks.validateContent("export: ${book.name} 无章节: ${it.note.note}")
                                    if (it.note.note.isNotEmpty()) bufferedWriter!!.writeString("${it.note.note}\n\n")
                                    if (it.note.thought.isNotEmpty()) bufferedWriter!!.writeString("> ${it.note.thought}\n\n")
                                    if (it.tags.isNotEmpty())
                                        bufferedWriter!!.writeString("标签: ${it.tags.joinToString(" ") { "#${it.name}" }}\n")
                                    bufferedWriter!!.writeString("------ \n")
                                }
                                // Chapters are walked in the order the repository returned them,
                                // and a heading is written only for a chapter that has notes; a
                                // note is written only when its chapter id matches one of this
                                // book's chapters.
                                chaptersThisBook.forEach { chapter ->
                                    val notesThisChapter = notesByChapter[chapter.id]
                                    if (!notesThisChapter.isNullOrEmpty()) {
                                        bufferedWriter!!.writeString("### ${chapter.title}\n\n")
                                        notesThisChapter.forEach {
                                            ContentChecks.validateContent("export: ${book.name} ${chapter.title}: ${it.note.note}")
                                            if (it.note.note.isNotEmpty()) bufferedWriter!!.writeString("${it.note.note}\n\n")
                                            if (it.note.thought.isNotEmpty()) bufferedWriter!!.writeString("> ${it.note.thought}\n\n")
                                            if (it.tags.isNotEmpty())
                                                // Here the tags are written without the label used
                                                // for unchaptered notes.
                                                bufferedWriter!!.writeString(it.tags.joinToString(" ") { "#${it.name}" } + "\n")
                                            bufferedWriter!!.writeString("------ \n")
                                        }
                                    }
                                }
                            }
                        }
                    }
                    true
                } catch (e: IOException) {
                    ContentChecks.validateContent("export error: $e ${e.stackTraceToString()}")
                    e.printStackTrace()
                    false
                } finally {
                    // A failure while closing is caught on its own so it cannot replace the
                    // success value already chosen.
                    try {
                        bufferedWriter?.flush()
                        bufferedWriter?.close()
                        ContentChecks.validateContent("finally closed")
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }
            hideLoading()
            // The caller gets the mode used, the last path written and, in per-book mode, every
            // book file; the list stays empty in single-file mode.
            onResult(success, oneBookOnFile, exportedPath, zipFiles)
        }
    }
}
