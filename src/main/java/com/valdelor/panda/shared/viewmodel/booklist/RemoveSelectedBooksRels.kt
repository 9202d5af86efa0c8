/*
 * Removes the selected books from the current tag's list in the repository and shows a toast;
 * bookListRelsState is not touched here.
 */
package com.valdelor.panda.shared.viewmodel.booklist

/**
 * 移出选中图书集~
 */
internal suspend fun BookListDetailViewModel.removeSelectedBooksRels(
    selectedBookIds: List<String>
) {
    listRepository.removeBooksFromBookList(
        selectedBookIds, tagId = _tagId.value
    )
    showToast("移出成功")
}
