/*
 * Immutable snapshot of a confirmed supplement request, which SupplementConfirmAction builds from
 * the first chosen book and the current selections.
 */
package com.valdelor.book.pkg.ui.reading.appusage

import com.valdelor.panda.shared.domain.read.ReadAppUsageSelection

data class PendingSupplement(
    val bookId: String,
    val bookName: String,
    val usages: List<ReadAppUsageSelection>,
    val sourceRecordCount: Int,
    val mode: ReadAppUsageSupplementMode,
)
