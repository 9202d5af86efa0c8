package com.valdelor.book.pkg.ui.book.note

/**
 * The sheet the book's note page has open: the chapter-visibility options or the move-to target
 * options (the page keeps null while none is open).
 */
enum class BookNoteSheet {
    ChapterVisibility,
    MoveTarget,
}
