package com.evdavex.mojito.entension

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Collects [flow] in [owner]'s scope while its lifecycle is at least [state].
 */
fun <T> collectWhenStarted(
    owner: LifecycleOwner,
    flow: Flow<T>,
    state: Lifecycle.State,
    block: suspend CoroutineScope.(T) -> Unit,
) {
    owner.collectOnLifecycle(flow, state, block)
}
