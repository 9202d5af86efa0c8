package com.valdelor.book.pkg.helper

import java.io.File
import util.helper.PathHelper

/** Where the exports are written. */
object ExportHelper {

    /**
     * A Markdown file path for [name] in the export folder, stamped with the time so each export
     * gets its own file; the folder is created when it is missing.
     */
    fun getExportMDPath(name: String): String {
        File(PathHelper.getExportDir()).mkdirs()
        return PathHelper.getExportFilePath(name)
    }
}
