/*
 * Reports an export: its plan, counts of created and updated rows per kind, remote duplicate ids
 * for each kind, and warnings.
 */
package com.valdelor.panda.shared.larkbase

data class LarkBaseExportResult(
    val plan: LarkBaseExportPlan,
    val createdBooks: Int,
    val updatedBooks: Int,
    val createdReadRecords: Int,
    val updatedReadRecords: Int,
    val remoteDuplicateBookIds: List<String>,
    val remoteDuplicateReadRecordIds: List<String>,
    val warnings: List<String>,
)
