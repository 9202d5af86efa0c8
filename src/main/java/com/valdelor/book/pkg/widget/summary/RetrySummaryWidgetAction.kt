package com.valdelor.book.pkg.widget.summary

import android.content.Context
import android.util.Log
import androidx.glance.appwidget.d_2
import com.valdelor.panda.shared.domain.widget.WidgetType
import m3.h_2

class RetrySummaryWidgetAction : androidx.glance.appwidget.action.a_2 {
    override suspend fun a(context: Context, glanceId: d_2, parameters: h_2) {
        // If the type name parameter is missing, the action returns without logging or enqueuing
        // anything.
        val typeName = parameters.a[TypeNameKey] as String? ?: return
        Log.d("RetrySummaryWidgetAction", "onAction: $typeName")
        // valueOf throws if the name matches no WidgetType constant.
        SummaryWidgetWorker.enqueue(
            context,
            glanceId,
            WidgetType.valueOf(typeName)
        )
    }
}
