package app.di

import androidx.lifecycle.viewModelScope
import com.valdelor.panda.shared.base.app.AppBookViewModel
import com.valdelor.panda.shared.viewmodel.main.shelf.AuthorBooksViewModel
import com.valdelor.panda.shared.viewmodel.main.shelf.AuthorGroupingCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ShelfListViewModelDefinition : Function2<Scope, ParametersHolder, AuthorBooksViewModel> {

	/**
	 * AuthorBooksViewModel is built over the app's books grouped by author (AuthorGroupingCollector),
	 * shared in the app book view model's scope while collected, and an empty search query.
	 */
	override fun invoke(scope: Scope, params: ParametersHolder): AuthorBooksViewModel {
		val appBookViewModel = scope.get<AppBookViewModel>()
		val authorBooks = flow { appBookViewModel.books.collect(AuthorGroupingCollector(this)) }
			.stateIn(appBookViewModel.viewModelScope, SharingStarted.WhileSubscribed(), emptyList())
		return AuthorBooksViewModel(authorBooks, MutableStateFlow(""))
	}

}
