package node

/**
 * A list node that can be shown expanded (its children listed under it) or collapsed.
 */
interface ExpandableNode {
    var expanded: Boolean
}
