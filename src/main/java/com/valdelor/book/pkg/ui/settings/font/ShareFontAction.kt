/*
 * Builds the font's file path from its name and hands it to ShareHelper with a share title.
 */
package com.valdelor.book.pkg.ui.settings.font

import com.valdelor.book.pkg.helper.ShareHelper
import util.helper.PathHelper

class ShareFontAction(private val font: FontInfo) {
    suspend operator fun invoke() {
        // 分享
        val file = PathHelper.getFontPath(font.fontName)
        ShareHelper.share(file, "分享字体")
    }
}
