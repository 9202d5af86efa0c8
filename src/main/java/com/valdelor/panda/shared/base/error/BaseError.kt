/*
 * Base exception that pairs an integer code with a message; toString shows only the code and
 * message, not the cause.
 */
package com.valdelor.panda.shared.base.error

abstract class BaseError(
    val code: Int = DEFAULT_ERROR_CODE,
    val msg: String = "",
    cause: Throwable? = null,
) : Exception(msg, cause) {
    companion object {
        const val DEFAULT_ERROR_CODE = -1
    }

    override fun toString(): String = "BaseError(code=$code, msg='$msg')"
}
