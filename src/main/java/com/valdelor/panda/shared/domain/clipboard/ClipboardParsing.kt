/*
 * Picks a parser for the given clipboard source type and returns the books it extracts from the
 * pasted text.
 */
package com.valdelor.panda.shared.domain.clipboard

import com.valdelor.panda.shared.domain.clipboard.parser.ClipboardBook
import com.valdelor.panda.shared.domain.clipboard.parser.ClipboardSupportType
import kd.DouBanAppParser
import kd.DuoKanParser
import kd.JingDuTianXiaParser
import kd.WangYiWaNiuParser
import kd.CalvaZaParser
import kd.ZhangYueJingXuanParser
import kd.ZhangYueParser
import wd.ClipboardLogger

suspend fun ClipboardUseCase.parseClipboardContent(type: ClipboardSupportType, content: String): List<ClipboardBook> {
    // Logs the full raw content before any parsing.
    ClipboardLogger.log("parse clipboard type: $type content: $content")
    // Used as an expression with no else branch, so each type must map to a parser or compilation
    // fails.
    val parser = when (type) {
        ClipboardSupportType.WE_READ -> CalvaZaParser
        ClipboardSupportType.ZHANG_YUE -> ZhangYueParser
        ClipboardSupportType.ZHANG_YUE_JING_XUAN -> ZhangYueJingXuanParser
        ClipboardSupportType.DUO_KAN -> DuoKanParser
        ClipboardSupportType.WANG_YI_WA_NIU -> WangYiWaNiuParser
        ClipboardSupportType.DOU_BAN_APP -> DouBanAppParser
        ClipboardSupportType.JING_DU_TIAN_XIA -> JingDuTianXiaParser
    }
    // Suspends on the chosen parser and returns its list unchanged, with no extra check for an
    // empty result.
    return parser.parse(content)
}
