/*
 * Wraps a single upgrade message string, which is empty when the key is absent.
 */
package com.valdelor.panda.shared.calvaza.model

import kotlinx.serialization.Serializable

@Serializable
data class CalvaZaUpgradeInfo(
    val message: String = ""
)
