package logging

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import kotlinx.coroutines.flow.MutableStateFlow
import java.io.File

/**
 * 同步日志: the lines of the running sync, kept in [logBuilder] and shown through [logFlow].
 */
object AppLogger {
    @JvmField
    val logBuilder = StringBuilder()

    @JvmField
    val logFlow = MutableStateFlow("")

    /** The folder that LogUtils writes the app's log files into; the sync log share page shows it. */
    @JvmStatic
    val logDir: String
        get() = LogUtils.getConfig().dir

    @JvmStatic
    @JvmOverloads
    fun log(message: String, tag: String = "") {
        val line = if (tag.isEmpty()) "${TimeUtils.getNowString()} $message" else "${TimeUtils.getNowString()} [$tag] $message"
        synchronized(logBuilder) {
            logBuilder.append(line).append('\n')
            logFlow.value = logBuilder.toString()
            // The sync log page shares the newest file of logDir: the lines since the last sync started stand in sync.log.
            runCatching { File(logDir, "sync.log").apply { parentFile?.mkdirs() }.writeText(logFlow.value) }
        }
    }

    /** Adds the throwable's stack trace to the log. */
    @JvmStatic
    fun logThrowable(throwable: Throwable) {
        log(throwable.stackTraceToString())
    }
}
