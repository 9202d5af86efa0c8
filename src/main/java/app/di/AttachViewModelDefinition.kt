/*
 * Returns a Koin definition for AttachBookViewModel that resolves its NoteUseCase from the scope
 * the lambda runs in.
 */
package app.di

import com.valdelor.panda.shared.domain.note.NoteUseCase
import com.valdelor.panda.shared.viewmodel.attach.AttachBookViewModel
import org.koin.core.definition.Definition

fun attachViewModelDefinition(): Definition<AttachBookViewModel> =
    {
        val noteUseCase: NoteUseCase = get()
        AttachBookViewModel(noteUseCase)
    }
