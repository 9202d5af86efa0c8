/*
 * Wraps a decoded listing; a missing list key yields an empty list.
 */
package com.elnerel.quark

import kotlinx.serialization.Serializable

@Serializable
data class QuarkFileList(
    val list: List<QuarkFileItem> = emptyList()
)
