/*
 * Serializable read-duration snapshot for one app widget, whose date defaults to when the instance
 * is built.
 */
package com.valdelor.book.pkg.widget.summary

import com.valdelor.panda.shared.domain.widget.WidgetReadDurationInfo
import kotlinx.serialization.Serializable

@Serializable
data class SummaryWidgetEntry(
    val appWidgetId: Int = -1,
    val date: Long = System.currentTimeMillis(),
    val data: WidgetReadDurationInfo
)
