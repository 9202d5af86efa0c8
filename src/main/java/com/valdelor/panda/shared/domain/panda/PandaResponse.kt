/*
 * Generic serializable reply envelope holding a status code, a message and a typed payload.
 */
package com.valdelor.panda.shared.domain.panda

import kotlinx.serialization.Serializable

@Serializable
data class PandaResponse<T>(
    val code: Int = 200,
    val msg: String = "",
    val data: T,
) {

    fun getPrint()= "code: $code, msg: $msg data: $data"


    fun isSuccess(): Boolean {
        // Only exactly 200 counts as success, which is also the default.
        return code == 200
    }
}
