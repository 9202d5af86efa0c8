/*
 * Home bottom-section setting; two of its three choices are calendar views.
 */
package com.valdelor.panda.shared.domain.settings

/**
 * 首页底部区域显示的内容：随机回顾、阅读事件日历或阅读封面日记。
 */
enum class HomeBottom {
    NOTE,
    CALENDAR_EVENT,
    CALENDAR_DIARY,
}
