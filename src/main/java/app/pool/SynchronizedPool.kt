package app.pool

class SynchronizedPool(maxPoolSize: Int) : ObjectPool(maxPoolSize) {

    /**
     * acquire, release and tryRelease hold this private lock; outside code cannot take it.
     */
    private val lock = Any()

    override fun acquire() = synchronized(lock) {
        super.acquire()
    }

    override fun release(instance: Any) = synchronized(lock) {
        super.release(instance)
    }

    override fun tryRelease(instance: Any): Boolean = synchronized(lock) {
        return@synchronized super.tryRelease(instance)
    }
}
