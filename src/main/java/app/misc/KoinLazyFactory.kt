package app.misc

import com.valdelor.book.pkg.base.ThemeViewModel
import com.valdelor.panda.shared.viewmodel.single.AppReadingViewModel
import component.DiComponent
import globals.KoinHolder

class KoinLazyFactory(
    component: DiComponent,
    val factoryKind: Int,
) : () -> Any? {
    /**
     * Kind 0 resolves AppReadingViewModel and any other value resolves ThemeViewModel, both from
     * the root scope with no qualifier or parameters.
     */
    override fun invoke(): Any? = when (factoryKind) {
        0 -> KoinHolder.current().scopeRegistry.rootScope.get(AppReadingViewModel::class, null, null)
        else -> KoinHolder.current().scopeRegistry.rootScope.get(ThemeViewModel::class, null, null)
    }
}
