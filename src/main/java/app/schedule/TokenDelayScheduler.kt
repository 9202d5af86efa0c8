/*
 * Delays work for each token by 90 minutes on the scheduler's handler. A lock-guarded map holds
 * the latest runnable for each token, so schedule can replace an earlier posting and cancel can
 * withdraw it.
 */
package app.schedule

import androidx.activity.n_2
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit
import work.HandlerScheduler
import work.TokenLauncher
import work.WorkToken

/** 90 分钟延迟回调调度器：按 token 记录待执行的回调。 */
class TokenDelayScheduler(
    val scheduler: HandlerScheduler,
    val callback: TokenLauncher,
) {
    val delayMillis: Long = TimeUnit.MINUTES.toMillis(90)
    val pendingRunnables = LinkedHashMap<WorkToken, Runnable>()
    val lock = Any()

    fun schedule(token: WorkToken) {
        val runnable = n_2(10, this, token)
        // 同一 token 替换记录的回调，并移除之前投递的回调
        val previous = synchronized(lock) {
            pendingRunnables.put(token, runnable)
        }
        previous?.let { scheduler.handler.removeCallbacks(it) }
        scheduler.handler.postDelayed(runnable, delayMillis)
    }

    fun cancel(token: WorkToken) {
        // Removing the entry under the lock first means a second cancel finds null and unposts
        // nothing.
        val r = synchronized(lock) { pendingRunnables.remove(token) }
        r?.let { scheduler.handler.removeCallbacks(it) }
    }
}
