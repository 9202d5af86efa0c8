/*
 * Carries the verification url and uri, the user and device codes, and integer expiresIn and
 * interval values.
 */
package com.valdelor.panda.shared.larkbase

data class LarkBaseDeviceAuthorizationInfo(
    val verificationUrl: String,
    val verificationUri: String,
    val userCode: String,
    val deviceCode: String,
    val expiresIn: Int,
    val interval: Int,
)
