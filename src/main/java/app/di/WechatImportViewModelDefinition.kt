/*
 * Builds a WeChatImportViewModel for Koin from four scope lookups: the WeChat use case, the import
 * Koin component, and the app book and tag view models.
 */
package app.di

import com.valdelor.panda.shared.base.app.AppBookViewModel
import com.valdelor.panda.shared.base.app.AppTagViewModel
import com.valdelor.panda.shared.domain.import_.ImportKoinComponent
import com.valdelor.panda.shared.domain.import_.WeChatUseCase
import com.valdelor.panda.shared.viewmodel.import_.wechat.WeChatImportViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class WechatImportViewModelDefinition : Function2<Scope, ParametersHolder, WeChatImportViewModel> {

	override fun invoke(scope: Scope, params: ParametersHolder): WeChatImportViewModel {
		// AppBookViewModel is passed as appConfig and AppTagViewModel as appResources; each get
		// throws if its type is not registered in the scope.
		return WeChatImportViewModel(
			importer = scope.get<WeChatUseCase>(),
			importKoinComponent = scope.get<ImportKoinComponent>(),
			appConfig = scope.get<AppBookViewModel>(),
			appResources = scope.get<AppTagViewModel>()
		)
	}

}
