/*
 * Async startup task that initialises Bugly crash reporting with BuglyCrashCallback, but only when
 * j1_2.a().getPackageName() equals h0_2.a().
 */
package app.startup

import android.content.Context
import app.util2.NamedLock
import com.blankj.utilcode.util.f_2
import com.blankj.utilcode.util.h0_2
import com.blankj.utilcode.util.j1_2
import com.tencent.bugly.crashreport.CrashReport
import javax.inject.Inject

/**
 * 👉 仅在主进程中初始化 Bugly
 */
class BuglyTask @Inject constructor(private val context: Context) : NamedLock("bugly_task", isAsync = true) {
    override fun run(name: String) {

    if (j1_2.a().getPackageName().equals(h0_2.a())) {

        CrashReport.UserStrategy(context).apply {
            // This is the same comparison as the outer if, so inside this branch it is always true
            // and uploading is always enabled.
            setUploadProcess(j1_2.a().getPackageName().equals(h0_2.a()))
            CrashReport.setIsDevelopmentDevice(context, f_2.e())
            setCrashHandleCallback(BuglyCrashCallback())
        }.run {
            // Initialises Bugly with the strategy configured above; f_2.e() also sets the
            // development-device flag.
            CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", f_2.e(), this)
        }
    }
    }
}
