package com.valdelor.panda.shared.viewmodel.export

import com.valdelor.panda.shared.base.app.BaseBookTagViewModel
import com.valdelor.panda.shared.domain.book.Book
import com.valdelor.panda.shared.domain.chapter.ChapterUseCase
import com.valdelor.panda.shared.domain.note.NoteUseCase
import com.valdelor.panda.shared.domain.reading.ReadRecord
import com.valdelor.panda.shared.domain.reading.ReadRecordUseCase
import com.valdelor.panda.shared.domain.review.ReviewUseCase
import com.valdelor.panda.shared.domain.types.ProgressType
import com.valdelor.panda.shared.helper.TimeUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import util.getUnitSuffix
import util.isNoTimeProgress
import util.usesPageOrPercent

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
    val filterType = _filterType.asStateFlow()

    /** 是否导出阅读记录的批注内容 */
    private val _includeRemarks = MutableStateFlow(true)
    val includeRemarks = _includeRemarks.asStateFlow()

    /** 导出中状态 */
    private val _exporting = MutableStateFlow(false)
    val exporting = _exporting.asStateFlow()

    /** 选中的书籍 */
    private val _books = MutableStateFlow<List<Book>>(emptyList())
    val books = _books.asStateFlow()

    private val _selectedBooks = MutableStateFlow<List<Book>>(emptyList())
    val selectedBooks = _selectedBooks.asStateFlow()

    private val tagName = MutableStateFlow("")

    fun setFilterType(type: FilterType) {
        _filterType.value = type
    }

    fun setIncludeDates(include: Boolean) {
        _includeDates.value = include
    }

    /**
     * Replaces the whole list. The export works only on what was loaded here.
     */
    fun loadBooks(bookIds: List<String>) {
        _books.value = getBookRepository().getBooksByIds(bookIds)
    }

    /**
     * 导出为 Markdown
     */
    fun exportAsMarkdown(onEmpty: () -> Unit, onResult: (markdown: String) -> Unit) {
        launchInScope {
            // The flag is set before the empty check and reset on both the empty and the normal
            // path.
            _exporting.value = true
            val books = _books.value
            if (books.isEmpty()) {
                _exporting.value = false
                onEmpty()
                return@launchInScope
            }
            // Each book gets a level-one heading, in list order. Its records are appended only
            // when includeStats is on.
            val markdown = buildString {
                books.forEach { book ->
                    append("# ${book.name}\n\n")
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
        // A record without a progress type is handled as NONE.
        val progressType = record.progressType ?: ProgressType.NONE
        val isNoTime = isNoTimeProgress(progressType)
        // For no-time progress only the start date is shown. Otherwise a non-zero fuzzyDate
        // replaces the real range. A range that ends on its start day shows the end as hour and
        // minute only.
        val dateText = if (isNoTime) {
            "📅 ${TimeUtils.formatDate(record.startTime)}"
        } else {
            val startDt = TimeUtils.toLocalDateTime(record.startTime)
            val endDt = TimeUtils.toLocalDateTime(record.endTime)
            val sameDay = startDt.date == endDt.date
            if (record.fuzzyDate != 0L) {
                "📅 ${TimeUtils.formatDate(record.fuzzyDate)}"
            } else if (sameDay) {
                "📅 ${TimeUtils.formatDateTime(record.startTime)} ~ ${TimeUtils.formatHourMinute(record.endTime)}"
            } else {
                "📅 ${TimeUtils.formatDateTime(record.startTime)} ~ ${TimeUtils.formatDateTime(record.endTime)}"
            }
        }

        append("### $dateText\n\n")

        // Duration and progress lines apply only to timed records. Untimed ones show just the
        // reached position.
        if (!isNoTime) {
            val duration = TimeUtils.formatDuration(record.duration)
            append("⏱️ **阅读时长**: ${duration.trim()}\n\n")

            if (usesPageOrPercent(progressType)) {
                val progressStart = record.getProgressStart(progressType)
                val progressEnd = record.formatProgressEnd(progressType)
                val progressLabel = record.formatProgressType(progressType)

                // A full range needs both start and end text. With only an end, just that value is
                // printed.
                if (progressStart.isNotEmpty() && progressEnd.isNotEmpty()) {
                    val diff = record.endProgress - record.startProgress
                    append("📖 **阅读进度**: $progressLabel$progressStart ~ $progressEnd\n\n")
                    // Amount and speed appear only when progress increased and duration is
                    // positive. Start 10 and end 40 gives an amount of 30 plus the unit suffix.
                    if (diff > 0 && record.duration > 0) {
                        val speed = record.getFloatSpeed(progressType, 2)
                        // Every type other than PAGE gets the per-minute percent unit.
                        val speedUnit = when (progressType) {
                            ProgressType.PAGE -> "页/分钟"
                            else -> "%/分钟"
                        }
                        append("📊 **阅读量**: $diff${getUnitSuffix(progressType)}\n\n")
                        append("🚀 **阅读速度**: $speed$speedUnit\n\n")
                    }
                } else if (progressEnd.isNotEmpty()) {
                    append("📖 **阅读进度**: $progressLabel$progressEnd\n\n")
                }
            }
        } else {
            val endProgress = record.getProgressEnd(progressType)
            if (endProgress.isNotEmpty()) {
                append("📖 **阅读至**: $endProgress${getUnitSuffix(progressType)}\n\n")
            }
        }

        // 批注
        val remark = record.remark
        // An empty remark adds no line.
        if (remark.isNotEmpty()) {
            append("💭 **批注**: $remark\n\n")
        }

        // Each record ends with a horizontal rule, which separates consecutive records.
        append("---\n")
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    /** 内容筛选类型 */
    enum class FilterType {
        NONE,
        GOOD_SENTENCE,
        DRAFT,
        NOTE,
        BOOK_TAG
    }
}
