/*
 * Holds a reading position as serializable data and derives display labels, fractions, and chapter
 * titles or ids from it. Each NO_TIME type is handled the same as its timed counterpart. Chapter
 * lookups match `Chapter.position` against `startChapter`, `currentProgress`, or `realEndChapter`.
 * `realEndChapter` is shared by the range, title, id, and fraction members, so all of them treat
 * an `endChapter` of 0 the same way.
 */
package com.valdelor.panda.shared.domain.progress

import com.valdelor.panda.shared.domain.chapter.Chapter
import com.valdelor.panda.shared.domain.types.ProgressType
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so kotlinx serialization treats each one as optional when
 * decoding.
 */
@Serializable
data class Progress(
    val progressType: ProgressType = ProgressType.NONE,
    val totalProgress: Int = 0,
    val currentProgress: Int = 0,
    val startChapter: Int = 0,
    val endChapter: Int = 0,
    val chapters: List<Chapter> = emptyList(),
    val startReadTime: Long = 0L,
) {
    val currentProgressText: String
        get() {
            return when (progressType) {
                ProgressType.NONE -> {
                    ""
                }

                ProgressType.CHAPTER, ProgressType.CHAPTER_NO_TIME -> {
                    // The lookup position is clamped up to `startChapter`, so a progress value
                    // before the range still names the first chapter of the range.
                    val chapter: Chapter? =
                        chapters.firstOrNull { it.position == maxOf(currentProgress, startChapter) }
                    if (chapter != null) {
                        if (chapter.level > 1) {
                            // For a nested chapter, the label is prefixed with the nearest earlier
                            // level-1 chapter. For example, with "A" (level 1) at position 1 and
                            // "B" (level 2) at position 2, a progress of 2 gives "A | B".
                            val prantChapter =
                                chapters.lastOrNull { it.position < chapter.position && it.level == 1 }
                            if (prantChapter != null) {
                                "${prantChapter.title} | ${chapter.title}"
                            } else {
                                chapter.title
                            }
                        } else {
                            chapter.title
                        }
                    } else {
                        // When no chapter sits at that position, the label falls back to the first
                        // chapter's title, or to empty text if the list is empty.
                        chapters.firstOrNull()?.title ?: ""
                    }
                }

                ProgressType.PAGE, ProgressType.PAGE_NO_TIME -> {
                    "第 $currentProgress 页"
                }

                ProgressType.PERCENT, ProgressType.PERCENT_NO_TIME -> {
                    "$currentProgress%"
                }
            }
        }

    val endChapterTitle: String
        get() {
            return chapters.firstOrNull { it.position == realEndChapter }?.title ?: ""
        }

    val startChapterTitle: String
        get() {
            return chapters.firstOrNull { it.position == startChapter }?.title ?: ""
        }

    val totalProgressText: String
        get() {
            return when (progressType) {
                ProgressType.NONE -> {
                    ""
                }

                ProgressType.CHAPTER, ProgressType.CHAPTER_NO_TIME -> {
                    val text = StringBuilder()
                    // Only chapters whose position lies in the inclusive range `startChapter` to
                    // `realEndChapter` are counted.
                    val catalogChapters =
                        chapters.filter { it.position in startChapter..realEndChapter }
                    val chapterCount = catalogChapters.filter { it.level == 1 }.size
                    if (chapterCount != 0) {
                        text.append("共 $chapterCount 章")
                    }
                    // When the range has no level-1 entries, its level-2 entries are reported as
                    // chapters. When it mixes levels, level-2 entries are appended as sections.
                    // For example, 3 level-1 and 5 level-2 entries give "共 3 章，5 节".
                    if (chapterCount == 0) {
                        val courseCount = catalogChapters.filter { it.level == 2 }.size
                        text.append("共 $courseCount 章")
                    } else if (chapterCount != catalogChapters.size) {
                        val courseCount = catalogChapters.filter { it.level == 2 }.size
                        text.append("，$courseCount 节")
                    }
                    text.toString()
                }

                ProgressType.PAGE, ProgressType.PAGE_NO_TIME -> {
                    "共 $totalProgress 页"
                }

                ProgressType.PERCENT, ProgressType.PERCENT_NO_TIME -> {
                    "100%"
                }
            }
        }

    // An endChapter of 0 means the range runs to the last chapter.
    private val realEndChapter: Int
        get() {
            return if (endChapter == 0) {
                chapters.size
            } else {
                endChapter
            }
        }

    /**
     * Unlike `currentProgressText`, this matches the raw `currentProgress` without clamping it to
     * `startChapter`.
     */
    val currentChapterId: String?
        get() {
            return chapters.firstOrNull {
                it.position == currentProgress
            }?.id
        }

    val currentProgressPercent: Float
        get() {
            return when (progressType) {
                ProgressType.NONE -> {
                    0f
                }

                ProgressType.CHAPTER, ProgressType.CHAPTER_NO_TIME -> {
                    // The numerator is floored at 1. For example, with `startChapter` 3,
                    // `realEndChapter` 13, and `currentProgress` 3, the result is 1/10 = 0.1
                    // rather than 0. An empty range returns 0 to avoid division by zero.
                    val denominator = realEndChapter - startChapter
                    if (denominator == 0) 0f
                    else maxOf((currentProgress - startChapter), 1).toFloat() / denominator.toFloat()
                }

                ProgressType.PAGE, ProgressType.PAGE_NO_TIME -> {
                    // A `totalProgress` of 0 yields 0 instead of dividing by zero.
                    if (totalProgress == 0) 0f else (currentProgress.toFloat()) / totalProgress.toFloat()
                }

                // Here `currentProgress` is a whole percentage, so 45 becomes 0.45.
                ProgressType.PERCENT, ProgressType.PERCENT_NO_TIME -> {
                    (currentProgress.toFloat()) / 100f
                }
            }
        }

    val endChapterId: String?
        get() {
            return chapters.firstOrNull {
                it.position == realEndChapter
            }?.id
        }

    /**
     * Uses the same per-type formulas as `currentProgressPercent`, but applies them to a
     * caller-supplied progress value instead of the stored one.
     */
    fun getProgressPercent(progress: Int): Float {
        return when (progressType) {
            ProgressType.NONE -> {
                0f
            }

            ProgressType.CHAPTER, ProgressType.CHAPTER_NO_TIME -> {
                val numerator = maxOf((progress - startChapter), 1).toFloat()
                val denominator = realEndChapter - startChapter
                if (denominator == 0) 0f else numerator / denominator.toFloat()
            }

            ProgressType.PAGE, ProgressType.PAGE_NO_TIME -> {
                if (totalProgress == 0) 0f else progress.toFloat() / totalProgress.toFloat()
            }

            ProgressType.PERCENT, ProgressType.PERCENT_NO_TIME -> {
                progress.toFloat() / 100f
            }
        }
    }

    val startChapterId: String?
        get() {
            return chapters.firstOrNull {
                it.position == startChapter
            }?.id
        }
}
