/*
 * Serializable report state: year, period, loading flag, optional data and error.
 */
package com.valdelor.panda.shared.domain.report

import kotlinx.serialization.Serializable

/**
 * Unless passed explicitly, the period defaults to one built from the given year.
 */
@Serializable
data class AnnualReportUiState(
    val year: Int = 0,
    val period: ReportPeriod = ReportPeriod(year = year),
    val loading: Boolean = false,
    val data: AnnualReportData? = null,
    val error: String? = null
)
