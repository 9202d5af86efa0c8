/*
 * Constructs VipViewModel from three dependencies that Koin resolves by type from the scope.
 */
package app.di

import com.valdelor.panda.shared.viewmodel.user.VipViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val userVipViewModelDefinition: Scope.(ParametersHolder) -> VipViewModel = {
    VipViewModel(get(), get(), get())
}
