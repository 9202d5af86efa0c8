package com.valdelor.panda.shared.viewmodel.main.memory

import com.valdelor.panda.shared.domain.review.ReviewWithBook

suspend fun MemoryViewModel.refreshReviews1(): Unit {
    var reviews: List<com.valdelor.panda.shared.domain.review.Review> =
        reviewRepository.getAllReviews()

    val filterState: com.valdelor.panda.shared.domain.note.NoteFilter =
        _reviewNoteFilterStateIn.value

    // An empty book selection lets every review pass.
    reviews = reviews.filter { review: com.valdelor.panda.shared.domain.review.Review ->
        (if (filterState.books.isEmpty()) true else filterState.books.any { it: com.valdelor.panda.shared.domain.book.Book ->
            it.id == review.bookUid
        })
    }

    val finalList: List<com.valdelor.panda.shared.domain.review.Review> =
        pickUnshownItems<com.valdelor.panda.shared.domain.review.Review>(
            reviews,
            "reviews",
            { r: com.valdelor.panda.shared.domain.review.Review -> r.id }
        )

    val allReviewsWithBooks: MutableList<ReviewWithBook> =
        mutableListOf()

    // Books are looked up one review at a time after pickUnshownItems, so only the kept reviews
    // need a lookup.
    for (review: com.valdelor.panda.shared.domain.review.Review in finalList) {
        allReviewsWithBooks.add(
            ReviewWithBook(
                review,
                getBookRepository().getBookByUid(review.bookUid)
            )
        )
    }

    _reviewsState.value = allReviewsWithBooks
}
