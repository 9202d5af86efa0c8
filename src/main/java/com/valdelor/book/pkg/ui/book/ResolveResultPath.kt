/*
 * Returns exportPath unchanged unless oneBookOnFile is true and there are two or more files. In
 * that case the files are zipped into a new export path, which is returned. A single file is never
 * zipped.
 */
package com.valdelor.book.pkg.ui.book

import com.blankj.utilcode.util.ZipUtils
import util.helper.PathHelper

internal fun resolveResultPath(
    oneBookOnFile: Boolean,
    zipFiles: List<String>,
    exportPath: String,
): String {
    // Several per-book files are packed into one archive
    if (oneBookOnFile && zipFiles.size > 1)
        return PathHelper.getBookExportPath("").also {
            ZipUtils.zipFiles(zipFiles, it)
        }
    else
        return exportPath
}
