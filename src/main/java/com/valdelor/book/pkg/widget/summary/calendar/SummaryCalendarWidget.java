/*
 * Singleton describing the summary calendar widget. It reports WidgetType.SUMMARY_CALENDAR and
 * builds a new SummaryCalendarWidget2 Glance widget on every getGlanceWidget call. The private
 * constructor keeps INSTANCE the only object.
 */
package com.valdelor.book.pkg.widget.summary.calendar;

import androidx.glance.appwidget.GlanceAppWidget;

import com.valdelor.book.pkg.widget.summary.BaseSummaryViewModel;
import com.valdelor.panda.shared.domain.widget.WidgetType;

public final class SummaryCalendarWidget extends BaseSummaryViewModel {
    public static final SummaryCalendarWidget INSTANCE = new SummaryCalendarWidget();
    public static final WidgetType widgetType = WidgetType.SUMMARY_CALENDAR;

    @Override
    public final WidgetType getWidgetType() {
        return widgetType;
    }

    @Override
    public final GlanceAppWidget getGlanceWidget() {
        return new SummaryCalendarWidget2();
    }

    private SummaryCalendarWidget() {
    }
}
