/*
 * Draws one part of a review entry: style 0 shows a bold 13sp line built from entry.data.star by
 * repeatWithSparkle with a star or sparkle glyph chosen by entry.config.starStyle, and any other
 * style shows a LazyColumn filled by ShareBooksLambda2(entry, 4).
 */
package com.valdelor.book.pkg.widget.review.glance

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceTheme
import androidx.glance.appwidget.lazy.LazyColumn
import androidx.glance.layout.RowScope
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import com.elnerel.backend.repeatWithSparkle
import com.valdelor.book.pkg.ui.share.books.ShareBooksLambda2
import com.valdelor.book.pkg.widget.data.ReviewWidgetEntry
import com.valdelor.panda.shared.domain.widget.StarStyle

@Composable
fun RowScope.ReviewStarContent(starStyle: Int, entry: ReviewWidgetEntry) {
    when (starStyle) {
        0 -> {
            // Used as an expression without else, this when must cover every StarStyle value, so a
            // new style needs a branch here.
            val text = when (entry.config.starStyle) {
                StarStyle.STAR -> entry.data.star.repeatWithSparkle("⭐")
                StarStyle.SPARKLE -> entry.data.star.repeatWithSparkle("✨")
            }
            Text(
                text = text,
                style = TextStyle(
                    color = GlanceTheme.colors.onSurface,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold
                )
            )
        }
        else -> {
            // Keyed on entry, so the lambda is rebuilt only when the entry changes.
            val shareLambda = remember(entry) { ShareBooksLambda2(entry, 4) }
            LazyColumn(content = { shareLambda(this) })
        }
    }

}
