package logging

import com.blankj.utilcode.util.LogUtils
import util.helper.BuglyHelper

/**
 * 错误日志: a caught exception goes to the log and, as a caught exception, to the crash report.
 */
object ErrorLogger {

    fun log(e: Throwable) {
        log("", e)
    }

    fun log(message: String, e: Throwable) {
        LogUtils.e(message, e)
        BuglyHelper.reportException(e)
    }

    /**
     * Reports without a message of its own.
     */
    fun report(e: Throwable) {
        log(e)
    }
}
