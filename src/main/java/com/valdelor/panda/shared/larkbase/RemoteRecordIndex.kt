/*
 * Keeps records in an insertion-ordered map by key, plus a mutable list.
 */
package com.valdelor.panda.shared.larkbase

data class RemoteRecordIndex(
    val firstByKey: LinkedHashMap<String, RemoteRecord>,
    val duplicates: MutableList<RemoteRecord>,
)
