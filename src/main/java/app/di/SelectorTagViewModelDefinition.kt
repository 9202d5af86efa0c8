/*
 * Builds a TagSelectorViewModel for Koin around the TagUseCase found in the calling scope, taking
 * nothing from params.
 */
package app.di

import com.valdelor.panda.shared.domain.tag.TagUseCase
import com.valdelor.panda.shared.viewmodel.selector.TagSelectorViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SelectorTagViewModelDefinition : Function2<Scope, ParametersHolder, TagSelectorViewModel> {

	override fun invoke(scope: Scope, params: ParametersHolder): TagSelectorViewModel {
		return TagSelectorViewModel(scope.get<TagUseCase>())
	}

}
