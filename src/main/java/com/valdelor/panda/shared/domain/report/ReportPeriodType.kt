/*
 * Selects whether a report covers the whole year or only its first half.
 */
package com.valdelor.panda.shared.domain.report

import kotlinx.serialization.Serializable

@Serializable
enum class ReportPeriodType { YEAR, FIRST_HALF }
