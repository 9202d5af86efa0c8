package com.elnerel.backend

import com.elnerel.core.SyncError
import com.elnerel.core.SyncException
import com.elnerel.core.SyncResult
import kotlin.coroutines.cancellation.CancellationException

/**
 * Runs block and hands back its value as a SyncResult. A thrown SyncException keeps its SyncError,
 * any other throwable becomes one through mapError (toSyncError unless a backend maps its own
 * exceptions first); cancellation passes through.
 */
internal inline fun <T> runSyncCatching(
    mapError: (Throwable) -> SyncError = { it.toSyncError() },
    block: () -> T,
): SyncResult<T> =
    try {
        SyncResult.success(block())
    } catch (e: CancellationException) {
        throw e
    } catch (e: SyncException) {
        SyncResult.failure(e.error)
    } catch (e: Throwable) {
        SyncResult.failure(mapError(e))
    }
