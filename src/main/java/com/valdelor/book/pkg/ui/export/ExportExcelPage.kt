package com.valdelor.book.pkg.ui.export

import com.valdelor.panda.shared.viewmodel.export.ExportExcelViewModel

/** Writes the books to the .xlsx at [excelPath] and shares it (ExportExcelPageCoroutine). */
internal suspend fun exportExcelPage(viewModel: ExportExcelViewModel, excelPath: String) {
    ExportExcelPageCoroutine(viewModel, excelPath).run()
}
