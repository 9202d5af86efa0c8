/*
 * Lists the clipboard sources that can be recognized, each marked as carrying a single book.
 */
package com.valdelor.panda.shared.domain.clipboard.parser

/**
 * 支持的剪贴板复制类型
 */
enum class ClipboardSupportType(val isSingleBook: Boolean) {
    WE_READ(true),
    DUO_KAN(true),
    DOU_BAN_APP(true),
    WANG_YI_WA_NIU(true),
    ZHANG_YUE(true),
    ZHANG_YUE_JING_XUAN(true),
    JING_DU_TIAN_XIA(true);
}
