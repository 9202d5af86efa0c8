/*
 * Adds newly chosen books to the current book list. It builds one BookList entity per book id and
 * saves them through the repository. It then maps them to rels and merges them into
 * bookListRelsState in position order.
 */
package com.valdelor.panda.shared.viewmodel.booklist

import com.valdelor.panda.shared.helper.ContentChecks
import entity.BookList
import mapper.toBookListRel

/**
 * 添加[新的]BookListItem~
 */
internal suspend fun BookListDetailViewModel.addBooksRels(
    newBooks: List<String>,
    tagId: String,
    nowInMills: Long
) {
    val originRels = bookListRelsState.value
    /**将[newBooks]都创建对应的BookList关系实体~*/
    var addPosition = originRels.size
    // The first argument counts on from the existing rel count, so with three existing rels two
    // new books get 4 and 5, since addPosition is incremented before each use.
    val newCreatedRelList = newBooks.map { newBook ->
        BookList(++addPosition, nowInMills, nowInMills, 0L, newBook, tagId, "", false)
    }
    ContentChecks.validateContent("addBooks addRel: ${newCreatedRelList.size} ${newBooks.size} [oldCount]${originRels.size}")
    listRepository.addRels(ArrayList(newCreatedRelList))
    // 将添加的图书加入当前展示列表~
    val nowRelsList = bookListRelsState.value.toMutableList().apply {
        addAll(newCreatedRelList.map { it.toBookListRel() })
        if (size > 1) {
            sortWith(PositionComparator())
        }
        ContentChecks.validateContent("addBooks addRel [newCount]${this.size}")
    }
    bookListRelsState.value = nowRelsList
}
