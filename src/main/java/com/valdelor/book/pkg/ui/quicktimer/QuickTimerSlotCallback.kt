/*
 * A single function object handles two slot actions, chosen by mode. Mode 0 binds the first
 * selected book to the slot waiting in slotState. Any other mode clears the slot passed as the
 * argument. Both paths reload the config into configState, set slotState to null and show a toast.
 */
package com.valdelor.book.pkg.ui.quicktimer

import androidx.compose.runtime.MutableState
import androidx.fragment.app.FragmentActivity
import storage.KeyValueStore
import com.valdelor.book.pkg.extension.showToast

/**
 * 快捷计时槽位操作的共享回调。
 * mode = 0: bind (selectedBooks -> List<String>)
 * mode = 1: clear (slot -> Int)
 */
class QuickTimerSlotCallback(
    private val activity: FragmentActivity,
    private val manager: KeyValueStore,
    private val slotState: MutableState<Any?>,
    private val configState: androidx.compose.runtime.MutableState<Any?>,
    private val mode: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {

        when (mode) {
            0 -> {
                // The cast is unchecked, so the argument must be a List or this throws.
                val selectedBooks = p1 as List<*>
                // If no slot is waiting, this returns with nothing saved and slotState left as it
                // is.
                val slot = slotState.value as? Int ?: return
                // Only the first book is used. An empty list, or a first item that is not a
                // String, returns early.
                val bookId = selectedBooks.firstOrNull() as? String ?: return
                QuickTimerTileHelper.bindBook(activity, bookId, slot)
                val c = manager.getQuickTimerConfig()
                configState.value = c
                slotState.value = null
                showToast("已绑定到快捷计时 $slot")
            }
            else -> {
                val slot = p1 as Int
                val m = QuickTimerTileHelper.manager
                // This changes the config through the helper's injected store, then reads it back
                // through the constructor's manager.
                m.saveQuickTimerConfig(m.getQuickTimerConfig().clear(slot))
                QuickTimerTileHelper.requestTileListeningState(activity)
                val c = manager.getQuickTimerConfig()
                configState.value = c
                slotState.value = null
                showToast("已清空快捷计时 $slot")
            }
        }
    }
}
