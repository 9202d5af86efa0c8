/*
 * Collects a flow only while the owner is at least RESUMED, by passing that state to
 * collectOnLifecycle.
 */
package com.evdavex.mojito.entension

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * 在生命周期至少处于 RESUMED 时收集 flow
 */
fun <T> LifecycleOwner.repeatOnLifecycleResumed(flow: Flow<T>, block: suspend CoroutineScope.(T) -> Unit) {
    this.collectOnLifecycle(flow, Lifecycle.State.RESUMED, block)
}
