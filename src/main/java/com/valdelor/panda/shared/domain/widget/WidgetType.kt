package com.valdelor.panda.shared.domain.widget

/**
 * Picks which config type a widget's JSON is parsed as.
 */
enum class WidgetType {
    //笔记
    NOTE,

    //书籍
    BOOK,

    // Glance widgets: a book's reading calendar or bar chart, the reading summary as a calendar
    // or bar chart, and a note, a reading record or a review
    BOOK_CALENDAR,
    BOOK_BAR,
    SUMMARY_CALENDAR,
    SUMMARY_BAR,
    NOTE_GLANCE,
    RECORD_GLANCE,
    REVIEW_GLANCE,
}
