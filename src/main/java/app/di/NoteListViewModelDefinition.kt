/*
 * Creates NoteFavoriteViewModel with no arguments; the scope and passed parameters go unused.
 */
package app.di

import com.valdelor.panda.shared.viewmodel.note.NoteFavoriteViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val noteListViewModelDefinition: Scope.(ParametersHolder) -> NoteFavoriteViewModel = {
    NoteFavoriteViewModel()
}
