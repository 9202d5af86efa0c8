/*
 * Builds an .xlsx path in the export directory from a fixed prefix and a timestamp, makes sure
 * that file exists, then launches exportExcelPage on the owner scope with the view model and that
 * path.
 */
package com.valdelor.book.pkg.ui.export

import com.valdelor.panda.shared.viewmodel.export.ExportExcelViewModel
import com.blankj.utilcode.util.FileUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import util.helper.PathHelper
import java.io.File

/**
 * With kind 0, owner must be a CoroutineScope and target an ExportExcelViewModel (the other kind
 * stands in ExportActionCallback.other.kt). A mismatch throws ClassCastException.
 */
internal class ExportActionCallback(
    private val kind: Int,
    private val owner: Any,
    private val target: Any,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            else -> {
                val coroutineScope = owner as CoroutineScope
                val viewModel = target as ExportExcelViewModel
                val targetPath =
                    PathHelper.getExportDir() + File.separator + "熊猫书简_" + PathHelper.getTimestamp() + ".xlsx"
                // The file is created before the coroutine starts, so it is on disk when
                // exportExcelPage receives the path.
                FileUtils.createOrExistsFile(FileUtils.getFileByPath(targetPath))
                coroutineScope.launch {
                    exportExcelPage(viewModel, targetPath)
                }
                // Unit comes back at once, because the export itself runs later inside the
                // launched coroutine.
                Unit
            }
        }
    }
}
