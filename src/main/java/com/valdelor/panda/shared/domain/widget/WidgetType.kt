package com.valdelor.panda.shared.domain.widget

/**
 * Picks which config type a widget's JSON is parsed as.
 */
enum class WidgetType {
    //笔记
    NOTE,

    //书籍
    BOOK
}
