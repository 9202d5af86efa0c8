/*
 * Serializable error payload whose absent keys decode to zero or empty strings; the JSON key
 * errmsg fills errorMessage, kept apart from message.
 */
package com.valdelor.panda.shared.calvaza.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CalvaZaErrorBody(
    val errcode: Int = 0,
    @SerialName("errmsg") val errorMessage: String = "",
    val message: String = ""
)
