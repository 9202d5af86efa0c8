/*
 * Constructs UserViewModel from two dependencies resolved by type in the Koin scope.
 */
package app.di

import com.valdelor.panda.shared.viewmodel.user.UserViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val userViewModelDefinition: Scope.(ParametersHolder) -> UserViewModel = {
    UserViewModel(get(), get())
}
