/*
 * Holds the app's user preferences as one immutable, serializable value in which every property
 * has a default, so a bare instance is the complete default set.
 */
package com.valdelor.panda.shared.domain.settings

import kotlinx.serialization.Serializable

/**
 * Because every property has a default, decoding data that lacks a property fills it from that
 * default instead of failing, and the gateway default reads the system property each time an
 * instance is built.
 */
@Serializable
data class AppSettings(
    val mainTab: MainTab = MainTab.PANDA,
    val fontSize: Int = 14,
    val fontLineHeight: Float = 4.0f,
    val autoStartReadTimer: Boolean = false,
    val autoStartFloatWhenBackground: Boolean = false,
    val showDayReport: Boolean = true,
    val showWeekReport: Boolean = true,
    val showMonthReport: Boolean = true,
    val showYearReport: Boolean = true,
    val showNoteInfo: Boolean = true,
    val homeBottom: HomeBottom = HomeBottom.CALENDAR_DIARY,
    val bookListStyle: BookListStyle = BookListStyle.GRID_3,
    val bookShelfDefaultTab: BookShelfDefaultTab = BookShelfDefaultTab.ALL,
    val enableClipboardBookDetection: Boolean = false,
    /** 已弹出过年度报告的年份 */
    val annualReportShownYear: Int = 0,
    /** The gateway server that the import's book-info, progress and reading-time syncs call (the system property weread.gateway.host when set). */
    val calvazaApiBaseUrl: String? = System.getProperty("weread.gateway.host", "https://i.calvaza.qq.com"),
) {
    companion object {
        /**
         * Same as the no-argument constructor, giving for example fontSize 14 and mainTab PANDA.
         */
        fun defaultSettings() = AppSettings()
    }
}
