/*
 * Builds a shared book list for one tag. It sets the title right away from the tag's name, then
 * loads that tag's books in a coroutine and publishes them.
 */
package com.valdelor.book.pkg.ui.share.books.tag

import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.StringUtils
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.domain.book.BookUseCase
import com.valdelor.book.pkg.ui.share.books.BaseShareBooksViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class ShareTagViewModel @Inject constructor(
    private val bookUseCase: BookUseCase
) : BaseShareBooksViewModel() {
    fun selectTag(tagId: String) {
        // An unknown tagId gives an empty name, so the title is just the emoji prefix followed by
        // a space.
        val tagName = appTagViewModel.tags.value.firstOrNull {
            it.id == tagId
        }?.name ?: ""
        mutableTitle.value = StringUtils.getString(R.string.emoji_tag) + " " + tagName

        // The books arrive after the title is set, so observers may briefly see the new title
        // alongside the previous list.
        viewModelScope.launch {
            val books = bookUseCase.getBooksByTagId(tagId)
            mutableBooks.value = books
        }
    }
}
