package com.elnerel.quark

/**
 * The headers and query values that QuarkClient sends with every drive request.
 */
data class QuarkRequestConfig(
    val token: String,
    val userAgent: String,
    val referer: String,
    val origin: String,
    val pr: String,
    val fr: String,
)
