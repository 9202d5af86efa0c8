/*
 * Maps each ProgressType to the label shown for it. NONE gives an empty string, and each of the
 * other six types has its own label.
 */
package notetext

import com.valdelor.panda.shared.domain.types.ProgressType

fun ProgressType.displayName(): String = when (this) {
    ProgressType.NONE -> ""
    ProgressType.CHAPTER -> "\u7ae0\u8282"
    ProgressType.CHAPTER_NO_TIME -> "\u7ae0\u8282(\u65e0\u8ba1\u65f6)"
    ProgressType.PAGE_NO_TIME -> "\u9875\u7801(\u65e0\u8ba1\u65f6)"
    ProgressType.PAGE -> "\u9875\u7801"
    ProgressType.PERCENT_NO_TIME -> "\u767e\u5206\u6bd4(\u65e0\u8ba1\u65f6)"
    ProgressType.PERCENT -> "\u767e\u5206\u6bd4"
}
