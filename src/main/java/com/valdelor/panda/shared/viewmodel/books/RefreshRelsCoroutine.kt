/*
 * Reloads the selected tag's relations from the repository and publishes them.
 */
package com.valdelor.panda.shared.viewmodel.books

/**
 * 根据选择的分组刷新Book&Tag关系
 */
internal suspend fun TagBooksViewModel.refreshRels() {
    val tagId = selectedTagId.value
    val rels = relRepository.getRelsForTag(tagId)
    tagBooks.value = rels
}
