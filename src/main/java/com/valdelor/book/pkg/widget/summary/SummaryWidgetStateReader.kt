package com.valdelor.book.pkg.widget.summary

import androidx.compose.runtime.Composable
import androidx.datastore.preferences.core.Preferences
import androidx.glance.GlanceId
import androidx.glance.currentState
import com.valdelor.book.pkg.widget.common.BaseGlanceAppWidget
import com.valdelor.book.pkg.widget.common.BaseGlanceWidgetUpdate
import com.valdelor.panda.shared.helper.DefaultsHolder

/**
 * The summary widget's state as [SummaryWidgetWorker] stores it: a [SummaryWidgetState] in JSON under the widget's
 * state key (app widget id and type name), as the other Glance widgets read theirs; null until one is stored or
 * when the stored text is no such state.
 */
@Composable
fun BaseSummaryWidget.currentSummaryState(glanceId: GlanceId): SummaryWidgetState? {
    val key = BaseGlanceWidgetUpdate.stateKey(BaseGlanceAppWidget.toAppWidgetId(glanceId), widgetType.name)
    val json = currentState<Preferences>()[key] ?: return null
    return runCatching { DefaultsHolder.DEFAULT.decodeFromString(SummaryWidgetState.serializer(), json) }.getOrNull()
}
