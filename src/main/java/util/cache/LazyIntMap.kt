/*
 * A MutableMap over Int keys whose get fills a HashMap from loader on first access and serves the
 * stored value afterwards. Every other member reads or writes that HashMap directly, so
 * containsKey, size and the views see only keys already loaded or put.
 */
package util.cache

internal class LazyIntMap<T>(private val loader: (Int) -> T?) : MutableMap<Int, T?> {
    private val cache: MutableMap<Int, T?> = HashMap()

    override val entries: MutableSet<MutableMap.MutableEntry<Int, T?>>
        get() = cache.entries
    override val keys: MutableSet<Int>
        get() = cache.keys
    override val values: MutableCollection<T?>
        get() = cache.values
    override val size: Int
        get() = cache.size

    override fun clear() = cache.clear()

    override fun containsKey(key: Int) = cache.containsKey(key)

    override fun containsValue(value: T?) = cache.containsValue(value)

    /**
     * getOrPut treats a stored null as absent, so a key whose loader returns null is loaded again
     * on every get.
     */
    override fun get(key: Int) = cache.getOrPut(key) { loader(key) }

    override fun isEmpty() = cache.isEmpty()

    override fun put(key: Int, value: T?): T? = cache.put(key, value)

    override fun putAll(from: Map<out Int, T?>) {
        cache.putAll(from)
    }

    override fun remove(key: Int): T? = cache.remove(key)
}
