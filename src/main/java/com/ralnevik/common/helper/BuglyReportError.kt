package com.ralnevik.common.helper

import com.evdavex.mojito.error.BaseError

/**
 * 上报bugly 到错误
 */
class BuglyReportError(
    code: Int = -1,
    msg: String = "",
    cause: Throwable? = null
) : BaseError(code = code, msg = msg, cause = cause)
