/*
 * Wraps Bugly crash reporting. Debug messages go to BuglyLog under a given tag or the fixed tag
 * BuglyHelper. Caught throwables go to CrashReport, either wrapped in BuglyReportError or as
 * given.
 */
package util.helper

import com.ralnevik.common.helper.BuglyReportError
import com.tencent.bugly.crashreport.BuglyLog
import com.tencent.bugly.crashreport.CrashReport

object BuglyHelper {

    /**
     * 发送调试信息, 手动指定 TAG
     */
    fun log(msg: String, tag: String?) {
        BuglyLog.d(tag, msg)
    }

    /**
     * 发送调试信息, 使用默认 TAG
     */
    fun logWithTag(msg: String) {
        log(msg, "BuglyHelper")
    }

    /**
     * 发送异常
     */
    fun reportException(cause: Throwable) {
        CrashReport.postCatchedException(BuglyReportError(cause = cause))
    }

    /**
     * 发送已构造好的异常
     */
    fun postCrash(error: Throwable) {
        CrashReport.postCatchedException(error)
    }

}
