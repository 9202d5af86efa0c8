package app.pool

open class ObjectPool {

    private val items: Array<Any?>
    private var size: Int = 0

    /**
     * Creates a new instance with the given max pool size.
     *
     * @param maxPoolSize The max pool size.
     */
    constructor(maxPoolSize: Int) {
        require(maxPoolSize > 0) { "The max pool size must be > 0" }

        items = arrayOfNulls(maxPoolSize)
    }

    /**
     * Creates a new instance with the default max pool size.
     */
    constructor() {
        items = arrayOfNulls<Any?>(DEFAULT_MAX_POOL_SIZE)
    }

    open fun acquire(): Any? {
        // Last in, first out: the most recently released instance is returned first.
        if (size > 0) {
            val lastPooledIndex = size - 1
            // Slots below size are always filled by release or tryRelease, so this cast does not
            // see null.
            val instance = items[lastPooledIndex] as Any
            // Cleared so the pool keeps no reference to an instance it handed out.
            items[lastPooledIndex] = null
            size--
            return instance
        }

        return null
    }

    open fun release(instance: Any) {
        // When full, the instance is dropped. Unlike tryRelease, this does not check for
        // duplicates.
        if (size < items.size) {
            items[size] = instance
            size++
        }
    }

    open fun tryRelease(instance: Any): Boolean {
        // Compared by identity, so an equal but distinct instance can still be pooled.
        for (i in 0..<size) {
            if (items[i] === instance) {
                throw IllegalStateException("Already in the pool!")
            }
        }
        if (size < items.size) {
            items[size] = instance
            size++
            return true
        }

        return false
    }

    companion object {
        /**
         * The default max pool size.
         */
        private const val DEFAULT_MAX_POOL_SIZE = 256
    }
}
