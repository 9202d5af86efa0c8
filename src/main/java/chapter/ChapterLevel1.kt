/*
 * A first-level chapter node that starts expanded and, when keyword is non-empty, exposes only the
 * children whose titles contain it, ignoring case.
 */
package chapter

import com.valdelor.panda.shared.domain.chapter.Chapter
import node.ExpandableNode
import node.NestedNode

data class ChapterLevel1(
    val chapter: Chapter,
    val keyword: String = "",
    var children: List<Chapter>,
) : ExpandableNode, NestedNode {

    override var expanded: Boolean = true

    override fun childNodes(): List<Chapter> {
        if (keyword.isEmpty()) {
            return children
        }
        return children.filter { it.title.contains(keyword, ignoreCase = true) }
    }
}
