package app.di

import com.valdelor.panda.shared.viewmodel.export.ExportExcelViewModel

/**
 * No dependencies; each call builds a new ExportExcelViewModel.
 */
fun exportFormViewModelDefinition(): DispatchLambda = { ExportExcelViewModel() }
