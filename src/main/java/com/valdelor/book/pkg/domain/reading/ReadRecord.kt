package com.valdelor.book.pkg.domain.reading

import android.os.Parcelable
import com.valdelor.book.pkg.domain.StatusTimeLine
import com.valdelor.book.pkg.domain.book.Book
import com.valdelor.book.pkg.domain.book.Chapter
import com.valdelor.panda.shared.domain.types.ProgressType
import kotlinx.parcelize.Parcelize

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
     * A fuzzyDate of 0 means unset, so the timeline falls back to startTime.
     */
    override fun getTimeline(): Long {
        return if (fuzzyDate == 0L) startTime else fuzzyDate
    }

    fun formatProgressType(progressType: ProgressType): String {
        return when (progressType) {
            ProgressType.CHAPTER -> {
                "章节: "
            }

            ProgressType.PAGE -> {
                "页数: "
            }

            ProgressType.PERCENT -> {
                "百分比: "
            }

            ProgressType.NONE -> {
                ""
            }
        }
    }

    fun getProgressEnd(progressType: ProgressType): String {
        return when (progressType) {
            ProgressType.CHAPTER -> {
                "${endChapter?.title}"
            }

            ProgressType.PAGE -> {
                "$endProgress"
            }

            // No percent sign is appended here, unlike formatProgressEnd; an endProgress of 40
            // gives "40".
            ProgressType.PERCENT -> {
                "$endProgress"
            }

            ProgressType.NONE -> {
                ""
            }
        }
    }

    fun getProgressStart(progressType: ProgressType): String {
        return when (progressType) {
            ProgressType.CHAPTER -> {
                startChapter?.title ?: ""
            }

            ProgressType.PAGE -> {
                // Page 0 is treated as unset and shown as empty text.
                if (startProgress > 0) "$startProgress" else ""
            }

            ProgressType.PERCENT -> {
                // Unlike pages, 0 is a valid percent here: a startProgress of 0 gives "0%".
                if (startProgress >= 0) "$startProgress%" else ""
            }

            ProgressType.NONE -> {
                ""
            }
        }
    }

    fun formatProgress(progressType: ProgressType): String {
        return when (progressType) {
            ProgressType.CHAPTER -> {
                // Equal ids, including both chapters being null, show a single title; chapters A
                // and B give "A ~ B".
                if (startChapter?.id == endChapter?.id) {
                    startChapter?.title ?: ""
                } else {
                    "${startChapter?.title} ~ ${endChapter?.title}"
                }
            }

            ProgressType.PAGE -> {
                "${startProgress}~${endProgress}"
            }

            ProgressType.PERCENT -> {
                "${startProgress}~${endProgress}"
            }

            ProgressType.NONE -> {
                ""
            }
        }
    }

    fun formatProgressEnd(progressType: ProgressType): String {
        return when (progressType) {
            ProgressType.CHAPTER -> {
                // Matching ids, both null included, leave the end empty.
                if (startChapter?.id == endChapter?.id) {
                    ""
                } else {
                    "${endChapter?.title}"
                }
            }

            ProgressType.PAGE -> {
                // Zero or negative end values are hidden, so an end of 0 gives empty text for both
                // pages and percent.
                if (endProgress > 0)  "$endProgress" else ""
            }

            ProgressType.PERCENT -> {
                if (endProgress > 0)  "$endProgress%" else ""
            }

            ProgressType.NONE -> {
                ""
            }
        }
    }
}
