/*
 * Passes a click to action only when more than intervalMillis have passed since the last accepted
 * click, timed on the elapsed-realtime clock.
 */
package swipe

import android.os.SystemClock
import android.view.View

/**
 * 防抖点击监听器
 * @param intervalMillis 防抖间隔时间(毫秒)
 * @param action 点击事件回调
 */
class DebouncedClickListener(
    @JvmField val intervalMillis: Long,
    @JvmField val action: Function1<View, Unit>
) : View.OnClickListener {

    @JvmField
    var lastClickTime = 0L

    override fun onClick(v: View) {
        val currentTime = SystemClock.elapsedRealtime()
        // The comparison is strict, so with a 500 ms interval a click exactly 500 ms later is
        // dropped.
        if (currentTime - lastClickTime > intervalMillis) {
            lastClickTime = currentTime
            action.invoke(v)
        }
    }
}
