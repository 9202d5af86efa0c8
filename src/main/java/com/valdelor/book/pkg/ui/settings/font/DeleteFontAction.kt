/*
 * Deletes a font's file, or a directory with that name, from the font directory. It then drops
 * every list entry with that name and saves the list.
 */
package com.valdelor.book.pkg.ui.settings.font

import java.io.File
import util.helper.PathHelper
import com.blankj.utilcode.util.FileUtils

class DeleteFontAction(
    private val fileName: String,
    private val viewModel: FontListViewModel
) {
    operator fun invoke() {
        // 删除字体目录下的字体文件
        val file = FileUtils.getFileByPath("${PathHelper.getFontDir()}${File.separator}$fileName")
        if (file != null) {
            if (file.isDirectory) {
                FileUtils.delete(file)
            } else {
                if (file.exists() && file.isFile) file.delete()
            }
        }

        // The list is filtered even when no file was found, so an entry whose file is already gone
        // still disappears.
        viewModel._fontItems.value = viewModel.fontItems.value.filter { it.fontName != fileName }
        viewModel.saveFontList()
    }
}
