/*
 * Constructs ShareBookViewModel, resolving all five constructor arguments by type from the Koin
 * scope.
 */
package app.di

import com.valdelor.panda.shared.viewmodel.share.ShareBookViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val noteTagsViewModelDefinition: Scope.(ParametersHolder) -> ShareBookViewModel = {
    ShareBookViewModel(get(), get(), get(), get(), get())
}
