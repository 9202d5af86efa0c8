package app.helpers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Helpers that the use cases and screens share.
 */
object ComposeHelpers {
    /**
     * Runs [block] on the IO dispatcher and returns its result to the suspended caller.
     */
    @JvmStatic
    suspend fun <T> runSuspending(block: suspend CoroutineScope.() -> T): T = withContext(Dispatchers.IO, block)
}
