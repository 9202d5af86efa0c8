/*
 * Returns a new SearchViewModel on each call, with no dependencies taken from either the scope or
 * params.
 */
package app.di

import com.valdelor.panda.shared.viewmodel.search.SearchViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SearchViewModelDefinitionEmpty : Function2<Scope, ParametersHolder, SearchViewModel> {

	override fun invoke(
		scope: Scope,
		params: ParametersHolder
	): SearchViewModel {
		return SearchViewModel()
	}

}
