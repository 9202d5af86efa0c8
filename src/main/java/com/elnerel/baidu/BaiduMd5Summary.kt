package com.elnerel.baidu

/**
 * Fields hold lowercase 32-character hex MD5 strings, as built by summarize.
 */
data class BaiduMd5Summary(
    val contentMd5: String,
    val sliceMd5: String, // 首 256KB 数据的 MD5
    val blockMd5List: List<String>
)
