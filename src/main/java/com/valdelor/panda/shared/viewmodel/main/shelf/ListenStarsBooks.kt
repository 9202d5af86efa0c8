/*
 * Merges the repository's books with the star-to-reviews map into one ReviewWithBooks group per
 * star, sorted highest star first, and passes the groups to StarredBooksCollector with 1. Books
 * without a matching review end up in a star 0 group.
 */
package com.valdelor.panda.shared.viewmodel.main.shelf

import androidx.lifecycle.viewModelScope
import com.valdelor.panda.shared.domain.book.Book
import com.valdelor.panda.shared.domain.review.ReviewWithBooks
import com.valdelor.panda.shared.helper.ContentChecks
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * 合并书籍和评论数据
 */
fun BookStarViewModel.listenerStarsBooks() {
    viewModelScope.launch {
        bookRepository.books.combine(starsByBook) { books, starsMap ->
            val allBooks = books.toMutableList()
            val result = mutableListOf<ReviewWithBooks>()

            // Records whether a star 0 group exists, so that unplaced books are added to it rather
            // than to a second one.
            var hasZeroStart = false
            starsMap.forEach { (star, reviews) ->
                if (!hasZeroStart && star == 0f) {
                    hasZeroStart = true
                }
                val starBooks = mutableListOf<Book>()
                if (reviews.isNotEmpty()) {
                    if (reviews.size > 1) {
                        // Newest review first, so each group's books follow their reviews'
                        // createTime from newest down.
                        reviews.sortWith { one, two ->
                            compareValues(two.createTime, one.createTime)
                        }
                    }
                    reviews.forEach { review ->
                        val bookIndex = allBooks.indexOfFirst { it.id == review.bookUid }
                        // Reviews whose bookUid matches no book are skipped.
                        if (bookIndex != -1) {
                            starBooks.add(allBooks.removeAt(bookIndex))
                        }
                    }
                }
                ContentChecks.log("star: $star, reviews: ${reviews.size}, books: ${starBooks.size}")
                result.add(ReviewWithBooks(star = star, readStatus = reviews, books = starBooks))
            }
            ContentChecks.log("result: ${result.size}, allBooks: ${allBooks.size}")
            // Example: with books A, B and C and the map {5: [review of A], 3: [review of B]}, the
            // result is 5: [A], 3: [B], then a new 0: [C].
            if (allBooks.isNotEmpty()) {
                if (hasZeroStart) {
                    result.find { it.star == 0f }?.books?.addAll(allBooks)
                } else {
                    result.add(
                        ReviewWithBooks(
                            star = 0f,
                            readStatus = mutableListOf(),
                            books = allBooks
                        )
                    )
                }
            }
            ContentChecks.log("${hasZeroStart} result: ${result.size}, allBooks: ${allBooks.size}")
            // Sorting by star descending puts the star 0 group last.
            result.sortWith { a, b ->
                compareValues(b.star, a.star)
            }
            result
        }.collect(StarredBooksCollector(this@listenerStarsBooks, 1))
    }
}
