/*
 * Maps each clipboard source type to a parser object and runs parsing on the IO dispatcher. The
 * view model calls parseClipboard with the pasted text and the type the user picked. Errors from a
 * parser are not caught here and reach the caller.
 */
package com.valdelor.book.pkg.ui.noteimport.clipboard

import clipboardparser.ClipboardParser
import clipboardparser.DouBanAppClipboardParser
import clipboardparser.DuoKanClipboardParser
import clipboardparser.ParsedBook
import app.clipboard.parser.BulletedNoteParser
import app.clipboard.parser.CalvaZaClipboardParser
import com.blankj.utilcode.util.LogUtils
import com.valdelor.panda.shared.domain.clipboard.parser.ClipboardSupportType
import com.valdelor.book.pkg.ui.noteimport.clipboard.parser.WangYiWaNiuClipboardParser
import com.valdelor.book.pkg.ui.noteimport.clipboard.parser.ZhangYueClipboardParser
import com.valdelor.book.pkg.ui.noteimport.clipboard.parser.ZhangYueJingXuanClipboardParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ClipboardUseCase @Inject constructor() {

    /**
     * The when is used as a value with no else branch, so a new enum constant will not compile
     * until it is mapped here.
     */
    private fun getParser(type: ClipboardSupportType): ClipboardParser {
        return when (type) {
            ClipboardSupportType.WE_READ -> CalvaZaClipboardParser
            ClipboardSupportType.ZHANG_YUE -> ZhangYueClipboardParser
            ClipboardSupportType.DOU_BAN_APP -> DouBanAppClipboardParser
            ClipboardSupportType.WANG_YI_WA_NIU -> WangYiWaNiuClipboardParser
            ClipboardSupportType.ZHANG_YUE_JING_XUAN -> ZhangYueJingXuanClipboardParser
            ClipboardSupportType.DUO_KAN -> DuoKanClipboardParser
            ClipboardSupportType.JING_DU_TIAN_XIA -> BulletedNoteParser
        }
    }

    suspend fun parseClipboard(content: String, type: ClipboardSupportType): List<ParsedBook> {
        // Parsing is moved off the caller's dispatcher, and the whole pasted text is written to
        // the log before it is parsed.
        return withContext(Dispatchers.IO) {
            LogUtils.i("parse clipboard type: $type content: $content")
            getParser(type).parse(content)
        }
    }
}
