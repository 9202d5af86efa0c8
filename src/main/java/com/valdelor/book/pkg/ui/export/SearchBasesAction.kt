/*
 * Wraps the view model's searchBases call as a no-argument callback.
 */
package com.valdelor.book.pkg.ui.export

import com.valdelor.panda.shared.viewmodel.export.ExportLarkBaseViewModel

private fun SearchBasesAction(viewModel: ExportLarkBaseViewModel): () -> Unit = { viewModel.searchBases() }
