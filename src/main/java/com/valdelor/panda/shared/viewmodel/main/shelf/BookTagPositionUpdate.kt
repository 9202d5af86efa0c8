package com.valdelor.panda.shared.viewmodel.main.shelf

import com.valdelor.panda.shared.domain.tag.TagType

internal suspend fun BookTagViewModel.updateBookTagsPositions(positionMap:HashMap<String,Int>) {
    // Forwards positionMap unchanged, marking the tags as book tags.
    appTagViewModel.updateTagsPositions(positionMap, TagType.BOOK)
}
