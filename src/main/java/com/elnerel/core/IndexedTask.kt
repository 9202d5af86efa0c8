/*
 * Pairs a sync task with an integer order value.
 */
package com.elnerel.core

data class IndexedTask(
    val order: Int,
    val task: SyncTask
)
