package com.valdelor.book.pkg.ui.main.shelf.books

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import android.graphics.Typeface
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceTheme
import androidx.glance.text.TextStyle
import com.valdelor.book.pkg.widget.data.ReviewWidgetEntry
import com.valdelor.panda.shared.domain.book.BookWithReadDuration
import androidx.glance.text.FontWeight as GlanceFontWeight
import androidx.glance.text.Text as GlanceText

@Composable
fun LazyItemScope.BookGroupStickyHeader(group: BookGroup) {
    // The header shows the group's title and its book count, which is 0 for an empty group.
    BookGroupHeader(group.title, group.books.size)
}

@Composable
fun ReviewContent(data: ReviewWidgetEntry) {
    // This is Glance widget text, not Compose UI text. Its size is fixed at 13sp and its colour
    // follows the widget theme.
    GlanceText(
        text = data.data.review,
        style = TextStyle(
            color = GlanceTheme.colors.onBackground, fontSize = 13.sp,
            fontWeight = GlanceFontWeight.Normal
        )
    )
}

/**
 * A k1.f0_2 result carries the typeface directly. Any other result is resolved through holder.j.
 */
fun loadFont(holder: n1.c_2, family: FontFamily?, weight: FontWeight, style: FontStyle, synthesis: FontSynthesis): Typeface {
    val fontResult = (holder.e as k1.h_2).b(family, weight, style.value, synthesis.value)
    val typeface = when (fontResult) {
        is k1.f0_2 -> fontResult.a as Typeface
        else -> {
            // Non-final results are wrapped and chained to the previous holder
            holder.j = o5.m_2(fontResult, holder.j)
            // The cast throws if the chained value is not a Typeface.
            holder.j.d as Typeface
        }
    }
    return typeface
}

@Composable
fun StatusText(d: BookWithReadDuration) {
    // A duration of zero or less counts as not started and gets the smaller body style.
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

fun createPrepEntry(tracker: n4.l_2, db: SQLiteDatabase?, driver: SQLiteCursorDriver?, table: String?, query: SQLiteQuery?): SQLiteCursor {
    // The query is recorded with the tracker before the cursor is created. A null query throws
    // here.
    tracker.m(o4.j_2(query!!))
    return SQLiteCursor(driver, table, query)
}
