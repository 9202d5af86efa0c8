/*
 * Applies a selection result to AttachBookListViewModel: with caseIndex 0 the value is a list of
 * id strings, resolved to BOOK_LIST tags, and with any other caseIndex it is a single Tag that is
 * removed from the selection.
 */
package com.valdelor.book.pkg.ui.attach

import com.valdelor.panda.shared.domain.tag.Tag
import com.valdelor.panda.shared.domain.tag.TagType
import com.valdelor.panda.shared.viewmodel.attach.AttachBookListViewModel

class AttachSelectionHandler(
    @JvmField val viewModel: AttachBookListViewModel, @JvmField val caseIndex: Int
) : Function1<Any, Unit> {
    override fun invoke(value: Any) {
        when (this.caseIndex) {
            0 -> {
                val ids = value as List<String>
                val selectedTags = viewModel.selectedTags
                val list1 = viewModel.getTagsByIds(TagType.BOOK_LIST, ids)
                // The resolved list replaces the whole selection, so tags whose ids are absent are
                // dropped.
                selectedTags.value = list1
            }

            else -> {
                val tag = value as Tag
                viewModel.removeSelectedTag(tag)
            }
        }
    }
}
