/*
 * Default shelf tab setting; the constants carry only their names and order.
 */
package com.valdelor.panda.shared.domain.settings

/**
 * 打开书架时默认选中的状态页：全部、想读、在读、已读。
 */
enum class BookShelfDefaultTab {
    ALL,
    WANT,
    READING,
    READ,
}
