/*
 * Returns a new BookSelectorViewModel on each call, resolving nothing from the scope or params.
 */
package app.di

import com.valdelor.panda.shared.viewmodel.selector.BookSelectorViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SelectorViewModelDefinition : Function2<Scope, ParametersHolder, BookSelectorViewModel> {

	override fun invoke(scope: Scope, params: ParametersHolder): BookSelectorViewModel {
		return BookSelectorViewModel()
	}

}
