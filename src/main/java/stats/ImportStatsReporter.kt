package stats

import android.os.SystemClock
import com.blankj.utilcode.util.LogUtils

/**
 * Times one long import or export job: [start] before the work, [finish] once it has ended (on
 * every path, on the main thread), which logs how long the job took.
 */
object ImportStatsReporter {
    private var startedAt = 0L

    fun start() {
        startedAt = SystemClock.elapsedRealtime()
    }

    fun finish() {
        LogUtils.i("import stats: ${SystemClock.elapsedRealtime() - startedAt} ms")
    }
}
