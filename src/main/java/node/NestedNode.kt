package node

/**
 * A list node that holds child nodes.
 */
interface NestedNode {
    fun childNodes(): List<Any>
}
