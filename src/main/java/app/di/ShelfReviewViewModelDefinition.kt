/*
 * Builds a BookStarViewModel for Koin around the ReviewUseCase resolved from the calling scope,
 * taking nothing from params.
 */
package app.di

import com.valdelor.panda.shared.domain.review.ReviewUseCase
import com.valdelor.panda.shared.viewmodel.main.shelf.BookStarViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ShelfReviewViewModelDefinition : Function2<Scope, ParametersHolder, BookStarViewModel> {

	override fun invoke(scope: Scope, params: ParametersHolder): BookStarViewModel {
		return BookStarViewModel(
			scope.get<ReviewUseCase>()
		)
	}

}
