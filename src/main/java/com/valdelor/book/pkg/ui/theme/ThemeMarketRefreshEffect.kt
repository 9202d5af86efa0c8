package com.valdelor.book.pkg.ui.theme

import com.valdelor.panda.shared.viewmodel.theme.ThemeMarketViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * ThemeMarketScreen 的首屏 LaunchedEffect。
 */
internal fun ThemeMarketRefreshEffect(
    viewModel: ThemeMarketViewModel,
): suspend CoroutineScope.() -> Unit = {
    viewModel.refreshAll()
}
