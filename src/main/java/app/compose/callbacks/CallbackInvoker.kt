/*
 * Adapts a single-argument callback to a generic (Any?) -> Any? function, with kind choosing how
 * the incoming value is cast and converted before it is forwarded. Each branch casts with as, so
 * the caller must pair every kind with its matching value type or a ClassCastException is thrown.
 * Kind 11 may open a widget configuration screen instead of calling back. Every branch returns
 * Unit except kind 1, which returns the callback's own result.
 */
package app.compose.callbacks

import android.os.Bundle
import android.webkit.WebView
import androidx.activity.result.ActivityResult
import androidx.compose.ui.focus.FocusState
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.valdelor.book.pkg.widget.book.bar.WidgetConfigBookBarActivity
import com.valdelor.book.pkg.widget.book.calendar.WidgetConfigBookCalendarActivity
import com.valdelor.book.pkg.widget.config.book.WidgetConfigBookActivity
import com.valdelor.panda.shared.domain.chapter.Chapter
import com.valdelor.panda.shared.domain.widget.WidgetConfig
import com.valdelor.panda.shared.domain.widget.WidgetType

/**
 * 按 kind 分发的单参数回调适配器，把参数转换后交给被捕获的回调。
 */
class CallbackInvoker(
    private val callback: ((Any?) -> Any?)?,
    private val kind: Int,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST", "UNUSED_ANONYMOUS_PARAMETER")
    override fun invoke(value: Any?): Any? {
        // Kinds 2, 13, 14 and any value not listed fall through to the final branch, which expects
        // an ActivityResult.
        when (kind) {
            0 -> {
                // toInt truncates toward zero, so 3.7f gives 3 and -2.9f gives -2; kinds 4 and 5
                // convert the same way.
                callback!!.invoke((value as Float).toInt())
                return Unit
            }

            1 -> {
                return callback!!.invoke(value as Long)
            }

            3 -> {
                val chapter = value as Chapter
                // Kinds 3, 4 and 5 skip the call when callback is null; the other kinds use !! and
                // throw on a null callback.
                callback?.invoke(chapter)
                return Unit
            }

            4 -> {
                val floatValue = value as Float
                callback?.invoke(floatValue.toInt())
                return Unit
            }

            5 -> {
                val floatValue = value as Float
                callback?.invoke(floatValue.toInt())
                return Unit
            }

            6 -> {
                callback!!.invoke((value as FocusState).isFocused)
                return Unit
            }

            7 -> {
                callback!!.invoke(value as String)
                return Unit
            }

            8 -> {
                callback!!.invoke(value as Boolean)
                return Unit
            }

            9 -> {
                callback!!.invoke(value as Boolean)
                return Unit
            }

            10 -> {
                // Gives 12 for "12", but null for "1.5" or "abc", in which case nothing is
                // forwarded and Unit is still returned.
                val v = (value as String).toIntOrNull()
                if (v != null) callback!!.invoke(v)
                return Unit
            }

            11 -> {
                val config = value as WidgetConfig
                // 需要配置的小组件直接打开各自的配置页，其余交给回调
                when (config.widgetType) {
                    WidgetType.BOOK -> {
                        val bundle = Bundle()
                        // The id goes under app_id here and under appWidgetId for the two screens
                        // below, so each key has to match what its activity reads.
                        bundle.putInt("app_id", config.widgetId)
                        ActivityUtils.startActivity(bundle, WidgetConfigBookActivity::class.java)
                    }

                    WidgetType.BOOK_CALENDAR -> {
                        val bundle = Bundle()
                        bundle.putInt("appWidgetId", config.widgetId)
                        ActivityUtils.startActivity(bundle, WidgetConfigBookCalendarActivity::class.java)
                    }

                    WidgetType.BOOK_BAR -> {
                        val bundle = Bundle()
                        bundle.putInt("appWidgetId", config.widgetId)
                        ActivityUtils.startActivity(bundle, WidgetConfigBookBarActivity::class.java)
                    }

                    else -> callback!!.invoke(config)
                }
                return Unit
            }

            12 -> {
                callback!!.invoke(value as WebView)
                return Unit
            }

            15 -> {
                val result = value as ActivityResult
                // Only RESULT_OK with a tags array present reaches the callback, as a List; an OK
                // result without that extra is dropped with no log line.
                if (result.resultCode == android.app.Activity.RESULT_OK) {
                    result.data?.getStringArrayExtra("tags")?.let {
                        callback!!.invoke(it.toList())
                        LogUtils.d("rememberTagSelector selected = ${it.contentToString()}")
                    }
                } else {
                    LogUtils.d("rememberTagSelector resultCode = ${result.resultCode}")
                }
                return Unit
            }

            16 -> {
                val result = value as ActivityResult
                // Unlike kinds 15 and 17, this calls back on every result: true only for
                // RESULT_OK, false for cancel or any other code.
                callback!!.invoke(result.resultCode == android.app.Activity.RESULT_OK)
                LogUtils.d("rememberWeChatImporter result = ${result.resultCode == android.app.Activity.RESULT_OK}")
                return Unit
            }

            17 -> {
                val result = value as ActivityResult
                if (result.resultCode == android.app.Activity.RESULT_OK) {
                    result.data?.getStringArrayExtra("book")?.let {
                        callback!!.invoke(it.toList())
                        LogUtils.d("rememberBookSelector selected = ${it.contentToString()}")
                    }
                } else {
                    LogUtils.d("rememberBookSelector resultCode = ${result.resultCode}")
                }
                return Unit
            }

            else -> {
                val result = value as ActivityResult
                if (result.resultCode == android.app.Activity.RESULT_OK) {
                    // Reads one string rather than an array and forwards it unchanged.
                    result.data?.getStringExtra("text_content")?.let {
                        callback!!.invoke(it)
                        LogUtils.d("rememberTextEditor edited = $it")
                    }
                } else {
                    LogUtils.d("rememberTextEditor resultCode = ${result.resultCode}")
                }
                return Unit
            }
        }
    }
}
