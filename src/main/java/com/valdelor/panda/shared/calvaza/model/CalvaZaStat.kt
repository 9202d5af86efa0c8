/*
 * Serializable record of three string fields, each defaulting so decoding accepts input missing
 * them.
 */
package com.valdelor.panda.shared.calvaza.model

import kotlinx.serialization.Serializable

@Serializable
data class CalvaZaStat(
    val stat: String = "",
    val counts: String = "",
    val scheme: String = ""
)
