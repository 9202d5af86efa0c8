/*
 * Returns a Koin definition that builds an ExportExcelViewModel with no arguments.
 */
package app.di

import com.valdelor.panda.shared.viewmodel.export.ExportExcelViewModel
import org.koin.core.definition.Definition

fun exportFormViewModelDefinition(): Definition<ExportExcelViewModel> = { ExportExcelViewModel() }
