// Stand-in for EasyFloat's float window manager (renamed package `floatwindow`): the open float
// windows by tag, looked up and dismissed by tag.
package floatwindow

import java.util.concurrent.ConcurrentHashMap

object FloatWindowManager {

    /** The open windows, keyed by their float tag ("default" when none was set). */
    @JvmField
    val windowMap: ConcurrentHashMap<String, FloatWindowRecord> = ConcurrentHashMap()

    @JvmStatic
    fun getHelper(tag: String?): FloatWindowRecord? = windowMap[tag ?: "default"]

    /** Removes the window; with force it goes at once, otherwise after its exit animation. */
    @JvmStatic
    fun dismiss(tag: String?, force: Boolean) {
        getHelper(tag)?.remove(force)
    }
}
