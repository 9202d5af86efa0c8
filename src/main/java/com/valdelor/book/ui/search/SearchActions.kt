/*
 * Runs one of many unrelated callbacks, chosen by the fixed kind value given to the constructor.
 * Each invoke call casts its single argument to the type that branch expects. The branch then
 * either returns a value read from the argument, starts a screen, configures a WebView or JSON
 * builder, rebuilds text from a regex match, or runs a SQLite query. Nothing is stored between
 * calls, so an instance can be invoked any number of times in any order. Passing the wrong
 * argument type for the kind fails with ClassCastException at the cast. Every database branch
 * prepares one statement, reads its rows and closes the statement in a finally block.
 */
package com.valdelor.book.ui.search

import android.os.Bundle
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.TimeUtils
import com.valdelor.book.pkg.ui.book.BookActivity
import com.valdelor.book.pkg.ui.notedetail.NoteDetailComposeActivity
import com.valdelor.book.pkg.ui.settings.font.FontInfo
import com.valdelor.book.pkg.ui.share.book.TimelineTimeRange
import com.valdelor.panda.shared.domain.note.SelectableNoteInfo
import com.valdelor.panda.shared.domain.reading.ReadRecord
import com.valdelor.panda.shared.domain.review.Review
import com.valdelor.panda.shared.domain.theme.MarketTheme
import com.valdelor.panda.shared.domain.widget.WidgetConfig
import com.valdelor.panda.shared.platform.book.SelectableBook
import kotlinx.serialization.json.JsonBuilder
import app.data.table.BookTable
import app.data.table.ChapterTable
import sync.config.TimelineProvider
import util.AppUtils

