package com.ralnevik.common.base.options.settings

/**
 * Trailing control kinds for SettingItem, set from XML by ordinal or from code.
 */
enum class SettingSuffix {
    NONE,
    SWITCH,
    CHEVRON,
    CHECK,
}
