/*
 * Builds a NoteTagViewModel for Koin from the TagUseCase and NoteUseCase resolved in the calling
 * scope.
 */
package app.di

import com.valdelor.panda.shared.domain.note.NoteUseCase
import com.valdelor.panda.shared.domain.tag.TagUseCase
import com.valdelor.panda.shared.viewmodel.main.note.NoteTagViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class NoteViewModelDefinition : Function2<Scope, ParametersHolder, NoteTagViewModel> {

	override fun invoke(scope: Scope, params: ParametersHolder): NoteTagViewModel {
		// The arguments are positional, so TagUseCase stays first and NoteUseCase second to match
		// the constructor.
		return NoteTagViewModel(
			scope.get<TagUseCase>(),
			scope.get<NoteUseCase>()
		)
	}

}
