/*
 * Adapts PlatformRandom to the JVM's ThreadLocalRandom: every call fetches the calling thread's
 * generator rather than storing one, so threads sharing this instance never share generator state.
 */
package app.random

import java.util.Random
import random.PlatformRandom

/**
 * 👉 基于 ThreadLocalRandom 的随机数实现
 */
class ThreadLocalRandomSource () : PlatformRandom() {
    /**
     * The returned generator belongs to the calling thread, so use it there and do not hand it to
     * another thread.
     */
    override fun asRandom(): Random {
        return java.util.concurrent.ThreadLocalRandom.current()
    }

    override fun nextDouble(until: Double): Double {
        return java.util.concurrent.ThreadLocalRandom.current().nextDouble(until)
    }

    /**
     * until is exclusive: nextInt(1, 4) yields 1, 2 or 3, and from not below until throws
     * IllegalArgumentException.
     */
    override fun nextInt(from: Int, until: Int): Int {
        return java.util.concurrent.ThreadLocalRandom.current().nextInt(from, until)
    }

    override fun nextLong(until: Long): Long {
        return java.util.concurrent.ThreadLocalRandom.current().nextLong(until)
    }

    override fun nextLong(from: Long, until: Long): Long {
        return java.util.concurrent.ThreadLocalRandom.current().nextLong(from, until)
    }
}
