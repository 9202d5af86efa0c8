/*
 * Holds the Lark app credentials and an optional default user; the public constructor always sets
 * the brand to Feishu.
 */
package com.valdelor.justlark.core

data class LarkConfig private constructor(
    val appId: String,
    val appSecret: String,
    val brand: LarkBrand,
    val defaultUserOpenId: String?
) {
    constructor(appId: String, appSecret: String, defaultUserOpenId: String? = null) :
        this(appId, appSecret, LarkBrand.Feishu, defaultUserOpenId)
}
