/*
 * Builds a SearchLocalReviewViewModel for Koin, passing the scope's SearchLocalUseCase as its
 * repository argument and taking nothing from params.
 */
package app.di

import com.valdelor.panda.shared.domain.search.SearchLocalUseCase
import com.valdelor.panda.shared.viewmodel.search.SearchLocalReviewViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SearchResultViewModelDefinition : Function2<Scope, ParametersHolder, SearchLocalReviewViewModel> {

	override fun invoke(
		scope: Scope,
		params: ParametersHolder
	): SearchLocalReviewViewModel {
		return SearchLocalReviewViewModel(
			repository = scope.get<SearchLocalUseCase>()
		)
	}

}
