/*
 * Holds mutable lists of book and read-record rows, plus lists of duplicate ids for each kind.
 */
package com.valdelor.panda.shared.larkbase

import java.util.ArrayList

data class LarkBaseExportPlan(
    val books: ArrayList<LarkBookRow>,
    val readRecords: ArrayList<LarkReadRecordRow>,
    val duplicateBookIds: List<String>,
    val duplicateReadRecordIds: List<String>,
)
