/*
 * Synchronous startup task that reads the saved night mode from PrefsHolder and passes it to
 * flipNightMode, with settingHelper and NightModeHelper as receivers.
 */
package app.startup

import app.util2.NamedLock
import javax.inject.Inject
import prefs.PrefsHolder
import util.helper.NightModeHelper
import util.helper.SettingHelper

/**
 * 👉 按已保存的设置应用夜间模式
 */
class SettingTask @Inject constructor(private val settingHelper: SettingHelper) : NamedLock("SettingTask", isAsync = false) {
    override fun run(name: String) {
        settingHelper.run {
            NightModeHelper.run {

                // The stored value -1 and the value 2 pass through unchanged, while any other
                // value, such as 0 or 5, becomes 1.
                if (PrefsHolder.instance().store().nightMode() == -1) {
                    flipNightMode(
                        -1
                    )
                } else {
                    // nightMode() is read again here, so the two reads must return the same value
                    // for this mapping to hold.
                    if (PrefsHolder.instance().store().nightMode() == 2) {
                        flipNightMode(2)
                    } else {
                        flipNightMode(1)
                    }
                }

                PrefsHolder.instance().store().getBoolean("x5_web_view", true)
            }
        }
    }
}
