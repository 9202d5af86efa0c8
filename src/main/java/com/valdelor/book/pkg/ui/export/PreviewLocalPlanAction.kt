/*
 * Wraps the view model's previewLocalPlan call as a no-argument callback.
 */
package com.valdelor.book.pkg.ui.export

import com.valdelor.panda.shared.viewmodel.export.ExportLarkBaseViewModel

private fun PreviewLocalPlanAction(viewModel: ExportLarkBaseViewModel): () -> Unit = { viewModel.previewLocalPlan() }
