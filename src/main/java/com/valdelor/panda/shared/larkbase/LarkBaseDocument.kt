package com.valdelor.panda.shared.larkbase

/**
 * Every field is nullable, so callers must handle a missing token, title, url or type.
 */
data class LarkBaseDocument(
    val token: String?,
    val title: String?,
    val url: String?,
    val docType: String?,
)
