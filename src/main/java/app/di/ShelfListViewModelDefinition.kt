package app.di

import com.valdelor.panda.shared.viewmodel.main.shelf.AuthorBooksViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ShelfListViewModelDefinition : Function2<Scope, ParametersHolder, AuthorBooksViewModel> {

	/**
	 * AuthorBooksViewModel is built with no arguments, so nothing is resolved from the scope.
	 */
	override fun invoke(scope: Scope, params: ParametersHolder): AuthorBooksViewModel {
		return AuthorBooksViewModel()
	}

}
