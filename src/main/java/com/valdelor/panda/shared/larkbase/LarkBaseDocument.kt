package com.valdelor.panda.shared.larkbase

/**
 * One Base as the export screen lists it: its token, title, url and document type.
 */
data class LarkBaseDocument(
    val token: String,
    val title: String,
    val url: String,
    val docType: String,
)
