/*
 * Builds a SearchLocalNoteViewModel for Koin, handing the scope's SearchLocalUseCase to its
 * searchUseCase parameter and taking nothing from params.
 */
package app.di

import com.valdelor.panda.shared.domain.search.SearchLocalUseCase
import com.valdelor.panda.shared.viewmodel.search.SearchLocalNoteViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SearchViewModelDefinition2 : Function2<Scope, ParametersHolder, SearchLocalNoteViewModel> {

	override fun invoke(
		scope: Scope,
		params: ParametersHolder
	): SearchLocalNoteViewModel {
		return SearchLocalNoteViewModel(
			searchUseCase = scope.get<SearchLocalUseCase>()
		)
	}

}
