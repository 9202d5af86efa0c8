/*
 * Opens AppTextInputEditor on the activity's fragment manager with the content and default text; a
 * null activity shows nothing.
 */
package app.input

import androidx.fragment.app.FragmentActivity
import com.valdelor.book.pkg.ui.common.AppTextInputEditor

fun showTextInput(
    activity: FragmentActivity?,
    content: String,
    default: String?,
    callback: (String) -> Unit
) {
    if (activity == null) return
    AppTextInputEditor(content, callback, default)
        .show(activity.supportFragmentManager, "AppTextInputEditor")
}
