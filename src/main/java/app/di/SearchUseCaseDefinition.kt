/*
 * Builds a SearchBookViewModel for Koin around the scope's PandaUseCase; each invoke constructs a
 * new instance and reads nothing from params.
 */
package app.di

import com.valdelor.panda.shared.domain.search.PandaUseCase
import com.valdelor.panda.shared.domain.search.SearchBookViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SearchUseCaseDefinition : Function2<Scope, ParametersHolder, SearchBookViewModel> {

	override fun invoke(
		scope: Scope,
		params: ParametersHolder
	): SearchBookViewModel {
		return SearchBookViewModel(scope.get<PandaUseCase>())
	}

}
