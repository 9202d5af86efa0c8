/*
 * Builds BookTagViewModel, resolving its single constructor argument by type from the Koin scope.
 */
package app.di

import com.valdelor.panda.shared.viewmodel.main.shelf.BookTagViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val shelfViewModelDefinition: Scope.(ParametersHolder) -> BookTagViewModel = {
    BookTagViewModel(get())
}
