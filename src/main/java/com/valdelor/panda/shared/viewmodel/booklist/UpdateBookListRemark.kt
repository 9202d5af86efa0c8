/*
 * Saves an edited tag by passing it straight to editTag.
 */
package com.valdelor.panda.shared.viewmodel.booklist

import com.valdelor.panda.shared.domain.tag.Tag

internal suspend fun BookListDetailViewModel.updateBookListRemark(newTag: Tag) {
    editTag(newTag)
}
