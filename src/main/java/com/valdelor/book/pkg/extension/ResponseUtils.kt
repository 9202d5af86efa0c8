package com.valdelor.book.pkg.extension

import api.Common

/**
 * Reads the panda server's Common.Response: code 200 is success, as the shared PandaResponse
 * reads its code.
 */
object ResponseUtils {

    /** The reply in one line for the log, as PandaResponse.getPrint writes it. */
    fun describe(response: Common.Response): String = "code: ${response.code}, msg: ${response.msg}"

    /** Throws with the server's message unless the reply carries code 200. */
    fun check(response: Common.Response) {
        if (response.code != 200) {
            throw IllegalStateException(response.msg)
        }
    }
}
