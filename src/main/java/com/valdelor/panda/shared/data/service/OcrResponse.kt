/*
 * Holds one decoded OCR response, with snake_case JSON keys mapped to camelCase properties by
 * SerialName.
 */
package com.valdelor.panda.shared.data.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only logId, wordsResultNum and wordsResult have no default, so their keys must be present; the
 * other properties default to null when their keys are absent.
 */
@Serializable
data class OcrResponse(
    @SerialName("log_id") val logId: Long,
    @SerialName("words_result_num") val wordsResultNum: Int,
    @SerialName("words_result") val wordsResult: List<WordResult>,
    val direction: Int? = null,
    @SerialName("paragraphs_result") val paragraphsResult: List<ParagraphResult>? = null,
    @SerialName("paragraphs_result_num") val paragraphsResultNum: Int? = null,
    val language: Int? = null,
    @SerialName("pdf_file_size") val pdfFileSize: String? = null,
    @SerialName("ofd_file_size") val ofdFileSize: String? = null,
    @SerialName("error_code") val errorCode: Int? = null,
    @SerialName("error_msg") val errorMsg: String? = null
)
