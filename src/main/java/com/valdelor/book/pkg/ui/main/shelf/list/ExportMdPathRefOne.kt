/*
 * Function object, usable wherever a (String) -> String is expected, that returns
 * ExportPathHelper.getExportMDPath for the given path.
 */
package com.valdelor.book.pkg.ui.main.shelf.list

import com.valdelor.book.pkg.helper.ExportPathHelper

/**
 * References ExportPathHelper for MD path.
 */
private class ExportMdPathRefOne : (String) -> String {
    override fun invoke(absPath: String) = ExportPathHelper.getExportMDPath(absPath)
}
