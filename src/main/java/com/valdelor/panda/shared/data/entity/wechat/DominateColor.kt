/*
 * Serializable holder for one hex colour string; the empty default lets decoding succeed when the
 * field is absent.
 */
package com.valdelor.panda.shared.data.entity.wechat

import kotlinx.serialization.Serializable

@Serializable
data class DominateColor(
    val hex: String = ""
)
