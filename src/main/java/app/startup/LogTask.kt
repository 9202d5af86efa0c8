/*
 * Synchronous startup task that sets fields on the shared y_2.d object, then hands m_2.a a crash
 * directory under the internal cache path.
 */
package app.startup

import app.util2.NamedLock
import com.blankj.utilcode.util.f_2
import com.blankj.utilcode.util.m_2
import com.blankj.utilcode.util.q1_2
import com.blankj.utilcode.util.y_2
import com.patrykandpatrick.vico.views.cartesian.PassThroughInsetsListener
import javax.inject.Inject
import util.helper.PathHelper

/**
 * 👉 配置日志输出，并把崩溃日志写入 crash 目录
 */
class LogTask @Inject constructor() : NamedLock("LogTask", isAsync = false) {
    override fun run(name: String) {
        y_2.d.let { d ->
            d.e = f_2.e()
            d.n = 7
            // If q1_2.d("Panda") is true, d.f is cleared and d.g is set; otherwise d.f gets
            // "Panda" and d.g is cleared, so the two fields always change together.
            if (q1_2.d("Panda")) {
                d.f = ""
                d.g = true
            } else {
                d.f = "Panda"
                d.g = false
            }

            // The crash directory is the internal cache path plus "/crash", passed together with
            // PassThroughInsetsListener(9).
            PathHelper.let { c ->
                m_2.a(c.getInternalCachePath() + "/crash", PassThroughInsetsListener(9))
            }
        }
    }

    companion object
}
