/*
 * Turns an imported CalvaZa review into a note row of a local book, its id built by stableKey from
 * the review id, the book, the chapter uid, the range and both texts.
 */
package helper

import com.valdelor.book.pkg.domain.source.BookSource
import com.valdelor.panda.shared.helper.IdUtils
import com.valdelor.panda.shared.helper.TimeUtils
import com.valdelor.panda.shared.calvaza.model.CalvaZaReview
import app.data.table.NoteTable
import com.valdelor.panda.shared.calvaza.importer.stableKey

internal fun CalvaZaReview.toReview(
    localBookId: String,
    chapterIdByUid: Map<Int?, String>,
    validChapterIds: Set<String>,
): NoteTable {
    val now = TimeUtils.currentTimeMillis()
    // A chapter uid with no mapping, or mapped to an id outside validChapterIds, leaves the note
    // without a chapter.
    val chapterId = chapterIdByUid[chapterUid]?.takeIf { it in validChapterIds }
    val noteId = stableKey(
        kind = "review",
        id = reviewId,
        items = listOf(
            localBookId,
            chapterUid.toString(),
            range,
            abstractText,
            content,
        ),
    )
    // createTime is multiplied by 1000, so 5 becomes 5000; zero or a negative value takes the
    // current time instead.
    return NoteTable(
        bookUid = localBookId,
        chapterUid = chapterId,
        note = abstractText,
        thought = content,
        id = IdUtils.chapterIdWithSource(noteId, localBookId, BookSource.WE_CHAT),
        createTime = createTime.takeIf { it > 0 }?.times(1000) ?: now,
        updateTime = now,
    )
}
