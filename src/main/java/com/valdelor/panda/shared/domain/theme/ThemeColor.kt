/*
 * Defines a serializable colour scheme: a name, a dark-mode flag and five pairs of colours, each a
 * fill and the colour drawn on it. Each colour is a Long so opaque literals like 0xFF27655A, above
 * Int's maximum, fit. Every field has a default, so decoding tolerates missing keys, and unset
 * colours are 0.
 */
package com.valdelor.panda.shared.domain.theme

import kotlinx.serialization.Serializable

// 主题配色方案
@Serializable
data class ThemeColor(
    val name: String = "",
    val darkMode: Boolean = false,      // 是否为夜间模式变体

    val primary: Long = 0,            // 主题色
    val onPrimary: Long = 0,          // 主题色上的颜色

    val background: Long = 0,         // 背景颜色
    val onBackground: Long = 0,       // 背景上的颜色

    val surface: Long = 0,            // 界面背景颜色
    val onSurface: Long = 0,          // 界面背景上的颜色

    val card: Long = 0,               // 卡片背景颜色
    val onCard: Long = 0,             // 卡片背景上的颜色

    val tag: Long = 0,                // 标签颜色
    val onTag: Long = 0,              // 标签颜色上的颜色
) {
    companion object {
        @JvmField
        val default = ThemeColor(
            name = "默认",
            darkMode = false,
            primary = 0xFF27655A,         // #27655A
            onPrimary = 0xFFFFFFFF,       // #FFFFFF
            background = 0xFFEEEEEF,      // #EEEEEF
            onBackground = 0xFF0C101B,    // #0C101B
            surface = 0xFFFFFFFF,         // #FFFFFF
            onSurface = 0xFF0C101B,       // #0C101B
            card = 0xFFFFFFFF,            // #FFFFFF
            onCard = 0xFF0C101B,          // #0C101B
            tag = 0xFFFFFFFF,             // #FFFFFF
            onTag = 0xFF0C101B,           // #0C101B
        )
    }
}
