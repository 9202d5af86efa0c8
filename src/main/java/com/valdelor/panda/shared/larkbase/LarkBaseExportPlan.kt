package com.valdelor.panda.shared.larkbase

import java.util.ArrayList

/**
 * books and readRecords are mutable ArrayLists, while the duplicate id lists are read-only.
 */
data class LarkBaseExportPlan(
    val books: ArrayList<LarkBaseBookRecord>,
    val readRecords: ArrayList<LarkBaseReadRecordRecord>,
    val duplicateBookIds: List<String>,
    val duplicateReadRecordIds: List<String>,
)
