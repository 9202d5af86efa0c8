package com.evdavex.mojito.entension

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.drop

/**
 * Collects only the values that [flow] emits after collection starts, while the lifecycle is at
 * least STARTED: the value a state flow already holds is skipped.
 */
fun <T> LifecycleOwner.collectNoHistory(flow: Flow<T>, block: suspend CoroutineScope.(T) -> Unit) {
    collectOnStarted(flow.drop(1), block)
}
