/*
 * Turns a file-picker result into a list of file paths through handleResult, clearing any
 * previously held paths first. When at least one file comes back, the paths are added as fonts by
 * AddFontAction in a coroutine on the view model's scope.
 */
package com.valdelor.book.pkg.ui.settings.font

import androidx.activity.result.ActivityResult
import androidx.lifecycle.viewModelScope
import com.valdelor.book.pkg.helper.file.FileType
import com.valdelor.book.pkg.helper.file.handleResult
import kotlinx.coroutines.launch

class SelectFontFilesAction(
    private val result: ActivityResult,
    private val viewModel: FontListViewModel
) {
    suspend operator fun invoke() {
        // 处理选择的字体文件
        val files = handleResult(
            requestCode = result.resultCode,
            resultCode = result.resultCode,
            data = result.data,
            type = FileType.CUSTOM,
            isClearPreviousFilePath = true
        )

        // 保存字体到应用
        if (files.isNotEmpty()) {
            val filePath = files.map { it.path }

            // The launched job is not awaited, so invoke returns before the files are copied or
            // the list is saved.
            viewModel.viewModelScope.launch {
                AddFontAction(
                    filePath = filePath,
                    viewModel = viewModel
                ).invoke()
            }
        }
    }
}
