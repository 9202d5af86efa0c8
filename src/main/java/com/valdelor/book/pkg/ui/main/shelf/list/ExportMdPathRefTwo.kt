package com.valdelor.book.pkg.ui.main.shelf.list

import com.valdelor.book.pkg.helper.ExportPathHelper

/**
 * References ExportPathHelper for MD path (second usage).
 */
private class ExportMdPathRefTwo : (String) -> String {
    /**
     * Same mapping as ExportMdPathRefOne: p1 goes straight to getExportMDPath.
     */
    override fun invoke(p1: String) = ExportPathHelper.getExportMDPath(p1)
}
