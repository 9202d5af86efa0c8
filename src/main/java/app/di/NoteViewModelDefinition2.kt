/*
 * Builds TagNoteViewModel with a single dependency that Koin resolves from the scope.
 */
package app.di

import com.valdelor.panda.shared.viewmodel.note.TagNoteViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val noteViewModel2: Scope.(ParametersHolder) -> TagNoteViewModel = {
    TagNoteViewModel(get())
}
