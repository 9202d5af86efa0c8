/*
 * Constructs ShareTagsViewModel, resolving its two constructor arguments by type from the Koin
 * scope.
 */
package app.di

import com.valdelor.panda.shared.viewmodel.share.ShareTagsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val shareBookViewModelDefinition: Scope.(ParametersHolder) -> ShareTagsViewModel = {
    ShareTagsViewModel(get(), get())
}
