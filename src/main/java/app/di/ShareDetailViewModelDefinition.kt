/*
 * Builds ShareRecordViewModel with two dependencies looked up by type in the calling scope.
 */
package app.di

import com.valdelor.panda.shared.viewmodel.share.ShareRecordViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val shareDetailViewModelDefinition: Scope.(ParametersHolder) -> ShareRecordViewModel = {
    ShareRecordViewModel(get(), get())
}
