package com.evdavex.mojito.error

/**
 * 用例执行异常: wraps what a use case's flow threw.
 */
class UseCaseError(
    code: Int = DEFAULT_ERROR_CODE,
    msg: String = "",
    cause: Throwable? = null
) : BaseError(code, msg, cause)
