/*
 * Serializable enum of two brands, each with its own wire string.
 */
package com.valdelor.justlark.core

import kotlinx.serialization.Serializable

@Serializable
enum class LarkBrand(
    val wireValue: String,
) {
    Feishu("feishu"),

    Lark("lark"),
}
