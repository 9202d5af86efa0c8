package com.valdelor.panda.shared.helper

/**
 * Debug log of the network services; it goes to the same sink as ContentChecks.
 */
object DebugUtil {
    fun e(content: String) = ContentChecks.logError(content)
}
