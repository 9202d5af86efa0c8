package dialog

import android.content.DialogInterface
import popup.ConfirmDialogs

// The confirm prompt of popup.ConfirmDialogs, as its callers write it. Callers name their
// arguments, each in its own words: every overload below takes one caller family's names. Where
// two families pass the same argument types, the parameters stand in another order, which named
// arguments leave free.

fun showConfirmDialog(
    title: String = "提示",
    message: String = "",
    cancelText: String = "取消",
    confirmText: String = "确定",
    onCancel: (() -> Any?)? = null,
    onConfirm: () -> Any?,
) = ConfirmDialogs.show(title, message, cancelText, confirmText, onCancel, onConfirm)

/** [target] runs on confirm (the reading timer's exit prompt). */
fun showConfirmDialog(target: () -> Any?, title: String, message: String) =
    showConfirmDialog(title = title, message = message, onConfirm = target)

/** [confirmBlock] runs on confirm, [onDismiss] when the prompt is cancelled. */
fun showConfirmDialog(title: String, message: String, confirmText: String, confirmBlock: () -> Any?, onDismiss: () -> Any?) =
    showConfirmDialog(title, message, confirmText = confirmText, onCancel = onDismiss, onConfirm = confirmBlock)

/** [onRight], the right-hand button, confirms. */
fun showConfirmDialog(message: String, onRight: () -> Any?) =
    showConfirmDialog(message = message, onConfirm = onRight)

/** [helper] runs on confirm of [msg]. */
fun showConfirmDialog(helper: () -> Any?, msg: String) =
    showConfirmDialog(message = msg, onConfirm = helper)

/** [content] is the message, [confirm] the confirm button's text. */
fun showConfirmDialog(title: String = "提示", content: String, confirm: String = "确定", onConfirm: () -> Any?) =
    showConfirmDialog(title, content, confirmText = confirm, onConfirm = onConfirm)

/** [dialogTitle] is the title (empty for none), [confirmButtonText] the confirm button's text. */
fun showConfirmDialog(onConfirm: () -> Any?, message: String, dialogTitle: String, confirmButtonText: String) =
    showConfirmDialog(dialogTitle, message, confirmText = confirmButtonText, onConfirm = onConfirm)

/** [buttonCallback] is the confirm button's click listener, [buttonTitle] its text. */
fun showConfirmDialog(message: String, buttonTitle: String, buttonCallback: (DialogInterface?, Int) -> Unit) =
    showConfirmDialog(message = message, confirmText = buttonTitle, onConfirm = { buttonCallback(null, DialogInterface.BUTTON_POSITIVE) })

/** [content] is the message, [positiveButtonStr] the confirm button's text. */
fun showConfirmDialog(content: String, positiveButtonStr: String, onConfirm: () -> Any?) =
    showConfirmDialog(message = content, confirmText = positiveButtonStr, onConfirm = onConfirm)

/** [text] is the message; [action] runs on confirm. */
fun showConfirmDialog(title: String, action: () -> Any?, text: String) =
    showConfirmDialog(title = title, message = text, onConfirm = action)
