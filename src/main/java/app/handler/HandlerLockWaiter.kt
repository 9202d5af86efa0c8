/*
 * A named lock whose acquire logs the request, posts a task built from the lock state to that
 * state's handler, then blocks on the state's monitor until notified.
 */
package app.handler

import android.os.Handler
import androidx.appcompat.widget.m1_2
import app.util2.NamedLock
import common.LockState
import logging.Logger2

class HandlerLockWaiter(namedLock: NamedLock, @JvmField val lock: LockState<Void>) : NamedLock(
    namedLock.name + "_waiter", true
) {
    init {
        lock.name = namedLock.name
    }

    override fun acquire(name: String) {
        val msg = Thread.currentThread().name + "- lock( " + lock.name + " )"
        Logger2.log(msg, "LOCK_DETAIL")
        try {
            synchronized(lock.monitor) {
                val msg = m1_2(lock, 22)
                (lock.handler as Handler).post(msg)
                (lock.monitor as java.lang.Object).wait()
            }
        } catch (e: InterruptedException) {
            // Interruption only prints the trace, and acquire then returns as if woken.
            e.printStackTrace()
        }
    }
}
