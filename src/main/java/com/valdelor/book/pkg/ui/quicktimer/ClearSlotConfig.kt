/*
 * Clears one slot in the stored quick timer config, saves the result, and returns the updated
 * config.
 */
package com.valdelor.book.pkg.ui.quicktimer

import com.valdelor.panda.shared.domain.quicktimer.QuickTimerTileConfig

internal fun clearSlotConfig(slotIndex: Int): QuickTimerTileConfig {
    val manager = QuickTimerTileHelper.manager
    val updated = manager.getQuickTimerConfig().clear(slotIndex)
    manager.saveQuickTimerConfig(updated)
    return updated
}
