/*
 * Widget tap setting with two constants and no target data.
 */
package com.valdelor.panda.shared.domain.widget

/**
 * 点击书籍小组件时打开应用或打开阅读计时。
 */
enum class BookWidgetClickAction {
    OPEN_APP,
    OPEN_READ_TIMER,
}
