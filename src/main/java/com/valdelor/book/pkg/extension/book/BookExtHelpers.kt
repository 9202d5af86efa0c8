package com.valdelor.book.pkg.extension.book

import androidx.fragment.app.FragmentActivity
import app.ui.color.ColorHelper
import com.blankj.utilcode.util.LogUtils
import com.valdelor.book.pkg.domain.book.Chapter
import com.valdelor.book.pkg.domain.book.ChapterLevel1
import com.valdelor.book.pkg.ui.common.ChapterSelectorDialog
import theme.ThemeColors
import com.valdelor.panda.shared.domain.chapter.Chapter as SharedChapter

/**
 * Opens the chapter picker over [chapters] (each top-level chapter followed by its sections);
 * [onSelect] gets the picked chapter.
 */
fun showChapterSelector(activity: FragmentActivity, chapters: List<ChapterLevel1>, onSelect: (Chapter) -> Unit) {
    val all = chapters.flatMap { level -> listOf(level.chapter) + level.itemSublist.orEmpty().filterIsInstance<Chapter>() }
    val rows = all.map {
        SharedChapter(it.id, it.bookUid, it.level, it.title, it.position, it.wordCount, it.isDeleted, it.createTime, it.updateTime, it.syncTime)
    }
    ChapterSelectorDialog(rows, null) { picked -> all.firstOrNull { it.id == picked.id }?.let(onSelect) }
        .show(activity.supportFragmentManager, "ChapterSelectorDialog")
}

/** The same picker over this activity; [onSelect] gets the picked chapter, if the caller wants it. */
@JvmName("showChapterSelectorOver")
fun FragmentActivity.showChapterSelector(chapters: List<ChapterLevel1>, onSelect: (Chapter) -> Unit = { LogUtils.i("chapter: ${it.title}") }) =
    showChapterSelector(this, chapters, onSelect)

/** The colour of [hsl] with its lightness set to [lStepPercent] (0f to 1f). */
fun ThemeColors.adjustHsl(hsl: FloatArray, lStepPercent: Float): Int = ColorHelper.hslToColor(hsl, l = lStepPercent)

/** [color] with its lightness set to [lStepPercent] (0f to 1f). */
fun ThemeColors.adjustColor(color: Int, lStepPercent: Float): Int = ColorHelper.adjustColor(color, l = lStepPercent)

/** The theme's primary colour. */
fun ThemeColors.primaryColor(): Int = ColorHelper.colorPrimary()
