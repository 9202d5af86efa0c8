/*
 * Reloads all BOOK_LIST tags from the repository into the view model's list state, then indexes
 * each one by id.
 */
package com.valdelor.panda.shared.base.app

import com.valdelor.panda.shared.domain.tag.TagType
import kotlinx.coroutines.CoroutineScope

class RefreshBookListTag(private val viewModel: AppTagViewModel) {

    context(_: CoroutineScope)
    suspend operator fun invoke() {
        val tags = viewModel.repository.getTagsByType(TagType.BOOK_LIST)
        viewModel.bookListTagsState.setValue(tags)
        // The id lookup is not cleared first, so this loop never removes entries.
        tags.forEach { viewModel.bookListTagById.put(it.id, it) }
    }

}
