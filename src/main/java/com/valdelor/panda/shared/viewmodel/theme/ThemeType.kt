package com.valdelor.panda.shared.viewmodel.theme

/**
 * The theme lists of the market; the ordinal is the type the theme list request sends.
 */
enum class ThemeType {
    ALL,
    RECOMMEND,
    RECENT,
}
