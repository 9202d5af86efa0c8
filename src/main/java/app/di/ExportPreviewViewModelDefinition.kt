/*
 * Returns a Koin definition that resolves an ExportLarkBaseUseCase from the scope and builds an
 * ExportLarkBaseViewModel around it.
 */
package app.di

import com.valdelor.panda.shared.larkbase.ExportLarkBaseUseCase
import com.valdelor.panda.shared.viewmodel.export.ExportLarkBaseViewModel
import org.koin.core.definition.Definition

fun exportPreviewViewModelDefinition(): Definition<ExportLarkBaseViewModel> =
    {
        val exportLarkBaseUseCase: ExportLarkBaseUseCase = get()
        ExportLarkBaseViewModel(exportLarkBaseUseCase)
    }
