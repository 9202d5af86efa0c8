/*
 * Singleton widget definition for the book-calendar type that reports BOOK_CALENDAR as its widget
 * type.
 */
package widget.calendar;

import androidx.glance.appwidget.GlanceAppWidget;

import com.valdelor.book.pkg.widget.book.BaseBookViewModel;
import com.valdelor.panda.shared.domain.widget.WidgetType;

public final class BookCalendarWidgetProvider extends BaseBookViewModel {

    public static final BookCalendarWidgetProvider INSTANCE = new BookCalendarWidgetProvider();

    public static final WidgetType widgetType = WidgetType.BOOK_CALENDAR;

    private BookCalendarWidgetProvider() { }

    @Override
    public GlanceAppWidget getGlanceWidget() {
        // Builds a new BookCalendarWidgetContent on each call; nothing is cached here.
        return new BookCalendarWidgetContent();
    }

    @Override
    public WidgetType getWidgetType() {
        return widgetType;
    }
}
