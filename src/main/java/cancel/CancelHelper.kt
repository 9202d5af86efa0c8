package cancel

import android.app.Activity
import app.core.createInputConfirmPopup

/**
 * The reading record pages' duration editor.
 */
object CancelHelper {
    /**
     * Asks over [activity] for the reading duration in whole minutes, starting from [duration]
     * (seconds), and hands the confirmed value to [onDuration] in seconds. Text that is no number
     * changes nothing; without an activity nothing is shown.
     */
    fun cancelWith(activity: Activity?, duration: Long, onDuration: (Long) -> Unit) {
        if (activity == null) return
        createInputConfirmPopup("阅读时长", (duration / 60).toString(), "请输入阅读时长（分钟）", { text ->
            text.trim().toLongOrNull()?.let { minutes -> onDuration(minutes * 60) }
        }, 112)
    }
}
