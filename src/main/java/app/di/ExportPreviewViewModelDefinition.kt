package app.di

import com.valdelor.panda.shared.larkbase.ExportLarkBaseUseCase
import com.valdelor.panda.shared.viewmodel.export.ExportLarkBaseViewModel

/**
 * Wraps the Lark Base export use case in its view model.
 */
fun exportPreviewViewModelDefinition(): DispatchLambda =
    {
        val exportLarkBaseUseCase: ExportLarkBaseUseCase = get()
        ExportLarkBaseViewModel(exportLarkBaseUseCase)
    }
