/*
 * Holds small composables used by the shelf and the review widget, plus one function object that
 * bridges into them. The sticky header and status line draw with Material components. The review
 * text draws with Glance components, and BookShelfMultiLambda runs it under a composer it receives
 * as an untyped argument.
 */
package com.valdelor.book.pkg.ui.main.shelf.books

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceTheme
import androidx.glance.text.TextStyle
import com.valdelor.book.pkg.widget.data.ReviewWidgetEntry
import com.valdelor.panda.shared.domain.book.BookWithReadDuration
import compose.lowered.runComposable
import androidx.glance.text.FontWeight as GlanceFontWeight
import androidx.glance.text.Text as GlanceText

/**
 * The header shows the group title and the number of books in that group.
 */
@Composable
fun LazyItemScope.BookGroupStickyHeader(group: BookShelfPinyinSection) {
    BookGroupHeader(group.title, group.books.size)
}

/**
 * Uses Glance text, so it renders only inside a Glance composition, here at 13 sp in the theme's
 * onBackground colour.
 */
@Composable
fun ReviewContent(data: ReviewWidgetEntry) {
    GlanceText(
        text = data.data.review,
        style = TextStyle(
            color = GlanceTheme.colors.onBackground, fontSize = 13.sp,
            fontWeight = GlanceFontWeight.Normal
        )
    )
}

@Composable
fun StatusText(d: BookWithReadDuration) {
    // The style and the text share one test: a positive duration gets a 20 sp headline and the
    // formatted time, while zero or a negative value gets bodyMedium and the fixed not-yet-started
    // message.
    val style = if (d.totalReadDuration > 0) {
        MaterialTheme.typography.headlineSmall.copy(fontSize = 20.sp)
    } else {
        MaterialTheme.typography.bodyMedium
    }
    val text = if (d.totalReadDuration > 0) d.formatDuration() else "还未开始阅读"
    Text(
        text = text, color = MaterialTheme.colorScheme.primary,
        style = style, fontStyle = FontStyle.Normal, fontWeight = FontWeight.Normal
    )
}

/**
 * The lowered item of the review widget's Glance list (ShareBooksLambda2 kind 4), built with kind
 * 1, the only kind the tree constructs: it draws [ReviewContent] for the captured entry under the
 * composer that the list hands in.
 */
class BookShelfMultiLambda(private val captured: Any?, private val kind: Int) : (Any?, Any?, Any?) -> Any? {
    /**
     * The casts throw ClassCastException unless the composer is a Composer and the captured value
     * is a ReviewWidgetEntry; the result is always Unit.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        runComposable(composer as Composer) { ReviewContent(captured as ReviewWidgetEntry) }
        return Unit
    }
}
