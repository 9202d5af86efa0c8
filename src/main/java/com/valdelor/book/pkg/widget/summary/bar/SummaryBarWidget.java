/*
 * Singleton describing the summary bar widget. It reports WidgetType.SUMMARY_BAR and builds a new
 * SummaryBarWidget2 Glance widget on every getGlanceWidget call. The private constructor keeps
 * INSTANCE the only object.
 */
package com.valdelor.book.pkg.widget.summary.bar;

import androidx.glance.appwidget.GlanceAppWidget;

import com.valdelor.book.pkg.widget.summary.BaseSummaryViewModel;
import com.valdelor.panda.shared.domain.widget.WidgetType;

public final class SummaryBarWidget extends BaseSummaryViewModel {
    public static final SummaryBarWidget INSTANCE = new SummaryBarWidget();
    public static final WidgetType widgetType = WidgetType.SUMMARY_BAR;

    @Override
    public final WidgetType getWidgetType() {
        return widgetType;
    }

    @Override
    public final GlanceAppWidget getGlanceWidget() {
        return new SummaryBarWidget2();
    }

    private SummaryBarWidget() {
    }
}
