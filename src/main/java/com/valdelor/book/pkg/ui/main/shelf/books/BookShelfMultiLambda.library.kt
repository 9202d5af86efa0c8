package com.valdelor.book.pkg.ui.main.shelf.books

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import android.graphics.Typeface
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight

// The top-level functions of BookShelfMultiLambda.kt that no file of the tree calls and whose
// bodies copy libraries' internal code (Compose's font resolution through its typeface cache,
// Room's SQLite query tracking when a cursor is created); moved out unchanged.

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

fun createPrepEntry(tracker: n4.l_2, db: SQLiteDatabase?, driver: SQLiteCursorDriver?, table: String?, query: SQLiteQuery?): SQLiteCursor {
    // The query is recorded with the tracker before the cursor is created. A null query throws
    // here.
    tracker.m(o4.j_2(query!!))
    return SQLiteCursor(driver, table, query)
}
