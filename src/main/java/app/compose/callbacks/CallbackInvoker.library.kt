// Library code that the tree's merged CallbackInvoker held in kinds no file builds: the Compose
// runtime's nested-snapshot registration, the multiplatform WebView's factory and Vico's tap
// interaction. The lines stand here unchanged, out of the build (left-out.txt).
package app.compose.callbacks

import android.content.Context
import android.os.Bundle
import android.webkit.WebView
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.snapshots.l_2
import androidx.compose.runtime.snapshots.q_2
import androidx.compose.runtime.snapshots.s_2
import androidx.compose.ui.focus.FocusState
import app.chart2.Tap
import app.geometry.TapOffset
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.valdelor.book.pkg.widget.book.bar.WidgetConfigBookBarActivity
import com.valdelor.book.pkg.widget.book.calendar.WidgetConfigBookCalendarActivity
import com.valdelor.book.pkg.widget.config.book.WidgetConfigBookActivity
import com.valdelor.panda.shared.domain.chapter.Chapter
import com.valdelor.panda.shared.domain.widget.WidgetConfig
import com.valdelor.panda.shared.domain.widget.WidgetType
import com.multiplatform.webview.web.o_2
import com.patrykandpatrick.vico.views.common.d_2

class CallbackInvokerLibrary(
    private val callback: ((Any?) -> Any?)?,
    private val kind: Int,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST", "UNUSED_ANONYMOUS_PARAMETER")
    override fun invoke(value: Any?): Any? {
        // kind picks the cast applied to value. A value of another type throws ClassCastException,
        // and any kind above 17 falls to the last branch.
        when (kind) {
            2 -> {
                val snapshot = callback!!.invoke(value as q_2) as l_2
                // 新快照的 id 登记到打开的快照集合中
                synchronized(s_2.c) {
                    s_2.d = s_2.d.e(snapshot.g())
                }
                return snapshot
            }

            13 -> {
                // callback must return a WebView, or the cast throws.
                return callback!!.invoke(o_2(value as Context)) as WebView
            }

            14 -> {
                val offsetState = value as TapOffset
                callback!!.invoke(Tap(d_2.A(offsetState.position)))
                return Unit
            }

            else -> return Unit
        }
    }
}
