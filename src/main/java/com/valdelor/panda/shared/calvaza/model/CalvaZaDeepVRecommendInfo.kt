/*
 * Serializable title and subtitle pair; either absent key decodes as an empty string.
 */
package com.valdelor.panda.shared.calvaza.model

import kotlinx.serialization.Serializable

@Serializable
data class CalvaZaDeepVRecommendInfo(
    val title: String = "",
    val subtitle: String = ""
)
