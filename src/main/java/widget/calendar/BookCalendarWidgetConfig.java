/*
 * Widget-config ViewModel whose only specialization is reporting WidgetType.BOOK_CALENDAR as its
 * widget type.
 */
package widget.calendar;

import com.valdelor.book.pkg.widget.book.BaseBookWidgetConfigViewModel;
import com.valdelor.panda.shared.domain.widget.WidgetType;

public final class BookCalendarWidgetConfig extends BaseBookWidgetConfigViewModel {

    public final WidgetType widgetType = WidgetType.BOOK_CALENDAR;

    @Override
    public WidgetType getWidgetType() {
        return widgetType;
    }
}
