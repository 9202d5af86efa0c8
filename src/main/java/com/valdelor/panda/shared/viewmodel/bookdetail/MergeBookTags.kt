/*
 * Turns a book's tag relations into Tag objects, one for each relation, in relation order.
 */
package com.valdelor.panda.shared.viewmodel.bookdetail

import com.valdelor.panda.shared.domain.rel.NoteTagRel
import com.valdelor.panda.shared.domain.tag.Tag

internal suspend fun mergeBookTags(tags: List<Tag>, rels: List<NoteTagRel>): List<Tag> {
    // If either list is empty, no tag can match.
    if (rels.isEmpty() || tags.isEmpty()) {
        return emptyList()
    }
    val result = ArrayList<Tag>()
    for (rel in rels) {
        // A relation with no matching tag is dropped, and a repeated tagId adds that tag twice.
        val tag = tags.find { it.id == rel.tagId }
        if (tag != null) {
            result.add(tag)
        }
    }
    return result
}
