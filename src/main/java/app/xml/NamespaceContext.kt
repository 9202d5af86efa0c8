/*
 * Answers namespace queries by passing each one to a shared NamespaceStack, so the answers track
 * the stack as scopes are entered and popped.
 */
package app.xml

import nl.adaptivity.xmlutil.SimpleNamespaceContext
import to.a_2

/**
 * Namespace context view of a [NamespaceStack].
 */
@PublishedApi
internal class NamespaceContext(private val stack: NamespaceStack) : a_2 {
    override fun iterator(): Iterator<String> = stack.iterator()

    /**
     * Copies the first scopeSize() prefix/URI pairs, two array slots each, into a new array handed
     * to SimpleNamespaceContext, so later declare or pop calls on the stack leave that array
     * unchanged.
     */
    override fun freeze(): a_2 {
        @Suppress("UNCHECKED_CAST")
        return SimpleNamespaceContext(stack.pairs.copyOfRange(0, stack.scopeSize() * 2) as Array<String>)
    }

    override fun getNamespaceURI(prefix: String): String? {
        return stack.uriForPrefix(prefix)
    }

    override fun getPrefix(namespaceURI: String): String? {
        return stack.prefixForUri(namespaceURI)
    }

    // Latest declarations first
    override fun getPrefixes(namespaceURI: String): Iterator<String> =
        (stack.scopeSize() - 1 downTo 0).asSequence()
            .filter { pos -> stack.uriAt(pos) == namespaceURI }
            .map { pos -> stack.prefixAt(pos) }
            .iterator()
}
