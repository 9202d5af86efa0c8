/*
 * Supplies a view model from the global Koin container on each call: kind 0 resolves
 * AppReadingViewModel and any other kind resolves ThemeViewModel.
 */
package app.misc

import com.valdelor.book.pkg.base.ThemeViewModel
import com.valdelor.panda.shared.viewmodel.single.AppReadingViewModel
import org.koin.core.component.KoinComponent
import util.getKoinInstance

class KoinLazyFactory(
    component: KoinComponent,
    val factoryKind: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (factoryKind) {
        0 -> getKoinInstance().get<Any>(AppReadingViewModel::class, null, null)
        else -> getKoinInstance().get<Any>(ThemeViewModel::class, null, null)
    }
}
