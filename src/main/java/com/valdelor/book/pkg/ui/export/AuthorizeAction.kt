/*
 * Wraps the view model's authorize call as a no-argument callback.
 */
package com.valdelor.book.pkg.ui.export

import com.valdelor.panda.shared.viewmodel.export.ExportLarkBaseViewModel

private fun AuthorizeAction(viewModel: ExportLarkBaseViewModel): () -> Unit = { viewModel.authorize() }
