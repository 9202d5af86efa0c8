package com.valdelor.panda.shared.viewmodel.bookdetail

/**
 * How the book's note list shows chapters: the whole chapter tree, only the chapters that hold
 * notes, or the bare notes without chapter rows.
 */
enum class ShowChapterType {
    SHOW_ALL,
    SHOW_ONLY_NOTE,
    HIDE,
}
