/*
 * Handles a retry tap on a summary widget by enqueuing SummaryWidgetWorker for that widget and the
 * type named in the action parameters.
 */
package com.valdelor.book.pkg.widget.summary

import android.content.Context
import android.util.Log
import androidx.glance.GlanceId
import androidx.glance.action.ActionParameters
import androidx.glance.appwidget.action.ActionCallback
import com.valdelor.panda.shared.domain.widget.WidgetType

class RetrySummaryWidgetAction : ActionCallback {
    override suspend fun onAction(context: Context, glanceId: GlanceId, parameters: ActionParameters) {
        // With no type name, the tap does nothing.
        val typeName = parameters[SummaryWidgetComposables.TypeNameKey] ?: return
        Log.d("RetrySummaryWidgetAction", "onAction: $typeName")
        SummaryWidgetWorker.enqueue(
            context,
            glanceId,
            WidgetType.valueOf(typeName)
        )
    }
}
