package com.valdelor.panda.shared.viewmodel.bookdetail

private suspend fun BookDetailViewModel.refreshBookRels() {
    // One-shot read for the current id; later rel changes need another refresh.
    bookTagRelsState.value = bookRelRepository.getBookTagRels(getBookId())
}
