/*
 * Links the BOOK_BAR widget type to the Glance content that draws it, for the shared book view
 * model base.
 */
package widget.bar

import androidx.glance.appwidget.GlanceAppWidget
import com.valdelor.book.pkg.widget.book.BaseBookViewModel
import com.valdelor.panda.shared.domain.widget.WidgetType

/**
 * Ties the BOOK_BAR type to its widget content.
 */
object BookBarWidgetProvider : BaseBookViewModel() {

    override val widgetType: WidgetType = WidgetType.BOOK_BAR

    /**
     * Each read builds a fresh BookBarGlanceContent. No instance is kept between reads.
     */
    override val glanceWidget: GlanceAppWidget
        get() = BookBarGlanceContent()
}
