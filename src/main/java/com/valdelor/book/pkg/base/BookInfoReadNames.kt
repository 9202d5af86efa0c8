package com.valdelor.book.pkg.base

import com.valdelor.book.pkg.domain.book.ChapterLevel1
import com.valdelor.book.pkg.domain.progress.Progress
import theme.ThemeColors

// The names under which the book info page reads its view model and the theme's text colours.

/** The book's progress: [BaseBookInfoViewModel.getProgress]. */
val BaseBookInfoViewModel.progress: Progress? get() = getProgress()

/** The book's chapters by level: [BaseBookInfoViewModel.getChapterLevels]. */
val BaseBookInfoViewModel.chapterLevels: List<ChapterLevel1> get() = getChapterLevels()

/** The introduction: [BaseBookInfoViewModel.getBookTitle]. */
val BaseBookInfoViewModel.bookTitle: String get() = getBookTitle()

/** The price in hundredths: [BaseBookInfoViewModel.getCurrentPage]. */
val BaseBookInfoViewModel.currentPage: Int get() = getCurrentPage()

/** The word count: [BaseBookInfoViewModel.getPageCount]. */
val BaseBookInfoViewModel.pageCount: Int get() = getPageCount()

/** A title's colour: the theme's text colour. */
fun ThemeColors.titleColor(): Int = textColor

/** Body text under a title of [color]: that colour faded. */
fun ThemeColors.contentColor(color: Int): Int = fadedColor(color)
