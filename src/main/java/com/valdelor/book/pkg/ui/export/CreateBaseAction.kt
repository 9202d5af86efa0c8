/*
 * Wraps the view model's createBase call as a no-argument callback.
 */
package com.valdelor.book.pkg.ui.export

import com.valdelor.panda.shared.viewmodel.export.ExportLarkBaseViewModel

private fun CreateBaseAction(viewModel: ExportLarkBaseViewModel): () -> Unit = { viewModel.createBase() }
