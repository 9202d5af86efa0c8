/*
 * Regroups each emitted book list by author before passing it downstream. Authors with two or more
 * books get their own group, and all single-book authors are pooled into one group at the end.
 * Example: X has two books and Y and Z have one each, which gives an X group and then a pooled
 * group holding the Y and Z books.
 */
package com.valdelor.panda.shared.viewmodel.main.shelf

import com.valdelor.panda.shared.domain.book.AuthorWithBooks
import com.valdelor.panda.shared.domain.book.Book
import kotlinx.coroutines.flow.FlowCollector

class AuthorGroupingCollector(
    private val downstream: FlowCollector<List<AuthorWithBooks>>
) : FlowCollector<List<Book>> {
    override suspend fun emit(value: List<Book>) {
        val deletedAuthor = AuthorWithBooks(author = "其他作者")
        val authorGroupList = arrayListOf<AuthorWithBooks>()
        // HashMap iteration order is unspecified, so groups come out in arbitrary order until they
        // are sorted. Empty input leaves everything empty, and an empty list is emitted.
        val authorBookMap = hashMapOf<String, MutableList<Book>>()
        // 作者:书籍集合
        value.forEach{ book ->
            if (authorBookMap.containsKey(book.author)) {
                authorBookMap[book.author]?.add(book)
            } else {
                authorBookMap[book.author] = mutableListOf(book)
            }
        }
        // 转换映射关系为作者书籍集合
        authorBookMap.forEach { (author, books) ->
            if(books.size == 1){
                // 仅有一本书, 输出到其他作者集合
                deletedAuthor.books.addAll(books)
            }else{
                val authorGroup = AuthorWithBooks(author = author)
                authorGroup.books.addAll(books)
                authorGroupList.add(authorGroup)
            }
        }
        if(authorGroupList.size > 1){
            authorGroupList.sortWith(AuthorWithBooksComparator())
        }

        // 删除作者集合存在数据, 转换为作者书籍集合
        if (deletedAuthor.books.isNotEmpty()) {
            if(deletedAuthor.books.size > 1){
                deletedAuthor.books.sortWith(BookAuthorComparator())
            }
            // Appended after the sort, so the pooled group always ends the list.
            authorGroupList.add(deletedAuthor)
        }
        downstream.emit(authorGroupList)
    }

}
