/*
 * Models one reading session of a book, with its start and end position held either as chapters or
 * as numeric page or percent progress, and adds list extensions that bucket sessions for
 * statistics. Each progress formatter switches on ProgressType, treats every *_NO_TIME value like
 * its timed counterpart and returns an empty string for NONE. The per-day, month, week and year
 * helpers sum durations and key each session by fuzzyDate when it is nonzero, otherwise by
 * startTime. groupByDate keeps the records themselves and keys them by startTime alone.
 */
package com.valdelor.book.pkg.domain.reading

import android.os.Parcelable
import com.valdelor.book.pkg.domain.StatusTimeLine
import com.valdelor.book.pkg.domain.book.Book
import com.valdelor.book.pkg.domain.book.Chapter
import com.valdelor.panda.shared.domain.types.ProgressType
import kotlinx.parcelize.Parcelize
import com.blankj.utilcode.util.TimeUtils
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Calendar
import java.util.Date
import java.util.Locale

@Parcelize
data class ReadRecord(
    val id: String,
    val bookUid: String,
    val duration: Long,
    val remark: String,
    val isCountdown: Boolean,
    val isFinished: Boolean,
    val startTime: Long = 0L,
    val endTime: Long = 0L,
    val fuzzyDate: Long = 0L,
    val startChapterId: String?,
    val endChapterId: String?,
    val startChapter: Chapter? = null,
    val endChapter: Chapter? = null,
    val startProgress: Int,
    val endProgress: Int,

    val isDeleted: Boolean = false,
    val createTime: Long = 0L,
    val updateTime: Long = 0L,
    val syncTime: Long = 0L,

    //extra
    val book: Book? = null,

    ) : StatusTimeLine, Parcelable {

    /**
     * A nonzero fuzzyDate takes precedence over startTime, and 0 marks it as unset.
     */
    override val timeline: Long
        get() = if (fuzzyDate == 0L) startTime else fuzzyDate

    /**
     * Returns only the label prefix for the kind of progress, not the value, and NONE gets no
     * label.
     */
    fun formatProgressType(progressType: ProgressType): String {
        return when (progressType) {
            ProgressType.CHAPTER, ProgressType.CHAPTER_NO_TIME -> {
                "章节: "
            }

            ProgressType.PAGE, ProgressType.PAGE_NO_TIME -> {
                "页数: "
            }

            ProgressType.PERCENT, ProgressType.PERCENT_NO_TIME -> {
                "百分比: "
            }

            ProgressType.NONE -> {
                ""
            }
        }
    }

    /**
     * Unlike getProgressStart, this prints the end value even when it is zero or negative, and
     * percent gets no % suffix.
     */
    fun getProgressEnd(progressType: ProgressType): String {
        return when (progressType) {
            ProgressType.CHAPTER, ProgressType.CHAPTER_NO_TIME -> {
                endChapter?.title ?: ""
            }

            ProgressType.PAGE, ProgressType.PAGE_NO_TIME -> {
                "$endProgress"
            }

            ProgressType.PERCENT, ProgressType.PERCENT_NO_TIME -> {
                "$endProgress"
            }

            ProgressType.NONE -> {
                ""
            }
        }
    }

    fun getProgressStart(progressType: ProgressType): String {
        return when (progressType) {
            ProgressType.CHAPTER, ProgressType.CHAPTER_NO_TIME -> {
                startChapter?.title ?: ""
            }

            ProgressType.PAGE, ProgressType.PAGE_NO_TIME -> {
                // A start page of 0 counts as unset and shows blank, while a start percent of 0
                // still shows as 0%.
                if (startProgress > 0) "$startProgress" else ""
            }

            ProgressType.PERCENT, ProgressType.PERCENT_NO_TIME -> {
                if (startProgress >= 0) "$startProgress%" else ""
            }

            ProgressType.NONE -> {
                ""
            }
        }
    }

    fun formatProgress(progressType: ProgressType): String {
        return when (progressType) {
            ProgressType.CHAPTER, ProgressType.CHAPTER_NO_TIME -> {
                // Equal ids, including both chapters being null, collapse the range to the start
                // title alone; otherwise a missing title becomes blank on its side of the ~.
                if (startChapter?.id == endChapter?.id) {
                    startChapter?.title ?: ""
                } else {
                    "${startChapter?.title ?: ""} ~ ${endChapter?.title ?: ""}"
                }
            }

            // Values are printed raw, so 0 and negative numbers appear and percent has no % sign.
            ProgressType.PAGE, ProgressType.PAGE_NO_TIME -> {
                "${startProgress}~${endProgress}"
            }

            ProgressType.PERCENT, ProgressType.PERCENT_NO_TIME -> {
                "${startProgress}~${endProgress}"
            }

            ProgressType.NONE -> {
                ""
            }
        }
    }

    fun formatProgressEnd(progressType: ProgressType): String {
        return when (progressType) {
            ProgressType.CHAPTER, ProgressType.CHAPTER_NO_TIME -> {
                // The same chapter at both ends, or both chapters null, yields a blank end.
                if (startChapter?.id == endChapter?.id) {
                    ""
                } else {
                    endChapter?.title ?: ""
                }
            }

            ProgressType.PAGE, ProgressType.PAGE_NO_TIME -> {
                // Zero counts as having no end position, for pages and percent alike.
                if (endProgress > 0)  "$endProgress" else ""
            }

            ProgressType.PERCENT, ProgressType.PERCENT_NO_TIME -> {
                if (endProgress > 0)  "$endProgress%" else ""
            }

            ProgressType.NONE -> {
                ""
            }
        }
    }
}

