/*
 * Reloads all NOTE tags from the repository into the view model's list state, then indexes each
 * one by id.
 */
package com.valdelor.panda.shared.base.app

import com.valdelor.panda.shared.domain.tag.TagType
import kotlinx.coroutines.CoroutineScope

class RefreshNoteTag(private val viewModel: AppTagViewModel) {

    context(_: CoroutineScope)
    suspend operator fun invoke() {
        val tags = viewModel.repository.getTagsByType(TagType.NOTE)
        viewModel.noteTagsState.setValue(tags)
        // The id lookup is not cleared first, so this loop never removes entries.
        tags.forEach { viewModel.noteTagById.put(it.id, it) }
    }

}
