/*
 * Returns a callback that copies the chosen base's token, title and URL into the config, publishes
 * it in the view model state, then saves it through the repository.
 */
package com.valdelor.book.pkg.ui.export

import com.valdelor.panda.shared.larkbase.LarkBaseDocument
import com.valdelor.panda.shared.viewmodel.export.ExportLarkBaseViewModel

private fun SelectBaseAction(viewModel: ExportLarkBaseViewModel): (LarkBaseDocument) -> Unit = { base ->
    val oldConfig = viewModel.state.value.config
    val newConfig = oldConfig.copy(
        baseToken = base.token,
        baseName = base.title,
        baseUrl = base.url,
    )
    viewModel.state.value = viewModel.state.value.copy(
        config = newConfig,
    )
    viewModel.repository.saveConfig(newConfig)
}
