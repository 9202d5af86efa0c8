/*
 * A second-level chapter node, expanded by default, whose children are returned unfiltered and may
 * be values of any type.
 */
package chapter

import com.valdelor.panda.shared.domain.chapter.Chapter
import node.ExpandableNode
import node.NestedNode

data class ChapterLevel2(
    val chapter: Chapter,
    var children: List<Any>,
) : ExpandableNode, NestedNode {

    override var expanded: Boolean = true

    var hideDivider: Boolean = false

    override fun childNodes(): List<Any> {
        return children
    }
}
