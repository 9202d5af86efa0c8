package app.di

import com.valdelor.panda.shared.domain.note.NoteUseCase
import com.valdelor.panda.shared.viewmodel.attach.AttachBookViewModel

/**
 * AttachBookViewModel needs only the note use case resolved here.
 */
fun attachViewModelDefinition(): DispatchLambda =
    {
        val noteUseCase: NoteUseCase = get()
        AttachBookViewModel(noteUseCase)
    }
