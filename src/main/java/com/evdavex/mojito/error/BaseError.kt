/*
 * Base exception that carries an integer code (default -1) and a message, both passed on to
 * Exception along with the cause; toString shows the code and message but not the cause.
 */
package com.evdavex.mojito.error

/**
 * 自定义异常
 */
abstract class BaseError(
    val code: Int = DEFAULT_ERROR_CODE,
    val msg: String = "",
    cause: Throwable? = null
) : Exception(msg, cause) {

    companion object {
        const val DEFAULT_ERROR_CODE = -1
    }

    override fun toString(): String {
        return "BaseError(code=$code, msg='$msg')"
    }
}
