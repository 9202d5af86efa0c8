/*
 * Runs one Excel export: exportAsExcel writes to excelPath through ExcelExportHelper, and only a
 * result equal to true opens a share of that file under its file name.
 */
package com.valdelor.book.pkg.ui.export

import com.blankj.utilcode.util.FileUtils
import com.valdelor.book.pkg.helper.ExcelExportHelper
import com.valdelor.book.pkg.helper.ShareHelper
import com.valdelor.panda.shared.viewmodel.export.ExportExcelViewModel

class ExportExcelPageCoroutine(
    private val viewModel: ExportExcelViewModel,
    private val excelPath: String,
) {

    suspend fun run() {
        val success = viewModel.exportAsExcel(
            excelPath,
            ExcelExportHelper,
        )

        if (success == true) {
            ShareHelper.share(
                excelPath,
                "${FileUtils.getFileName(excelPath)}",
            )
        }
    }

}
