/*
 * Returns a Koin definition that, each time it runs, resolves a ReviewUseCase and a
 * ReadStatusUseCase from the current scope and passes them in that order to
 * BookDetailStatusViewModel.
 */
package app.di

import com.valdelor.panda.shared.domain.review.ReviewUseCase
import com.valdelor.panda.shared.domain.status.ReadStatusUseCase
import com.valdelor.panda.shared.viewmodel.bookdetail.BookDetailStatusViewModel
import org.koin.core.definition.Definition

fun bookDetailReviewViewModelDefinition(): Definition<BookDetailStatusViewModel> =
    {
        val reviewUseCase: ReviewUseCase = get()
        val readStatusUseCase: ReadStatusUseCase = get()
        BookDetailStatusViewModel(reviewUseCase, readStatusUseCase)
    }
