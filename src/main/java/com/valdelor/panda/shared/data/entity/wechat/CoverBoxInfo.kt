/*
 * Serializable wrapper around one DominateColor, read from the key "dominate_color" and set to
 * DominateColor() when that key is absent.
 */
package com.valdelor.panda.shared.data.entity.wechat

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CoverBoxInfo(
    @SerialName("dominate_color")
    val dominateColor: DominateColor = DominateColor()
)
