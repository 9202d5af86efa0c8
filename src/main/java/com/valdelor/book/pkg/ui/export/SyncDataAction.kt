/*
 * Wraps the view model's syncData call as a no-argument callback.
 */
package com.valdelor.book.pkg.ui.export

import com.valdelor.panda.shared.viewmodel.export.ExportLarkBaseViewModel

private fun SyncDataAction(viewModel: ExportLarkBaseViewModel): () -> Unit = { viewModel.syncData() }
