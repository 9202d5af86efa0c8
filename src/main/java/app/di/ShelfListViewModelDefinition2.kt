/*
 * Creates SourceBooksViewModel with its no-argument constructor; nothing is resolved from the
 * scope.
 */
package app.di

import com.valdelor.panda.shared.viewmodel.main.shelf.SourceBooksViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val shelfListViewModelDefinition2: Scope.(ParametersHolder) -> SourceBooksViewModel = {
    SourceBooksViewModel()
}
