/*
 * Suspend action that hands the stored export path to ShareHelper with a fixed share title.
 */
package com.valdelor.book.pkg.ui.main.shelf.list

import com.valdelor.book.pkg.helper.ShareHelper

/**
 * Shares exported books.
 */
internal class ExportBookShareOne(
    private val exportPath: String
) {
    suspend operator fun invoke() {
        ShareHelper.share(exportPath, "导出书单")
    }
}
