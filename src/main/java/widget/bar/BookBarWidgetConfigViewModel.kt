package widget.bar

import com.valdelor.book.pkg.widget.book.BaseBookWidgetConfigViewModel
import com.valdelor.panda.shared.domain.widget.WidgetType

/**
 * Config view model for the BOOK_BAR widget. It overrides only the type.
 */
class BookBarWidgetConfigViewModel : BaseBookWidgetConfigViewModel() {

    override val widgetType: WidgetType = WidgetType.BOOK_BAR
}
