/*
 * Serializable payload holding one fids list, encoded under its property name.
 */
package com.elnerel.quark

import kotlinx.serialization.Serializable

@Serializable
internal data class DownloadRequest(
    val fids: List<String>
)
