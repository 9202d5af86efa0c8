/*
 * Serializable flags that choose which book columns the export writes. Every one of the eleven
 * flags defaults to true, so a default instance exports all columns.
 */
package com.valdelor.panda.shared.viewmodel.export

import kotlinx.serialization.Serializable

@Serializable
data class ExportExcelOption(
    val exportName: Boolean = true,
    val exportCover: Boolean = true,
    val exportAuthor: Boolean = true,
    val exportTranslator: Boolean = true,
    val exportWordCount: Boolean = true,
    val exportPrice: Boolean = true,
    val exportPublisher: Boolean = true,
    val exportPublishTime: Boolean = true,
    val exportISBN: Boolean = true,
    val exportSource: Boolean = true,
    val exportSummary: Boolean = true,
)
