/*
 * Takes the result of an image pick, copies only the first picked file into the cover location and
 * stores the copy's file name as the book cover. An empty result does nothing.
 */
package com.valdelor.book.app.ui.book.info

import androidx.activity.result.ActivityResult
import com.blankj.utilcode.util.FileUtils
import com.valdelor.book.pkg.helper.file.FileType
import com.valdelor.book.pkg.helper.file.handleResult
import com.valdelor.panda.shared.viewmodel.bookdetail.BookInfoViewModel
import util.helper.PathHelper

suspend fun handleCoverPicked(it: ActivityResult, viewModel: BookInfoViewModel) {
    val infoList = handleResult(it.resultCode, it.resultCode, it.data, FileType.IMAGE, true)
    if (infoList.isNotEmpty()) {
        val info = infoList[0]
        val path = info.path
        // The new name is the picked file's name with commas removed, so "a,b.jpg" becomes
        // "ab.jpg".
        val md5 = FileUtils.getFileName(path).replace(",", "")
        val newPath = PathHelper.getCoverPath(md5)
        FileUtils.copy(path, newPath)
        val newImage = FileUtils.getFileName(newPath)
        viewModel.setCover(newImage)
    }
}
