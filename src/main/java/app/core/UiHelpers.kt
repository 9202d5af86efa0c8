package app.core

import android.app.Activity
import android.text.InputType
import com.blankj.utilcode.util.ActivityUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.InputConfirmPopupView
import com.lxj.xpopup.impl.OnInputConfirmListener

/**
 * Asks for one line of text over the activity on top: [title] above a field that starts with
 * [content] and shows [hint] while empty. Confirm hands the typed text to [onConfirm] and closes
 * the popup. [defaultsMask] marks the optional settings the caller left at their defaults: with
 * bit 8 cleared the field takes a number (word count, total pages), with bit 16 cleared as well
 * a decimal one (price). Returns the popup shown, or null when no activity is on top.
 */
fun createInputConfirmPopup(
    title: String,
    content: String,
    hint: String,
    onConfirm: (String) -> Any?,
    defaultsMask: Int = 120,
): BasePopupView? {
    val activity = ActivityUtils.getTopActivity() ?: return null
    val popupView = InputConfirmPopupView(activity).setTitle(title, hint, content)
    if (defaultsMask and 8 == 0) {
        val decimal = if (defaultsMask and 16 == 0) InputType.TYPE_NUMBER_FLAG_DECIMAL else 0
        popupView.editText.inputType = InputType.TYPE_CLASS_NUMBER or decimal
    }
    popupView.inputConfirmListener = OnInputConfirmListener { onConfirm(it) }
    return XPopup.Builder(activity).asCustom(popupView).show()
}

/**
 * The same prompt as [createInputConfirmPopup], under the name the note detail and reading record
 * pages call it by.
 */
fun showInputDialog(
    title: String,
    content: String,
    hint: String,
    onConfirm: (String) -> Any?,
    defaultsMask: Int = 120,
): BasePopupView? = createInputConfirmPopup(title, content, hint, onConfirm, defaultsMask)

/**
 * The same prompt over the [activity] that the tag pages hold and pass first, in place of the
 * activity on top.
 */
fun showInputDialog(
    activity: Activity,
    title: String,
    content: String,
    hint: String,
    onConfirm: (String) -> Any?,
): BasePopupView {
    val popupView = InputConfirmPopupView(activity).setTitle(title, hint, content)
    popupView.inputConfirmListener = OnInputConfirmListener { onConfirm(it) }
    return XPopup.Builder(activity).asCustom(popupView).show()
}
