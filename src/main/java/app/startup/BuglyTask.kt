package app.startup

import android.content.Context
import app.util2.NamedLock
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ProcessUtils
import com.blankj.utilcode.util.Utils
import com.tencent.bugly.crashreport.CrashReport
import javax.inject.Inject

/**
 * 👉 仅在主进程中初始化 Bugly
 */
class BuglyTask @Inject constructor(private val context: Context) : NamedLock("bugly_task", isAsync = true) {
    override fun run(name: String) {

    // Setup runs only when the package name equals ProcessUtils.getCurrentProcessName().
    if (Utils.getApp().getPackageName().equals(ProcessUtils.getCurrentProcessName())) {

        CrashReport.UserStrategy(context).apply {
            // Repeats the outer comparison, so here it always passes the same result.
            setUploadProcess(Utils.getApp().getPackageName().equals(ProcessUtils.getCurrentProcessName()))
            CrashReport.setIsDevelopmentDevice(context, AppUtils.isAppDebug())
            setCrashHandleCallback(BuglyCrashCallback())
        }.run {
            CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", AppUtils.isAppDebug(), this)
        }
    }
    }
}
