/*
 * Maps settings enums to display titles. Each mapping is an exhaustive when expression, so adding
 * an enum constant fails compilation until a title is added here.
 */
@file:JvmName("AppSettingsKt")

package com.valdelor.book.pkg.domain.settings

import com.blankj.utilcode.util.StringUtils
import com.valdelor.book.pkg.R
import com.valdelor.panda.shared.domain.settings.NoteStyle
import com.valdelor.panda.shared.domain.settings.MainTab
import com.valdelor.panda.shared.domain.settings.MainTabLongClickEvent

/**
 * Returns fixed literal labels, with an emoji for PANDA, so locale never changes them.
 */
fun MainTab.title(): String {
    return when (this) {
        MainTab.PANDA -> "🐼"
        MainTab.BOOK_SHELF -> "书架"
        MainTab.NOTE -> "书简"
        MainTab.CHART -> "统计"
        MainTab.MEMORY -> "回忆"
        MainTab.MINE -> "我的"
    }
}


fun MainTabLongClickEvent.title(): String {
    return when (this) {
        MainTabLongClickEvent.START_READ_FIRST_BOOK -> "阅读第一本正在阅读的书"
        MainTabLongClickEvent.ADD_BOOK -> "添加书籍"
        MainTabLongClickEvent.LOCAL_SEARCH -> "本地搜索"
        MainTabLongClickEvent.SEE_CALENDAR -> "查看日历"
        MainTabLongClickEvent.ADD_NOTE -> "添加书简"
        MainTabLongClickEvent.ADD_READING_TIME -> "补录阅读时间"
    }
}

/**
 * Looks up titles from string resources at call time, so they follow the current app locale.
 */
fun NoteStyle.title(): String {
    return when (this) {
        NoteStyle.TOP_NOTE_BOTTOM_THOUGHT -> StringUtils.getString(R.string.top_note_bottom_thought)
        NoteStyle.TOP_THOUGHT_BOTTOM_NOTE -> StringUtils.getString(R.string.top_thought_bottom_note)
    }
}
