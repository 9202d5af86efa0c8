/*
 * Builds a CalvaZaGatewayImportViewModel for Koin by resolving its import use case and two
 * app-level view models from the scope, taking nothing from params.
 */
package app.di

import com.valdelor.panda.shared.base.app.AppBookViewModel
import com.valdelor.panda.shared.base.app.AppTagViewModel
import com.valdelor.panda.shared.viewmodel.import_.calvaza.CalvaZaGatewayImportViewModel
import com.valdelor.panda.shared.calvaza.importer.CalvaZaGatewayImportUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CalvazaImportViewModelDefinition : Function2<Scope, ParametersHolder, CalvaZaGatewayImportViewModel> {

	override fun invoke(scope: Scope, params: ParametersHolder): CalvaZaGatewayImportViewModel {
		// AppBookViewModel is passed as appContext and AppTagViewModel as appNavigator, so the
		// named arguments decide which object fills each role.
		return CalvaZaGatewayImportViewModel(
			importer = scope.get<CalvaZaGatewayImportUseCase>(),
			appContext = scope.get<AppBookViewModel>(),
			appNavigator = scope.get<AppTagViewModel>()
		)
	}

}
