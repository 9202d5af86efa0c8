/*
 * Serializable signature settings whose content() joins the type's text and the sign with a single
 * space.
 */
package com.valdelor.panda.shared.domain.settings

import kotlinx.serialization.Serializable

@Serializable
data class SignInfo(
    val type: SignType = SignType.VIA,
    val sign: String = "🐼 书简",
    val hasDot: Boolean = true,
) {
    fun content(): String = "${type.type} $sign"
}
