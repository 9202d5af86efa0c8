/*
 * Fills one row of the widget list for a widget linked to a book. The row has a rounded container
 * in the theme's surface colour, the book's cover and name, and a Chinese label for the widget's
 * type. Both texts take the theme's onSurface colour, and the label gets a lowered alpha.
 */
package widgetcell

import app.ui.color.ShapeDrawables.createCornerDrawable
import com.blankj.utilcode.util.ColorUtils
import com.valdelor.book.pkg.databinding.WidgetListBookCellBinding
import com.valdelor.book.pkg.extension.book.loadCover
import com.valdelor.panda.shared.domain.theme.ThemeColor
import com.valdelor.panda.shared.domain.widget.WidgetConfig
import com.valdelor.panda.shared.domain.widget.WidgetType

/**
 * A book-type widget's row in the widget list: the book's cover and name and the kind of widget,
 * in the theme's surface colours.
 */
fun WidgetListBookCellBinding.bindBookCell(config: WidgetConfig, theme: ThemeColor) {
    // Converted once because it serves twice: as the name's colour, and with alpha set to 0.55
    // (about 140 of 255) as the type label's colour.
    val onSurface = theme.onSurface.toInt()
    rlContainer.background = createCornerDrawable(10f, theme.surface.toInt())
    // With no linked book, no cover is loaded and the name on the next line becomes empty.
    config.book?.let { ivAvatar.loadCover(it.cover) }
    tvBookName.text = config.book?.name.orEmpty()
    tvBookName.setTextColor(onSurface)
    tvType.text = widgetTypeLabel(config.widgetType)
    tvType.setTextColor(ColorUtils.setAlphaComponent(onSurface, 0.55f))
}

/**
 * An exhaustive when over WidgetType with no else branch, so any new entry fails to compile here
 * until it gets a label.
 */
private fun widgetTypeLabel(type: WidgetType): String = when (type) {
    WidgetType.NOTE -> "书简"
    WidgetType.BOOK -> "书籍"
    WidgetType.BOOK_CALENDAR -> "书籍日历"
    WidgetType.BOOK_BAR -> "书籍柱状图"
    WidgetType.SUMMARY_CALENDAR -> "阅读日历"
    WidgetType.SUMMARY_BAR -> "阅读柱状图"
    WidgetType.NOTE_GLANCE -> "书简卡片"
    WidgetType.RECORD_GLANCE -> "阅读记录"
    WidgetType.REVIEW_GLANCE -> "书评"
}
