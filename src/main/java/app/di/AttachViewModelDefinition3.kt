/*
 * Koin factory lambda that builds AttachBookListViewModel from one dependency resolved by type.
 */
package app.di

import com.valdelor.panda.shared.viewmodel.attach.AttachBookListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val attachViewModel3: Scope.(ParametersHolder) -> AttachBookListViewModel = {
    AttachBookListViewModel(get())
}
