/*
 * Shows a non-empty message as a long toast after passing it through StringUtils.format with no
 * arguments; null or empty messages show nothing.
 */
package toast

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.StringUtils

fun showFormattedToast(msg: String?) {
    if (!msg.isNullOrEmpty()) {
        var text: String? = StringUtils.format(msg, *arrayOf<Any>())
        if (text == null) {
            text = "toast null"
        } else if (text.isEmpty()) {
            text = "toast nothing"
        }
        ToastUtils.showLong(text)
    }
}
