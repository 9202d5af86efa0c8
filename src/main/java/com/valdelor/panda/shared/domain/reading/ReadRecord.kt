/*
 * A serializable record of one reading session that turns its data into display strings. It stores
 * a book id, a duration in seconds, start and end chapters, and integer start and end progress.
 * Every formatter takes a ProgressType and switches on it: chapter types read the attached Chapter
 * objects, while page and percent types read startProgress and endProgress. The timeline value
 * used for ordering prefers fuzzyDate over startTime. The speed helpers divide progress gained by
 * duration and scale the result to a per-minute rate.
 */
package com.valdelor.panda.shared.domain.reading

import com.valdelor.panda.shared.domain.book.Book
import com.valdelor.panda.shared.domain.chapter.Chapter
import com.valdelor.panda.shared.domain.types.ProgressType
import sync.config.TimelineProvider
import helper.toDefaultPrecisionString
import kotlinx.serialization.Serializable

@Serializable
data class ReadRecord(
    val id: String,
    val bookUid: String,
    /**
     * unit second
     */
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
    val createTime: Long = 0,
    val updateTime: Long = 0,
    val syncTime: Long = 0,
    val progressType: ProgressType? = null,
    var book: Book? = null
) : TimelineProvider {
    /**
     * Uses fuzzyDate whenever it is non-zero, otherwise startTime; e.g. fuzzyDate 0 and startTime
     * 1000 gives 1000.
     */
    override val timeline: Long
        get() = if (fuzzyDate != 0L) fuzzyDate else startTime

    /**
     * Each _NO_TIME variant shares its label with its base type, and NONE gives no label at all.
     */
    fun formatProgressType(progressType: ProgressType): String {
        return when (progressType) {
            ProgressType.NONE -> ""
            ProgressType.CHAPTER,
            ProgressType.CHAPTER_NO_TIME -> "章节: "
            ProgressType.PAGE,
            ProgressType.PAGE_NO_TIME -> "页数: "
            ProgressType.PERCENT,
            ProgressType.PERCENT_NO_TIME -> "百分比: "
        }
    }

    /**
     * For chapter types this is empty when both chapter ids are equal, including when both
     * chapters are null, so a single-chapter session shows no end. Page and percent values show
     * only when endProgress is above 0.
     */
    fun formatProgressEnd(progressType: ProgressType): String {
        return when (progressType) {
            ProgressType.NONE -> ""
            ProgressType.CHAPTER,
            ProgressType.CHAPTER_NO_TIME ->{
                if (startChapter?.id == endChapter?.id){
                    ""
                }else{
                    endChapter?.title ?: ""
                }
            }
            ProgressType.PAGE,
            ProgressType.PAGE_NO_TIME -> endProgress.takeIf { endProgress > 0 }?.toString() ?: ""
            ProgressType.PERCENT,
            ProgressType.PERCENT_NO_TIME -> endProgress.takeIf { endProgress > 0 }?.let { "$it%" } ?: ""
        }
    }

    /**
     * Unlike formatProgressEnd, this keeps a start of 0 (the test is >= 0) and blanks only
     * negative values.
     */
    fun getProgressStart(progressType: ProgressType): String {
        return when (progressType) {
            ProgressType.NONE -> ""
            ProgressType.CHAPTER,
            ProgressType.CHAPTER_NO_TIME -> startChapter?.title ?: ""
            ProgressType.PAGE,
            ProgressType.PAGE_NO_TIME -> startProgress.takeIf { it >= 0 }?.toString() ?: ""
            ProgressType.PERCENT,
            ProgressType.PERCENT_NO_TIME -> startProgress.takeIf { it >= 0 }?.let { "$it%" } ?: ""
        }
    }

    /**
     * Page and percent print endProgress unfiltered, so 0 or negative values appear as they are,
     * and percent gets no % sign here.
     */
    fun getProgressEnd(progressType: ProgressType): String {
        return when (progressType) {
            ProgressType.NONE -> ""
            ProgressType.CHAPTER,
            ProgressType.CHAPTER_NO_TIME -> endChapter?.title ?: ""
            ProgressType.PAGE,
            ProgressType.PAGE_NO_TIME -> endProgress.toString()
            ProgressType.PERCENT,
            ProgressType.PERCENT_NO_TIME -> endProgress.toString()
        }
    }

    /**
     * The page unit carries a trailing space, while percent has none and chapter types have no
     * unit.
     */
    fun progressTypeUnit(progressType: ProgressType): String {
        return when (progressType) {
            ProgressType.NONE -> ""
            ProgressType.CHAPTER,
            ProgressType.CHAPTER_NO_TIME -> ""
            ProgressType.PAGE,
            ProgressType.PAGE_NO_TIME -> "页 "
            ProgressType.PERCENT,
            ProgressType.PERCENT_NO_TIME -> "%"
        }
    }

    /**
     * One chapter title is shown when the ids match; otherwise the form is "A ~ B", with missing
     * titles left blank. Page and percent give e.g. 10 and 25 as "10~25", with no unit.
     */
    fun formatProgress(progressType: ProgressType): String {
        return when (progressType) {
            ProgressType.NONE -> ""
            ProgressType.CHAPTER,
            ProgressType.CHAPTER_NO_TIME ->
                if (startChapter?.id == endChapter?.id) {
                    startChapter?.title ?: ""
                } else {
                    "${startChapter?.title ?: ""} ~ ${endChapter?.title ?: ""}"
                }
            ProgressType.PAGE,
            ProgressType.PAGE_NO_TIME -> "$startProgress~$endProgress"
            ProgressType.PERCENT,
            ProgressType.PERCENT_NO_TIME -> "$startProgress~$endProgress"
        }
    }

    /**
     * Rate per minute is (endProgress - startProgress) / duration * 60; e.g. 30 pages over 600 s
     * gives 3.0, formatted with 1 decimal place for pages and 2 for percent. Any other type, a
     * non-positive duration or no gain yields an empty string.
     */
    fun getSpeed(progressType: ProgressType): String {
        return if (duration <= 0L) {
            ""
        } else {
            val progress = endProgress - startProgress
            if (progress > 0) {
                val speed = progress.toFloat() / duration.toFloat() * 60
                when (progressType) {
                    ProgressType.PAGE -> speed.toDefaultPrecisionString(1) + "页/分钟"
                    ProgressType.PERCENT -> speed.toDefaultPrecisionString(2) + "%/分钟"
                    else -> {
                        ""
                    }
                }
            } else {
                ""
            }
        }
    }

    fun getFloatSpeed(progressType: ProgressType, numOfDec: Int = 1): Float {
        val progress = endProgress - startProgress
        if (progress > 0) {
            if (duration > 0) {
                // Multiplies by 60 before dividing by the Long duration; e.g. a gain of 5 over 300
                // s gives 1.0.
                val speed = progress.toFloat() * 60 / duration
                when (progressType) {
                    ProgressType.PAGE -> {
                        // Rounds by formatting to numOfDec decimal places and parsing the string
                        // back to a Float; _NO_TIME and chapter types fall through to 0f.
                        return speed.toDefaultPrecisionString(numOfDec).toFloat()
                    }
                    ProgressType.PERCENT ->{
                        return speed.toDefaultPrecisionString(numOfDec).toFloat()
                    }
                    else -> {
                        return 0f
                    }
                }
            } else {
                return 0f
            }
        } else {
            return 0f
        }
    }

}
