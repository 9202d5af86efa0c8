/*
 * Concrete BaseError that adds no behaviour, so callers can create one directly.
 */
package com.valdelor.panda.shared.base.error

class UnknownError(
    code: Int = BaseError.DEFAULT_ERROR_CODE,
    msg: String = "",
    cause: Throwable? = null,
) : BaseError(code, msg, cause)
