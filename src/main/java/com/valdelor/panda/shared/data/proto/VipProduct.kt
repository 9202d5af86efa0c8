/*
 * Serializable wrapper for product items; a missing items field decodes as an empty list.
 */
package com.valdelor.panda.shared.data.proto

import kotlinx.serialization.Serializable

@Serializable
data class VipProduct(
    val items: List<VipProductItem> = listOf()
)
