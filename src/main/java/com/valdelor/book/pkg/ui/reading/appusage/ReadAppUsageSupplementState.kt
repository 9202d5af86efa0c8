/*
 * Immutable state bundle for the app-usage supplement flow; every field has a default, so an empty
 * constructor gives the initial state.
 */
package com.valdelor.book.pkg.ui.reading.appusage

import com.valdelor.panda.shared.domain.read.ReadAppInfo
import com.valdelor.panda.shared.domain.read.ReadAppUsageRecord

data class ReadAppUsageSupplementState(
    val hasPermission : Boolean = false,
    val isLoading : Boolean = false,
    val thresholdMinutes : Int = 5,
    val readApps : List<ReadAppInfo> = emptyList(),
    val records : List<ReadAppUsageRecord> = emptyList(),
    val selectedIds : Set<String> = emptySet(),
)
