/*
 * Builds a star-rating shelf by putting each book in a bucket for the star of its latest review,
 * then exposing the books of one chosen star as selectable books. refresh loads all reviews, keeps
 * the newest one per book and publishes them grouped by star in reviewsByStar. observeStarsBooks
 * combines that map with the app's book list to fill starBooksState. observeStarBooks combines
 * starBooksFlow with selectedStar to fill mutableBooks. Every stage only reacts to flow changes,
 * so selectStar starts the collectors before refresh supplies data.
 */
package com.valdelor.book.pkg.ui.shelf.star

import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.valdelor.book.pkg.domain.book.Book
import com.valdelor.book.pkg.domain.book.SelectableBook
import com.valdelor.book.pkg.domain.review.Review
import com.valdelor.book.pkg.domain.review.ReviewUseCase
import com.valdelor.book.pkg.domain.review.ReviewWithBooks
import com.valdelor.book.pkg.domain.review.groupByStar
import com.valdelor.book.pkg.ui.selector.BaseBookSelectorViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

@HiltViewModel
class StarBooksViewModel @Inject constructor(
    private val mReviewUseCase: ReviewUseCase
) : BaseBookSelectorViewModel() {
    // 按照star对Review分组
    private val reviewsByStar = MutableStateFlow<Map<Float, List<Review>>>(hashMapOf())

    // 选择的 star
    // 如果等于0，则展示没有评分的所有书籍
    private val selectedStar = MutableStateFlow(0f)

    private val starBooksState = MutableStateFlow<List<ReviewWithBooks>>(arrayListOf())
    val starBooksFlow: StateFlow<List<ReviewWithBooks>> = starBooksState

    /**
     * Holds the collector started by observeStarsBooks, so a later call can cancel it before
     * starting another.
     */
    private var starsBooksJob: Job? = null

    /**
     * Sets the chosen star first, then starts the collectors, then reloads reviews. A star with no
     * bucket yields an empty book list.
     */
    fun selectStar(star: Float) {
        selectedStar.value = star
        observeStarBooks()
        reloadStarsBooks()
        refresh()
    }

    // 重新加载 star对应的书籍
    // 需要在selectedStar, reviewsByStar, booksFlow变化的时候查询
    fun reloadStarsBooks() {
        observeStarsBooks()
    }

    fun observeStarBooks() {
        viewModelScope.launch {
            // Reruns when either the selected star or the bucket list changes. A star with no
            // matching bucket gives an empty list, so mutableBooks is cleared rather than left
            // stale.
            combine(selectedStar, starBooksFlow) { star, starBooks ->
                starBooks.find { it.star == star }?.books ?: arrayListOf()
            }.collect { books ->
                mutableBooks.value = books.map {
                    SelectableBook(it)
                }.toMutableList()
            }
        }
    }

    fun observeStarsBooks() {
        // Cancelling first means only one pipeline writes starBooksState.
        starsBooksJob?.cancel()
        starsBooksJob = viewModelScope.launch {
            combine(
                mAppBookViewModel.books, reviewsByStar
            ) { books, reviewsByStar ->
                val allBooks = books.toMutableList()
                val result = arrayListOf<ReviewWithBooks>()
                var haveZoreStar = false    // 是否包含无评分星星
                for ((star, reviews) in reviewsByStar) {
                    // Records whether the reviews produced a 0 bucket, which decides below whether
                    // leftover books join that bucket or a new one is added.
                    if (!haveZoreStar && star == 0f) {
                        haveZoreStar = true
                    }
                    // star对应的书籍
                    val starBooks = arrayListOf<Book>()
                    if (reviews.isNotEmpty()) {
                        // 按照创建时间降序排列（原地排序）
                        (reviews as MutableList<Review>).sortByDescending { it.createTime }
                        for (review in reviews) {
                            // Reviews are walked newest first, so starBooks keeps that order. A
                            // review whose bookUid matches no remaining book is skipped.
                            val index = allBooks.indexOfFirst { it.id == review.bookUid }
                            // 从所有书籍中删除
                            if (index != -1) {
                                starBooks.add(allBooks.removeAt(index))
                            }
                        }
                    }
                    LogUtils.i("star: $star, reviews: ${reviews.size}, books: ${starBooks.size}")
                    result.add(ReviewWithBooks(star, reviews, starBooks))
                }
                LogUtils.i("result: ${result.size}, allBooks: ${allBooks.size}")
                // For example, books A, B and C with latest reviews A at 4 and B at 3 give buckets
                // 4:{A} and 3:{B}, leaving C for the 0 bucket.
                if (allBooks.isNotEmpty()) {
                    // 添加至默认的star中
                    if (haveZoreStar) {
                        result.find { it.star == 0f }?.let {
                            it.books.addAll(allBooks)
                        }
                    } else {
                        // No review carried star 0, so a bucket is created with no reviews that
                        // holds only the leftover books.
                        result.add(
                            ReviewWithBooks(
                                0f,
                                arrayListOf(), allBooks
                            )
                        )
                    }
                }
                LogUtils.i("$haveZoreStar result: ${result.size}, allBooks: ${allBooks.size}")
                // Sorting puts the highest star first, so the example above ends as 4:{A}, 3:{B},
                // 0:{C}, and any 0 bucket comes last.
                if (result.size > 1) {
                    result.sortByDescending {
                        it.star
                    }
                }
                result
            }.collect { starBooks ->
                starBooksState.value = starBooks
            }
        }
    }

    fun refresh() {
        viewModelScope.launch {
            val reviews = mReviewUseCase.getAllReviews()
            // 每本书最后一次复习记录
            // 按照 bookUid 进行分组, 分组排序，然后取第一个元素（最新的复习记录）
            val lastReviewPerBook = reviews
                .groupBy { it.bookUid }
                .mapNotNull { (_, bookReviews) ->
                    bookReviews.sortedByDescending { it.createTime }.firstOrNull()
                }

            // Assigning the new map triggers the combine in observeStarsBooks to rebuild the
            // buckets. Until this coroutine finishes, the buckets reflect the previous load.
            reviewsByStar.value = lastReviewPerBook.groupByStar()
        }
    }
}
