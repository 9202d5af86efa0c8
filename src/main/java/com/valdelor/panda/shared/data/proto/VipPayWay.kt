/*
 * Serializable payment-method enum; kotlinx.serialization encodes constant names, not the integer
 * codes.
 */
package com.valdelor.panda.shared.data.proto

import kotlinx.serialization.Serializable

@Serializable
enum class VipPayWay(val code: Int) {
    FREE(0),
    ALI_PAY(1),
    WE_CHAT(2)
}
