package com.ralnevik.common.base.options.settings

/**
 * Content styling modes for SettingItem; TIP fades the content color when it is empty.
 */
enum class SettingSuffixText {
    NONE,
    TIP,
}
