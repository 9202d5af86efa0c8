/*
 * Returns a new BookStatusViewModel on each call, resolving nothing from the scope or params.
 */
package app.di

import com.valdelor.panda.shared.viewmodel.main.shelf.BookStatusViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ShelfGridViewModelDefinition : Function2<Scope, ParametersHolder, BookStatusViewModel> {

	override fun invoke(scope: Scope, params: ParametersHolder): BookStatusViewModel {
		return BookStatusViewModel()
	}

}
