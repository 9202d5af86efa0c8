package com.valdelor.book.pkg.ui.main.shelf.books

import androidx.compose.runtime.Composable
import androidx.glance.background
import androidx.glance.layout.fillMaxSize
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.glance.GlanceModifier
import androidx.glance.layout.Box
import color.WidgetColor
import com.valdelor.book.pkg.widget.glance.WidgetComposables
import com.patrykandpatrick.vico.views.common.starText
import common.ClickableTitle

// Selects the book under the pointer while dragging vertically.
fun bookShelfDragSelection(
    size: Float,
    content: List<BookReadBrief>,
    onSelectBook: (Int) -> Unit,
): (PointerInputChange, Float) -> Unit = { change, _ ->
    indexAtOffset(content, change.position.y, size)
        ?.let(onSelectBook)
}

// Title of a rating section followed by its book count.
fun ratingSectionTitle(
    rating: Float,
    books: List<*>,
    onClick: () -> Unit,
): @Composable () -> Unit = {
    ClickableTitle("${starText(rating, "\u672a\u8bc4\u5206")} (${books.size})", onClick)
}

// Widget frame: a filled background box with the content laid over it.
fun widgetFrame(
    background: WidgetColor,
    value: Float,
    contentColor: WidgetColor,
): @Composable () -> Unit = {
    Box(
        modifier = androidx.glance.appwidget.q_2.e(
            GlanceModifier.fillMaxSize().background(background),
            3,
        ),
        content = WidgetComposables.frameContent,
    )
    androidx.glance.layout.g_2.b(
        GlanceModifier.fillMaxSize(),
        androidx.glance.layout.f_2.h,
    ) {
        // Drawn after the background box, so it lies on top of it. value and contentColor reach
        // only this inner content, while background colors only the box, so changing one never
        // restyles the other.
        WidgetContent(value, contentColor)
    }
}
