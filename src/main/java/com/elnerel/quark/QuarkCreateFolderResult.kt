/*
 * Serializable folder-creation result; absent JSON keys decode to false and an empty fid.
 */
package com.elnerel.quark

import kotlinx.serialization.Serializable

@Serializable
data class QuarkCreateFolderResult(
    val finish: Boolean = false,
    val fid: String = "",
)
