/*
 * Two orientations that SettingItem selects by ordinal from its hintType attribute.
 */
package com.ralnevik.common.base.options.settings

enum class SettingHint {
    VERTICAL,
    HORIZONTAL,
}
