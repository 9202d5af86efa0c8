/*
 * Returns a new BookShelfViewModel on each call, resolving nothing from the scope or params.
 */
package app.di

import com.valdelor.panda.shared.viewmodel.main.shelf.BookShelfViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ShelfHomeViewModelDefinition : Function2<Scope, ParametersHolder, BookShelfViewModel> {

	override fun invoke(scope: Scope, params: ParametersHolder): BookShelfViewModel {
		return BookShelfViewModel()
	}

}
