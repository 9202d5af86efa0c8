package settingsuffix

import com.ralnevik.common.base.options.settings.SettingSuffix

/**
 * The suffix shows the switch.
 */
val SettingSuffix.isSwitch: Boolean
    get() = this == SettingSuffix.SWITCH

/**
 * The suffix shows the arrow icon.
 */
val SettingSuffix.isChevron: Boolean
    get() = this == SettingSuffix.CHEVRON

/**
 * The suffix shows the arrow's place as a check mark.
 */
val SettingSuffix.chevronIsCheck: Boolean
    get() = this == SettingSuffix.CHECK
