/*
 * Creates a NoteDetailViewModel, pulling its three constructor dependencies from the surrounding
 * Koin scope.
 */
package app.di

import com.valdelor.panda.shared.viewmodel.note.NoteDetailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val noteEditViewModelDefinition: Scope.(ParametersHolder) -> NoteDetailViewModel = {
    NoteDetailViewModel(get(), get(), get())
}
