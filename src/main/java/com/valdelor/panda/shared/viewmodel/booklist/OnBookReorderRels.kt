/*
 * Applies the on-screen order to the rels, giving each one position index+1 and the current time.
 * The new list goes into bookListRelsState first and is then saved through updateRels.
 */
package com.valdelor.panda.shared.viewmodel.booklist

import com.valdelor.panda.shared.domain.rel.BookListRel
import com.valdelor.panda.shared.helper.TimeUtils

/**
 * 处理图书重排序对应关系~
 */
internal suspend fun BookListDetailViewModel.onBookReorderRels(bookIds: List<String>) {
    val currentTime = TimeUtils.currentTimeMillis()
    // 将界面层的列表顺序赋值给数据库BookList~
    val newRelList = mutableListOf<BookListRel>()
    val relsMap = bookListRelsState.value.associateBy { it.bookId }
    // Ids without a rel are skipped, and rels not named in bookIds drop out of the state; for
    // example, [b, a] gives b position 1 and a position 2.
    for ((nowPosition, bookId) in bookIds.withIndex()) {
        relsMap[bookId]?.run {
            newRelList.add(
                copy(
                    position = nowPosition + 1,
                    updateTime = currentTime
                )
            )
        }
    }
    // 界面层修改~
    bookListRelsState.value = newRelList
    // 数据层修改~
    listRepository.updateRels(ArrayList(newRelList))
}
