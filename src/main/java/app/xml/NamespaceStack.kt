package app.xml

import javax.xml.XMLConstants

/**
 * A stack to track namespaces in an XML element hierarchy.
 *
 * A new depth is entered with [enterScope], namespaces are added to the current depth with
 * [declare], and [pop] leaves the current depth again.
 */
@PublishedApi
internal open class NamespaceStack : Iterable<String> {

    /**
     * The current depth of the stack, with the namespaces at the nested depth as the top of the stack
     */
    @PublishedApi
    internal var depth: Int = 0
        private set

    /**
     * Array of prefix/uri data, where every two sequentive elements are a pair, with the interpretation
     * given by [prefixAt],[uriAt].
     *
     * When [scopeStarts] are valid, access like `pairs[pos*2]` will get the prefix, and `pairs[pos*2+1]` will get
     * a uri
     */
    @PublishedApi
    internal var pairs = arrayOfNulls<String>(10)
        private set

    /**
     * For every depth, the exclusive end index of the namespaces declared up to and including that depth.
     */
    @PublishedApi
    internal var scopeStarts = IntArray(20)
        private set

    /**
     * Pair i sits at slots 2i (prefix) and 2i+1 (URI); for example, i = 3 reads URI slot 7.
     */
    fun uriAt(i: Int): String = pairs[1 + i * 2]!!

    fun prefixAt(i: Int): String {
        return pairs[i * 2]!!
    }

    /**
     * Get the namespace prefix declared on the named [namespaceUri]
     */
    fun prefixForUri(namespaceUri: String): String? {
        when (namespaceUri) {
            XMLConstants.XML_NS_URI -> return XMLConstants.XML_NS_PREFIX
            XMLConstants.XMLNS_ATTRIBUTE_NS_URI -> return XMLConstants.XMLNS_ATTRIBUTE
            // The empty URI gives the default prefix only while no visible entry binds the empty
            // prefix; otherwise null.
            XMLConstants.NULL_NS_URI -> return if ((0..<scopeSize()).all { i -> prefixAt(i).isNotEmpty() }) XMLConstants.DEFAULT_NS_PREFIX else null
        }

        // Search from the latest declaration down, skipping prefixes that are redeclared later
        outer@ for (i in scopeSize() - 1 downTo 0) {
            if (uriAt(i) != namespaceUri) continue
            // A later entry with the same prefix shadows this binding, so this URI is not
            // reachable through it.
            for (j in i + 1..<scopeSize()) {
                if (prefixAt(i) == prefixAt(j)) continue@outer
            }
            return prefixAt(i)
        }
        return null
    }

    /**
     * Declare the namespace [namespaceUri] on the [prefix].
     */
    fun declare(prefix: String?, namespaceUri: String?) {
        // check that the namespace isn't already declared
        val scopeStart = if (depth < 1) 0 else scopeStarts[depth - 1]
        // Only the current depth is checked, so a binding identical to one from an outer depth is
        // still added again.
        val scopeEnd = scopeStarts[depth]
        for (i in scopeStart..<scopeEnd) {
            if (prefixAt(i) == prefix && uriAt(i) == namespaceUri) {
                // already declared
                return
            }
        }
        // Declarations are contiguous, so the next free pair starts at slot 2 *
        // scopeStarts[depth].
        val position = 2 * scopeStarts[depth]
        // Doubles when the URI slot would not fit; with 10 slots, the sixth pair (slots 10 and 11)
        // grows the array to 20.
        if ((position + 1) >= pairs.size) {
            pairs = pairs.copyOf(2 * pairs.size)
        }
        // Null arguments are stored as empty strings, so prefixAt and uriAt never read null in the
        // visible range.
        pairs[position] = prefix.orEmpty()
        pairs[position + 1] = namespaceUri.orEmpty()
        scopeStarts[depth]++
    }

    /**
     * The end is cumulative, so this counts the pairs of every enclosing depth as well.
     */
    fun scopeSize(): Int = scopeStarts[depth]

    /**
     * Get the namespace URI bound to the prefix [prefix], or `null` if not bound
     */
    fun uriForPrefix(prefix: String): String? {
        // Searched from the latest entry, so the innermost declaration of a prefix wins.
        for (i in scopeSize() - 1 downTo 0) {
            if (prefix == prefixAt(i)) return uriAt(i)
        }

        // The fixed bindings apply only when no declaration binds the prefix.
        return when (prefix) {
            XMLConstants.NULL_NS_URI -> XMLConstants.NULL_NS_URI
            XMLConstants.XML_NS_PREFIX -> XMLConstants.XML_NS_URI
            XMLConstants.XMLNS_ATTRIBUTE -> XMLConstants.XMLNS_ATTRIBUTE_NS_URI
            else -> null
        }
    }

    /**
     * Move to the next level of depth in the namespace stacks
     */
    fun enterScope() {
        ++depth
        if (depth >= scopeStarts.size) {
            scopeStarts = scopeStarts.copyOf(2 * scopeStarts.size)
        }
        // A new depth starts with no pairs of its own, so scopeSize() is unchanged until declare.
        scopeStarts[depth] = if (depth == 0) 0 else scopeStarts[depth - 1]
    }

    /**
     * Leave the current depth, clearing the namespaces declared on it
     */
    fun pop() {
        // Only the pairs of the depth being left are nulled; outer pairs stay in place.
        val first = if (depth == 0) 0 else scopeStarts[depth - 1] * 2 / 2
        val end = scopeStarts[depth] * 2 / 2
        (first until end).forEach { i ->
            pairs[2 * i] = null
            pairs[2 * i + 1] = null
        }
        scopeStarts[depth] = 0
        --depth
    }

    /**
     * Yields every visible prefix, outermost first, including repeated prefixes and empty ones.
     */
    final override fun iterator(): Iterator<String> = iterator {
        (0..<scopeSize()).forEach { pos ->
            yield(prefixAt(pos))
        }
    }

    /**
     * Get the [NamespaceContext] view for this stack.
     */
    val context = NamespaceContext(this)
}
