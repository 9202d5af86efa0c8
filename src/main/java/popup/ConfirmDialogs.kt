package popup

import android.app.AlertDialog
import com.blankj.utilcode.util.ActivityUtils

/** The app's yes/no prompt, shown over the activity on top. */
object ConfirmDialogs {

    /**
     * Shows [title] and [message] (an empty one is left out) with a cancel and a confirm button.
     * [onConfirm] runs on confirm; [onCancel] runs on cancel and when the prompt is closed by back
     * or a tap outside.
     */
    fun show(
        title: String = "提示",
        message: String = "",
        cancelText: String = "取消",
        confirmText: String = "确定",
        onCancel: (() -> Any?)? = null,
        onConfirm: (() -> Any?)? = null,
    ) {
        val activity = ActivityUtils.getTopActivity() ?: return
        AlertDialog.Builder(activity)
            .setTitle(title.ifEmpty { null })
            .setMessage(message.ifEmpty { null })
            .setNegativeButton(cancelText) { _, _ -> onCancel?.invoke() }
            .setPositiveButton(confirmText) { _, _ -> onConfirm?.invoke() }
            .setOnCancelListener { onCancel?.invoke() }
            .show()
    }
}
