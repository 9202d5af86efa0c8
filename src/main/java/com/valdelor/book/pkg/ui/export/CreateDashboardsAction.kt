/*
 * Wraps the view model's createDashboards call as a no-argument callback.
 */
package com.valdelor.book.pkg.ui.export

import com.valdelor.panda.shared.viewmodel.export.ExportLarkBaseViewModel

private fun CreateDashboardsAction(viewModel: ExportLarkBaseViewModel): () -> Unit = { viewModel.createDashboards() }
