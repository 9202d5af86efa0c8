/*
 * Creates BooksShareViewModel directly with no arguments, ignoring both the scope and its
 * parameters.
 */
package app.di

import com.valdelor.panda.shared.viewmodel.share.BooksShareViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val shareViewModelDefinition: Scope.(ParametersHolder) -> BooksShareViewModel = {
    BooksShareViewModel()
}
