/*
 * Serializable product entry whose defaults let decoding succeed when fields are absent; prices
 * are kept as strings.
 */
package com.valdelor.panda.shared.data.proto

import kotlinx.serialization.Serializable

@Serializable
data class VipProductItem(
    val id: Int = 0,
    val vip: Int = 0,
    val title: String = "",
    val detail: String = "",
    val price: String = "",
    val discountPrice: String = "",
    val clientType: Int = 2
)
