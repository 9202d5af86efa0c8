/*
 * Builds a SearchLocalReadingRecordViewModel for Koin, passing the scope's SearchLocalUseCase as
 * its repository argument and reading nothing from params.
 */
package app.di

import com.valdelor.panda.shared.domain.search.SearchLocalUseCase
import com.valdelor.panda.shared.viewmodel.search.SearchLocalReadingRecordViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SearchHistoryViewModelDefinition : Function2<Scope, ParametersHolder, SearchLocalReadingRecordViewModel> {

	override fun invoke(
		scope: Scope,
		params: ParametersHolder
	): SearchLocalReadingRecordViewModel {
		return SearchLocalReadingRecordViewModel(
			repository = scope.get<SearchLocalUseCase>()
		)
	}

}
