/*
 * Serializable response holding one product identifier, serialized under the name productID and
 * empty by default.
 */
package com.valdelor.panda.shared.data.proto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AppleOneLeafCheckResp(
    @SerialName("productID")
    val ios_product_id: String = ""
)
