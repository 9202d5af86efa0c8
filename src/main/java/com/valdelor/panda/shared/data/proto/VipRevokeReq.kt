/*
 * Serializable request holding an email and a secret; absent fields decode as empty strings.
 */
package com.valdelor.panda.shared.data.proto

import kotlinx.serialization.Serializable

@Serializable
data class VipRevokeReq(val email: String = "", val secret: String = "")
