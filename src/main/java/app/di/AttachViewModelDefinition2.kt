/*
 * Builds an AttachStatusViewModel for Koin around the ReadStatusUseCase found in the calling
 * scope, taking nothing from params.
 */
package app.di

import com.valdelor.panda.shared.domain.status.ReadStatusUseCase
import com.valdelor.panda.shared.viewmodel.attach.AttachStatusViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AttachViewModelDefinition2 : Function2<Scope, ParametersHolder, AttachStatusViewModel> {

	override fun invoke(scope: Scope, params: ParametersHolder): AttachStatusViewModel {
		// Koin's get throws if no ReadStatusUseCase is registered in the scope.
		return AttachStatusViewModel(scope.get<ReadStatusUseCase>())
	}

}