// Several small callbacks in one class; [kind] selects which one runs.
class SearchActions(val kind: Int) : Function1<Any?, Any?> {
    /**
     * Each branch returns directly, so the when works as a jump table. Kinds 0 to 28 have their
     * own branch, and any other value, negatives included, falls through to the final note-count
     * query. Branches that only cause side effects return Unit, so the caller always receives a
     * result.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // Kinds 0 to 2 return the id of the wrapped book, the id of the wrapped note, or the
            // read record's own id, with no extra null handling.
            0 -> return (p1 as SelectableBook).book.id
            1 -> return (p1 as SelectableNoteInfo).note.id
            2 -> return (p1 as ReadRecord).id
            3 -> {
                val book = p1 as SelectableBook
                // Opens the book screen by the wrapped book's id. Kinds 5 and 6 do the same with
                // the bookUid of a read record or a review.
                BookActivity.start(book.book.id)
                return Unit
            }
            4 -> {
                val selectableNoteInfo = p1 as SelectableNoteInfo
                val noteId = selectableNoteInfo.note.id
                ActivityUtils.startActivity(
                    Bundle().apply {
                        // The key is added only for a non-null, non-empty id, so a note without an
                        // id opens the detail screen with an empty Bundle instead of a blank
                        // value.
                        if (!noteId.isNullOrEmpty()) putString("note_id", noteId)
                    },
                    NoteDetailComposeActivity::class.java
                )
                return Unit
            }
            5 -> {
                val readRecord = p1 as ReadRecord
                BookActivity.start(readRecord.bookUid)
                return Unit
            }
            6 -> {
                val review = p1 as Review
                BookActivity.start(review.bookUid)
                return Unit
            }
            // Kinds 7 and 8 are plain property reads: the font's name and the provider's timeline.
            7 -> return (p1 as FontInfo).fontName
            8 -> return (p1 as TimelineProvider).timeline
            // True only for strictly positive values, so 0 and negative numbers count as unset.
            9 -> return (p1 as Long) > 0L
            // Formats epoch milliseconds with a year-month pattern: a four-digit year, a dash and
            // a two-digit month, with no day or time part.
            10 -> return TimeUtils.millis2String(p1 as Long, "yyyy-MM")
            // A null startTime is treated as 0, so the range counts as set only when its start is
            // above 0. For example, a null start gives 0 > 0, which is false.
            11 -> return ((p1 as TimelineTimeRange).startTime ?: 0L) > 0L
            12 -> {
                p1 as MarketTheme
                return Unit
            }
            13 -> {
                val entry = p1 as Map.Entry<*, *>
                // Joins a map entry as key=value through a string template, so a null key or value
                // prints as the text null. For example, key page with value 2 gives page=2.
                return "${entry.key}=${entry.value}"
            }
            14 -> {
                val view = p1 as WebView
                // Cookies are switched on through the process-wide CookieManager before the
                // settings change, so setAcceptCookie applies to every WebView in the app.
                // Third-party cookies are enabled only for this view.
                CookieManager.getInstance().apply {
                    setAcceptCookie(true)
                    setAcceptThirdPartyCookies(view, true)
                }
                view.settings.apply {
                    // DOM storage lets pages use localStorage and sessionStorage.
                    // MIXED_CONTENT_NEVER_ALLOW blocks plain HTTP subresources on HTTPS pages.
                    domStorageEnabled = true
                    javaScriptCanOpenWindowsAutomatically = true
                    mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
                }
                return Unit
            }
            15 -> {
                val view = p1 as WebView
                // Kind 15 is a narrower form of kind 14. It sets only the global cookie switch and
                // leaves third-party cookies and script-opened windows at their defaults.
                CookieManager.getInstance().setAcceptCookie(true)
                view.settings.apply {
                    domStorageEnabled = true
                    mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
                }
                return Unit
            }
            16 -> return (p1 as WidgetConfig).widgetId
            17 -> {
                (p1 as JsonBuilder).apply {
                    // ignoreUnknownKeys skips JSON fields that have no matching property instead
                    // of throwing. explicitNulls = false leaves null properties out when encoding
                    // and lets a missing nullable field decode as null. isLenient accepts unquoted
                    // keys and strings. encodeDefaults = false drops properties that equal their
                    // defaults from the output.
                    ignoreUnknownKeys = true
                    explicitNulls = false
                    isLenient = true
                    encodeDefaults = false
                }
                return Unit
            }
            18 -> {
                val entry = p1 as Map.Entry<*, *>
                // Like kind 13, but the value is first turned into text and passed through
                // AppUtils.redactSecrets. Calling toString on a null value gives the text null
                // here instead of throwing.
                return "${entry.key}=${AppUtils.redactSecrets(entry.value.toString())}"
            }
            19 -> {
                // Writes the string to standard output and returns Unit.
                println(p1 as String)
                return Unit
            }
            20 -> {
                val matchResult = p1 as MatchResult
                // groupValues[1] is kept as written and groupValues[2] goes through
                // AppUtils.maskSecret, so the regex needs at least two capturing groups or the
                // index throws. A group that took no part in the match reads as an empty string.
                val group = matchResult.groupValues[1]
                val str = matchResult.groupValues[2]
                return "$group${AppUtils.maskSecret(str)}"
            }
            21 -> {
                val matchResult = p1 as MatchResult
                val str = matchResult.groupValues[1]
                // Kinds 21 and 22 write the scheme word themselves. Only group 1 is passed to
                // maskSecret, and the result always starts with Bearer or Basic followed by one
                // space.
                return "Bearer ${AppUtils.maskSecret(str)}"
            }
            22 -> {
                val matchResult = p1 as MatchResult
                val str = matchResult.groupValues[1]
                return "Basic ${AppUtils.maskSecret(str)}"
            }
            23 -> {
                val connection = p1 as SQLiteConnection
                val statementExecuteQuery =
                    connection.prepare("select * from book order by position ASC")
                try {
                    // Column indexes are looked up by name once, before any row is stepped, so the
                    // physical column order does not matter. A missing column throws before any
                    // row is read.
                    val columnIndex = getColumnIndexOrThrow(statementExecuteQuery, "rawId")
                    val columnIndex2 = getColumnIndexOrThrow(statementExecuteQuery, "name")
                    val columnIndex3 = getColumnIndexOrThrow(statementExecuteQuery, "cover")
                    val columnIndex4 = getColumnIndexOrThrow(statementExecuteQuery, "author")
                    val columnIndex5 = getColumnIndexOrThrow(statementExecuteQuery, "authorIntro")
                    val columnIndex6 = getColumnIndexOrThrow(statementExecuteQuery, "intro")
                    val columnIndex7 = getColumnIndexOrThrow(statementExecuteQuery, "translator")
                    val columnIndex8 = getColumnIndexOrThrow(statementExecuteQuery, "publisher")
                    val columnIndex9 = getColumnIndexOrThrow(statementExecuteQuery, "pubDate")
                    val columnIndex10 = getColumnIndexOrThrow(statementExecuteQuery, "isbn")
                    val columnIndex11 = getColumnIndexOrThrow(statementExecuteQuery, "wordCount")
                    val columnIndex12 = getColumnIndexOrThrow(statementExecuteQuery, "position")
                    val columnIndex13 = getColumnIndexOrThrow(statementExecuteQuery, "progressType")
                    val columnIndex14 = getColumnIndexOrThrow(statementExecuteQuery, "totalProgress")
                    val columnIndex15 = getColumnIndexOrThrow(statementExecuteQuery, "currentProgress")
                    val columnIndex16 = getColumnIndexOrThrow(statementExecuteQuery, "startChapter")
                    val columnIndex17 = getColumnIndexOrThrow(statementExecuteQuery, "endChapter")
                    val columnIndex18 = getColumnIndexOrThrow(statementExecuteQuery, "isArchived")
                    val columnIndex19 = getColumnIndexOrThrow(statementExecuteQuery, "primaryColor")
                    val columnIndex20 = getColumnIndexOrThrow(statementExecuteQuery, "price")
                    val columnIndex21 = getColumnIndexOrThrow(statementExecuteQuery, "readSource")
                    val columnIndex22 = getColumnIndexOrThrow(statementExecuteQuery, "chapterResourceType")
                    val columnIndex23 = getColumnIndexOrThrow(statementExecuteQuery, "autoAddChapterIndex")
                    val columnIndex24 = getColumnIndexOrThrow(statementExecuteQuery, "id")
                    val columnIndex25 = getColumnIndexOrThrow(statementExecuteQuery, "isDeleted")
                    val columnIndex26 = getColumnIndexOrThrow(statementExecuteQuery, "createTime")
                    val columnIndex27 = getColumnIndexOrThrow(statementExecuteQuery, "updateTime")
                    val columnIndex28 = getColumnIndexOrThrow(statementExecuteQuery, "syncTime")
                    val result = ArrayList<BookTable>()
                    // step moves one row per call and returns false after the last one, so an
                    // empty table gives an empty list.
                    while (statementExecuteQuery.step()) {
                        // Flags are stored as integers and read as true when nonzero. Int fields
                        // are read as Long and narrowed with toInt, which keeps only the low 32
                        // bits: for example, 4294967297 becomes 1.
                        result.add(
                            BookTable(
                                rawId = statementExecuteQuery.getText(columnIndex),
                                name = statementExecuteQuery.getText(columnIndex2),
                                cover = statementExecuteQuery.getText(columnIndex3),
                                author = statementExecuteQuery.getText(columnIndex4),
                                authorIntro = statementExecuteQuery.getText(columnIndex5),
                                intro = statementExecuteQuery.getText(columnIndex6),
                                translator = statementExecuteQuery.getText(columnIndex7),
                                publisher = statementExecuteQuery.getText(columnIndex8),
                                pubDate = statementExecuteQuery.getLong(columnIndex9),
                                isbn = statementExecuteQuery.getText(columnIndex10),
                                wordCount = statementExecuteQuery.getLong(columnIndex11).toInt(),
                                position = statementExecuteQuery.getLong(columnIndex12).toInt(),
                                progressType = statementExecuteQuery.getLong(columnIndex13).toInt(),
                                totalProgress = statementExecuteQuery.getLong(columnIndex14).toInt(),
                                currentProgress = statementExecuteQuery.getLong(columnIndex15).toInt(),
                                startChapter = statementExecuteQuery.getLong(columnIndex16).toInt(),
                                endChapter = statementExecuteQuery.getLong(columnIndex17).toInt(),
                                isArchived = statementExecuteQuery.getLong(columnIndex18).toInt() != 0,
                                primaryColor = statementExecuteQuery.getLong(columnIndex19).toInt(),
                                price = statementExecuteQuery.getLong(columnIndex20).toInt(),
                                readSource = statementExecuteQuery.getText(columnIndex21),
                                chapterResourceType = statementExecuteQuery.getLong(columnIndex22).toInt(),
                                autoAddChapterIndex = statementExecuteQuery.getLong(columnIndex23).toInt(),
                                id = statementExecuteQuery.getText(columnIndex24),
                                isDeleted = statementExecuteQuery.getLong(columnIndex25).toInt() != 0,
                                createTime = statementExecuteQuery.getLong(columnIndex26),
                                updateTime = statementExecuteQuery.getLong(columnIndex27),
                                syncTime = statementExecuteQuery.getLong(columnIndex28)
                            )
                        )
                    }
                    // The list is returned from inside try, so the finally block still runs before
                    // the caller receives it.
                    return result
                } finally {
                    // Closing in finally releases the prepared statement on a normal return and
                    // also when a column lookup or read throws.
                    statementExecuteQuery.close()
                }
            }
            24 -> {
                val connection = p1 as SQLiteConnection
                val statementExecuteQuery =
                    connection.prepare("select * from book WHERE isDeleted = 0 order by position ASC")
                try {
                    val columnIndex = getColumnIndexOrThrow(statementExecuteQuery, "rawId")
                    val columnIndex2 = getColumnIndexOrThrow(statementExecuteQuery, "name")
                    val columnIndex3 = getColumnIndexOrThrow(statementExecuteQuery, "cover")
                    val columnIndex4 = getColumnIndexOrThrow(statementExecuteQuery, "author")
                    val columnIndex5 = getColumnIndexOrThrow(statementExecuteQuery, "authorIntro")
                    val columnIndex6 = getColumnIndexOrThrow(statementExecuteQuery, "intro")
                    val columnIndex7 = getColumnIndexOrThrow(statementExecuteQuery, "translator")
                    val columnIndex8 = getColumnIndexOrThrow(statementExecuteQuery, "publisher")
                    val columnIndex9 = getColumnIndexOrThrow(statementExecuteQuery, "pubDate")
                    val columnIndex10 = getColumnIndexOrThrow(statementExecuteQuery, "isbn")
                    val columnIndex11 = getColumnIndexOrThrow(statementExecuteQuery, "wordCount")
                    val columnIndex12 = getColumnIndexOrThrow(statementExecuteQuery, "position")
                    val columnIndex13 = getColumnIndexOrThrow(statementExecuteQuery, "progressType")
                    val columnIndex14 = getColumnIndexOrThrow(statementExecuteQuery, "totalProgress")
                    val columnIndex15 = getColumnIndexOrThrow(statementExecuteQuery, "currentProgress")
                    val columnIndex16 = getColumnIndexOrThrow(statementExecuteQuery, "startChapter")
                    val columnIndex17 = getColumnIndexOrThrow(statementExecuteQuery, "endChapter")
                    val columnIndex18 = getColumnIndexOrThrow(statementExecuteQuery, "isArchived")
                    val columnIndex19 = getColumnIndexOrThrow(statementExecuteQuery, "primaryColor")
                    val columnIndex20 = getColumnIndexOrThrow(statementExecuteQuery, "price")
                    val columnIndex21 = getColumnIndexOrThrow(statementExecuteQuery, "readSource")
                    val columnIndex22 = getColumnIndexOrThrow(statementExecuteQuery, "chapterResourceType")
                    val columnIndex23 = getColumnIndexOrThrow(statementExecuteQuery, "autoAddChapterIndex")
                    val columnIndex24 = getColumnIndexOrThrow(statementExecuteQuery, "id")
                    val columnIndex25 = getColumnIndexOrThrow(statementExecuteQuery, "isDeleted")
                    val columnIndex26 = getColumnIndexOrThrow(statementExecuteQuery, "createTime")
                    val columnIndex27 = getColumnIndexOrThrow(statementExecuteQuery, "updateTime")
                    val columnIndex28 = getColumnIndexOrThrow(statementExecuteQuery, "syncTime")
                    val result = ArrayList<BookTable>()
                    while (statementExecuteQuery.step()) {
                        result.add(
                            BookTable(
                                rawId = statementExecuteQuery.getText(columnIndex),
                                name = statementExecuteQuery.getText(columnIndex2),
                                cover = statementExecuteQuery.getText(columnIndex3),
                                author = statementExecuteQuery.getText(columnIndex4),
                                authorIntro = statementExecuteQuery.getText(columnIndex5),
                                intro = statementExecuteQuery.getText(columnIndex6),
                                translator = statementExecuteQuery.getText(columnIndex7),
                                publisher = statementExecuteQuery.getText(columnIndex8),
                                pubDate = statementExecuteQuery.getLong(columnIndex9),
                                isbn = statementExecuteQuery.getText(columnIndex10),
                                wordCount = statementExecuteQuery.getLong(columnIndex11).toInt(),
                                position = statementExecuteQuery.getLong(columnIndex12).toInt(),
                                progressType = statementExecuteQuery.getLong(columnIndex13).toInt(),
                                totalProgress = statementExecuteQuery.getLong(columnIndex14).toInt(),
                                currentProgress = statementExecuteQuery.getLong(columnIndex15).toInt(),
                                startChapter = statementExecuteQuery.getLong(columnIndex16).toInt(),
                                endChapter = statementExecuteQuery.getLong(columnIndex17).toInt(),
                                isArchived = statementExecuteQuery.getLong(columnIndex18).toInt() != 0,
                                primaryColor = statementExecuteQuery.getLong(columnIndex19).toInt(),
                                price = statementExecuteQuery.getLong(columnIndex20).toInt(),
                                readSource = statementExecuteQuery.getText(columnIndex21),
                                chapterResourceType = statementExecuteQuery.getLong(columnIndex22).toInt(),
                                autoAddChapterIndex = statementExecuteQuery.getLong(columnIndex23).toInt(),
                                id = statementExecuteQuery.getText(columnIndex24),
                                isDeleted = statementExecuteQuery.getLong(columnIndex25).toInt() != 0,
                                createTime = statementExecuteQuery.getLong(columnIndex26),
                                updateTime = statementExecuteQuery.getLong(columnIndex27),
                                syncTime = statementExecuteQuery.getLong(columnIndex28)
                            )
                        )
                    }
                    return result
                } finally {
                    statementExecuteQuery.close()
                }
            }
            25 -> {
                val connection = p1 as SQLiteConnection
                val statementExecuteQuery = connection.prepare(
                    "SELECT MIN(createTime) FROM book WHERE isDeleted = 0"
                )
                return try {
                    // MIN over zero matching rows still returns one row holding NULL. The isNull
                    // check therefore turns an empty or fully deleted table into null, and the
                    // outer else covers a statement that yields no row at all.
                    if (statementExecuteQuery.step()) {
                        if (statementExecuteQuery.isNull(0)) null
                        else statementExecuteQuery.getLong(0)
                    } else null
                } finally {
                    statementExecuteQuery.close()
                }
            }
            26 -> {
                val connection = p1 as SQLiteConnection
                val statementExecuteQuery =
                    connection.prepare("select * from chapter order by createTime ASC")
                try {
                    val columnIndex = getColumnIndexOrThrow(statementExecuteQuery, "book_uid")
                    val columnIndex2 = getColumnIndexOrThrow(statementExecuteQuery, "level")
                    val columnIndex3 = getColumnIndexOrThrow(statementExecuteQuery, "title")
                    val columnIndex4 = getColumnIndexOrThrow(statementExecuteQuery, "position")
                    val columnIndex5 = getColumnIndexOrThrow(statementExecuteQuery, "wordCount")
                    val columnIndex6 = getColumnIndexOrThrow(statementExecuteQuery, "id")
                    val columnIndex7 = getColumnIndexOrThrow(statementExecuteQuery, "isDeleted")
                    val columnIndex8 = getColumnIndexOrThrow(statementExecuteQuery, "createTime")
                    val columnIndex9 = getColumnIndexOrThrow(statementExecuteQuery, "updateTime")
                    val columnIndex10 = getColumnIndexOrThrow(statementExecuteQuery, "syncTime")
                    val result = ArrayList<ChapterTable>()
                    while (statementExecuteQuery.step()) {
                        result.add(
                            ChapterTable(
                                bookUid = statementExecuteQuery.getText(columnIndex),
                                level = statementExecuteQuery.getLong(columnIndex2).toInt(),
                                title = statementExecuteQuery.getText(columnIndex3),
                                position = statementExecuteQuery.getLong(columnIndex4).toInt(),
                                wordCount = statementExecuteQuery.getLong(columnIndex5).toInt(),
                                id = statementExecuteQuery.getText(columnIndex6),
                                isDeleted = statementExecuteQuery.getLong(columnIndex7).toInt() != 0,
                                createTime = statementExecuteQuery.getLong(columnIndex8),
                                updateTime = statementExecuteQuery.getLong(columnIndex9),
                                syncTime = statementExecuteQuery.getLong(columnIndex10)
                            )
                        )
                    }
                    return result
                } finally {
                    statementExecuteQuery.close()
                }
            }
            27 -> {
                val connection = p1 as SQLiteConnection
                val statementExecuteQuery =
                    connection.prepare("select id from note WHERE isDeleted = 0")
                return try {
                    val result = ArrayList<String?>()
                    while (statementExecuteQuery.step()) {
                        // Column 0 is the single selected id. Each row adds exactly one entry to a
                        // String? list, and with no ORDER BY the row order is left to SQLite.
                        result.add(statementExecuteQuery.getText(0))
                    }
                    result
                } finally {
                    statementExecuteQuery.close()
                }
            }
            28 -> {
                val connection = p1 as SQLiteConnection
                val statementExecuteQuery = connection.prepare(
                    "select min(createTime) from note where isDeleted = 0"
                )
                return try {
                    // Same null handling as kind 25, applied to the earliest non-deleted note.
                    if (statementExecuteQuery.step()) {
                        if (statementExecuteQuery.isNull(0)) null
                        else statementExecuteQuery.getLong(0)
                    } else null
                } finally {
                    statementExecuteQuery.close()
                }
            }
            else -> {
                val connection = p1 as SQLiteConnection
                val statementExecuteQuery = connection.prepare(
                    "select count(*) from note where isDeleted = 0 and isFavorite = 1"
                )
                return try {
                    // count(*) always produces one row, so the 0 fallback is reached only if step
                    // returns false. The Long count is narrowed to Int.
                    if (statementExecuteQuery.step()) statementExecuteQuery.getLong(0).toInt()
                    else 0
                } finally {
                    statementExecuteQuery.close()
                }
            }
        }
    }
}
