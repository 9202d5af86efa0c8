package com.valdelor.book.pkg.widget.summary

import com.valdelor.book.pkg.widget.common.BaseGlanceWidgetUpdate
import com.valdelor.panda.shared.domain.widget.WidgetConfig
import com.valdelor.panda.shared.helper.ContentChecks
import com.valdelor.panda.shared.helper.DefaultsHolder

abstract class BaseSummaryViewModel : BaseGlanceWidgetUpdate() {
     /**
      * The entry carries the app widget id. The entry is returned as JSON for the caller to
      * store.
      */
     override suspend fun buildWidgetState(config: WidgetConfig, appWidgetId: Int): Any? {
         val result = widgetRepository.getCurrentMonthReadDuration()
         ContentChecks.log("[BaseSummaryViewModel]onUpdateState() result: $result")
         val state = SummaryWidgetEntry(
             appWidgetId = appWidgetId,
             data = result
         )

         return DefaultsHolder.DEFAULT.encodeToString(
             SummaryWidgetEntry.serializer(),
             state
         )
     }
 }
