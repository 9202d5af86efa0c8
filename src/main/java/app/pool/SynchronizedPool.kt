package app.pool

class SynchronizedPool(maxPoolSize: Int) : ObjectPool(maxPoolSize) {

    /**
     * acquire and tryRelease hold this private lock; outside code cannot take it.
     */
    private val lock = Any()

    override fun acquire() = synchronized(lock) {
        super.acquire()
    }

    override fun tryRelease(instance: Any): Boolean = synchronized(lock) {
        return@synchronized super.tryRelease(instance)
    }
}
