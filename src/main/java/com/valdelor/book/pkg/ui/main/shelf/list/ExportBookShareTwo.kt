/*
 * Works the same as ExportBookShareOne, passing the stored export path and a fixed title to
 * ShareHelper.share.
 */
package com.valdelor.book.pkg.ui.main.shelf.list

import com.valdelor.book.pkg.helper.ShareHelper

/**
 * Shares exported books (second usage).
 */
internal class ExportBookShareTwo(
    private val exportPath: String
) {
    suspend operator fun invoke() {
        ShareHelper.share(exportPath, "导出书单")
    }
}
