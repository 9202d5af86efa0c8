/*
 * Turns a stored reading position into display text and a completion fraction, depending on the
 * progress type. Chapter types resolve positions against the chapter list, page types divide by
 * totalProgress, and percent types treat the value as out of 100. realEndChapter replaces an
 * endChapter of 0 with the chapter count, and feeds both the chapter fraction and the range
 * summary.
 */
package com.valdelor.book.pkg.domain.progress

import com.valdelor.book.pkg.domain.book.Chapter
import com.valdelor.panda.shared.domain.types.ProgressType
import kotlin.math.max

data class Progress(
    val progressType: ProgressType = ProgressType.NONE, // 进度类型
    val totalProgress: Int = 0, // 总页数
    val currentProgress: Int = 0, // 当前进度
    val startChapter: Int = 0, // 开始章节索引
    val endChapter: Int = 0, // 结束章节索引
    val chapters: List<Chapter> = listOf(), // 章节列表
) {

    /**
     * 实际结束章节。
     */
    private val realEndChapter: Int
        get() = if (endChapter == 0) chapters.size else endChapter

    /**
     * 当前进度文本。
     */
    val currentProgressText: String
        get() = when (progressType) {
            ProgressType.NONE -> ""
            ProgressType.CHAPTER, ProgressType.CHAPTER_NO_TIME -> {
                // The current value is raised to at least startChapter, so a position before the
                // range shows the start chapter's title.
                val chapter =
                    chapters.firstOrNull { it.position == max(currentProgress, startChapter) }
                chapter?.let {
                    if (chapter.level > 1) {
                        // A sub-chapter gets the nearest earlier level-1 chapter prefixed as
                        // "parent | child"; with no such parent, only its own title is shown.
                        val parentChapter =
                            chapters.lastOrNull { it.position < chapter.position && it.level == 1 }
                        parentChapter?.let { "${parentChapter.title} | ${chapter.title}" }
                            ?: chapter.title
                    } else {
                        chapter.title
                    }
                } ?: chapters.firstOrNull()?.title ?: ""
            }
            ProgressType.PAGE, ProgressType.PAGE_NO_TIME -> "第 $currentProgress 页"
            ProgressType.PERCENT, ProgressType.PERCENT_NO_TIME -> "%$currentProgress"
        }

    /**
     * 结束章节标题。
     */
    val endChapterTitle: String get() = chapters.firstOrNull { it.position == realEndChapter }?.title ?: ""

    /**
     * 开始章节标题。
     */
    val startChapterTitle: String get() = chapters.firstOrNull { it.position == startChapter }?.title ?: ""

    /**
     * 当前进度百分比。
     */
    val currentProgressPercent: Float
        get() = when (progressType) {
            ProgressType.NONE -> 0F
            ProgressType.CHAPTER, ProgressType.CHAPTER_NO_TIME -> {
                // The elapsed count is at least 1, e.g. start 2, end 10, current 6 gives 4/8 =
                // 0.5, and current 2 gives 1/8 = 0.125.
                max(currentProgress - startChapter, 1).toFloat() / (realEndChapter - startChapter).toFloat()
            }
            ProgressType.PAGE, ProgressType.PAGE_NO_TIME -> if (totalProgress <= 0) 0F else currentProgress.toFloat() / totalProgress.toFloat()
            ProgressType.PERCENT, ProgressType.PERCENT_NO_TIME -> currentProgress.toFloat() / 100F
        }

    /**
     * 获取进度百分比。
     */
    fun getProgressPercent(progress: Int): Float = when (progressType) {
        ProgressType.NONE -> 0F
        ProgressType.CHAPTER, ProgressType.CHAPTER_NO_TIME -> {
            // Uses the same formulas as currentProgressPercent, applied to the given value instead
            // of currentProgress.
            max(progress - startChapter, 1).toFloat() / (realEndChapter - startChapter).toFloat()
        }
        ProgressType.PAGE, ProgressType.PAGE_NO_TIME -> if (totalProgress <= 0) 0F else progress.toFloat() / totalProgress.toFloat()
        ProgressType.PERCENT, ProgressType.PERCENT_NO_TIME -> progress.toFloat() / 100F
    }


    /**
     * 阅读进度。
     */
    val progress: String
        get() = when (progressType) {
            ProgressType.NONE -> ""
            ProgressType.CHAPTER, ProgressType.CHAPTER_NO_TIME -> {
                val buffer = StringBuffer()
                // The range is inclusive at both ends and matches chapter positions, not list
                // indices.
                val list = chapters.filter { it.position in startChapter..realEndChapter }
                val chapterCount = list.filter { it.level == 1 }.size
                if (chapterCount != 0) {
                    buffer.append("共 ${chapterCount} 章")
                }
                // 如果章节数量为0，则显示二级章节数
                if (chapterCount == 0) {
                    buffer.append("共 ${list.filter { it.level == 2 }.size} 章")
                } else if (chapterCount != list.size) {
                    // Any entry that is not level 1 adds this suffix, which counts only level-2
                    // entries, e.g. 3 level-1 and 5 level-2 chapters give "共 3 章，5 节".
                    buffer.append("，${list.filter { it.level == 2 }.size} 节")
                }
                buffer.toString()
            }
            ProgressType.PAGE, ProgressType.PAGE_NO_TIME -> "共 $totalProgress 页"
            ProgressType.PERCENT, ProgressType.PERCENT_NO_TIME -> "%100"
        }

}
