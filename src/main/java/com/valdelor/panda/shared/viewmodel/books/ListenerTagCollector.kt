/*
 * Recombines all tags with the selected tag id, passing the matching tag or null to a collector.
 */
package com.valdelor.panda.shared.viewmodel.books

import kotlinx.coroutines.flow.combine

internal suspend fun TagBooksViewModel.collectListenedTag() {
    combine(
        appTagViewModel.tags,
        selectedTagId,
        ::findListenedTag
    ).collect(TagBooksFlowCollector(this, 1))
}
