/*
 * Holds the book and read-record table ids plus a string-keyed map of integer field types.
 */
package com.valdelor.panda.shared.larkbase

internal data class ExportTableSchema(
    val bookTableId: String,
    val readRecordTableId: String,
    val recordFieldTypes: Map<String, Int>,
)
