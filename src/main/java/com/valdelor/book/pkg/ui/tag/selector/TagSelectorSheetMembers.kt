package com.valdelor.book.pkg.ui.tag.selector

import com.valdelor.panda.shared.domain.tag.Tag
import com.valdelor.panda.shared.viewmodel.selector.TagSelectorViewModel
import kotlinx.coroutines.flow.StateFlow

/** The tags not selected, as the selector lists them (filtered by the search keyword, if any). */
internal val TagSelectorViewModel.unselectedTags: StateFlow<List<Tag>> get() = filteredTags

/** Hands both tag lists to their collectors again. */
internal fun TagSelectorViewModel.refresh() = publishTags()
