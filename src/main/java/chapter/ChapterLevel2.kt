package chapter

import com.valdelor.panda.shared.domain.chapter.Chapter
import node.ExpandableNode
import node.NestedNode

data class ChapterLevel2(
    val chapter: Chapter,
    var mChildrenList: List<Chapter>,
) : ExpandableNode, NestedNode {

    override var expanded: Boolean = true

    override fun childNodes(): List<Chapter> {
        // Children are returned unfiltered, since this level has no keyword.
        return mChildrenList
    }
}
