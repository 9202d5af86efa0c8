/*
 * Builds a BookListViewModel for Koin, passing the scope's TagUseCase as its tagUseCase argument
 * and taking nothing from params.
 */
package app.di

import com.valdelor.panda.shared.domain.tag.TagUseCase
import com.valdelor.panda.shared.viewmodel.main.shelf.BookListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ShelfTagViewModelDefinition : Function2<Scope, ParametersHolder, BookListViewModel> {

	override fun invoke(scope: Scope, params: ParametersHolder): BookListViewModel {
		return BookListViewModel(
			tagUseCase = scope.get<TagUseCase>()
		)
	}

}
