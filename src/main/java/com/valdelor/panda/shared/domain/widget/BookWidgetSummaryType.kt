/*
 * Scope setting for the book widget's totals, with two constants and no data.
 */
package com.valdelor.panda.shared.domain.widget

/**
 * 书籍小组件统计的范围：全部书籍或当前这本书。
 */
enum class BookWidgetSummaryType {
    ALL,
    CURRENT_BOOK,
}
