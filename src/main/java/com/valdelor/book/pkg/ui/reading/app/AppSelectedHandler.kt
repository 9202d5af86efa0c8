/*
 * Handles a chosen app by starting a coroutine that passes it to readAppPageAddApp with the view
 * model, then clears the loading flag.
 */
package com.valdelor.book.pkg.ui.reading.app

import androidx.compose.runtime.MutableState
import com.blankj.utilcode.util.AppUtils.AppInfo
import com.valdelor.panda.shared.viewmodel.reading.ReadAppViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AppSelectedHandler(
    val scope: CoroutineScope,
    val viewModel: ReadAppViewModel,
    val loading: MutableState<Boolean>
) : Function1<AppInfo, Unit> {
    override fun invoke(appInfo: AppInfo) {
        // invoke returns at once, so callers learn the work is done only when loading turns false.
        scope.launch {
            readAppPageAddApp(viewModel, appInfo)
            // Runs once readAppPageAddApp has finished.
            loading.value = false
        }
    }
}
