package app.startup

import app.util2.NamedLock
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.CrashUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.LogUtils
import com.patrykandpatrick.vico.views.cartesian.d0
import javax.inject.Inject
import util.helper.PathHelper

/**
 * 👉 配置日志输出，并把崩溃日志写入 crash 目录
 */
class LogTask @Inject constructor() : NamedLock("LogTask", isAsync = false) {
    override fun run(name: String) {
        LogUtils.getConfig().let { d ->
            d.setConsoleSwitch(AppUtils.isAppDebug())
            d.setStackDeep(7)
            // setGlobalTag sets the tag and its is-space flag together.
            if (StringUtils.isSpace("Panda")) {
                d.setGlobalTag("")
            } else {
                d.setGlobalTag("Panda")
            }

            // Crash files go into a "crash" folder under the internal cache path.
            PathHelper.let { c ->
                CrashUtils.init(c.getInternalCachePath() + "/crash", d0(9))
            }
        }
    }

    companion object
}
