/*
 * Helpers for lifecycle-aware flow collection. collectOnLifecycle launches in the owner's
 * lifecycleScope and, through repeatOnLifecycle, starts collecting each time the lifecycle reaches
 * state and cancels that collection when it drops below it. collectOnStarted fixes that state at
 * STARTED.
 */
package com.evdavex.mojito.entension

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * 在生命周期至少处于 state 时收集 flow
 */
fun <T> LifecycleOwner.collectOnLifecycle(
    flow: Flow<T>,
    state: Lifecycle.State,
    block: suspend CoroutineScope.(T) -> Unit,
) {
    this.lifecycleScope.launch {
        this@collectOnLifecycle.repeatOnLifecycle(state) {
            flow.collect { value -> block(value) }
        }
    }
}

fun <T> LifecycleOwner.collectOnStarted(flow: Flow<T>, block: suspend CoroutineScope.(T) -> Unit) {
    this.collectOnLifecycle(flow, Lifecycle.State.STARTED, block)
}