/**
 * mutableMapOf keeps days in the order each first appears in the list.
 */
fun List<ReadRecord>.groupByDate(): Map<LocalDate, List<ReadRecord>> {
    val dataMap: MutableMap<LocalDate, MutableList<ReadRecord>> = mutableMapOf()
    val iterator = this.iterator()
    while (iterator.hasNext()) {
        val next = iterator.next()
        val date = TimeUtils.millis2Date(next.startTime)
        // java.util.Date getters count years from 1900 and months from 0, so year 124 and month 0
        // become January 2024.
        val localDate = LocalDate.of(
            date.year + 1900, date.month + 1, date.date
        )
        val dataList = dataMap[localDate] ?: mutableListOf()
        dataList.add(next)
        dataMap[localDate] = dataList
    }
    return dataMap
}

/**
 * The key is the epoch millis of local midnight in the default time zone, so sessions of 30 and 45
 * minutes on one day sum to 75 minutes under one key. The accumulator is null only for a key's
 * first element, which the first flag covers.
 */
fun List<ReadRecord>.groupByDay(): Map<Long, Long> = groupingBy { keyDate ->
    val date = Calendar.getInstance()
    date.timeInMillis = if (keyDate.fuzzyDate != 0L) keyDate.fuzzyDate else keyDate.startTime
    date[Calendar.HOUR_OF_DAY] = 0
    date[Calendar.MINUTE] = 0
    date[Calendar.SECOND] = 0
    date[Calendar.MILLISECOND] = 0
    date.timeInMillis
}.aggregate { _, accumulator: Long?, element, first ->
    if (first) element.duration else accumulator!! + element.duration
}

fun List<ReadRecord>.groupByMonth(): Map<String, Long> = groupingBy { keyDate ->
    val date = Date(if (keyDate.fuzzyDate != 0L) keyDate.fuzzyDate else keyDate.startTime)
    // Builds a new formatter for each record and yields keys such as 2024-03 in the default time
    // zone.
    SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(date)
}.aggregate { _, accumulator: Long?, element, first ->
    if (first) element.duration else accumulator!! + element.duration
}

fun List<ReadRecord>.groupByWeek(): Map<Int, Long> = groupingBy { keyDate ->
    val date = Calendar.getInstance()
    date.timeInMillis = if (keyDate.fuzzyDate != 0L) keyDate.fuzzyDate else keyDate.startTime
    // WEEK_OF_YEAR carries no year and follows the default locale's week rules, so week 1 of two
    // different years shares one key.
    date[Calendar.WEEK_OF_YEAR]
}.aggregate { _, accumulator: Long?, element, first ->
    if (first) element.duration else accumulator!! + element.duration
}

fun List<ReadRecord>.groupByYear(): Map<Int, Long> = groupingBy { keyDate ->
    val date = Calendar.getInstance()
    date.timeInMillis = if (keyDate.fuzzyDate != 0L) keyDate.fuzzyDate else keyDate.startTime
    date[Calendar.YEAR]
}.aggregate { _, accumulator: Long?, element, first ->
    if (first) element.duration else accumulator!! + element.duration
}

fun ReadRecord.readHour(): Int {
    val date = Calendar.getInstance()
    // This makes the same fuzzyDate-over-startTime choice as timeline and reads the hour in the
    // default time zone.
    date.timeInMillis = if (this.fuzzyDate != 0L) this.fuzzyDate else this.startTime
    // HOUR_OF_DAY is the 24-hour field, from 0 to 23.
    return date[Calendar.HOUR_OF_DAY]
}
