/*
 * Maps CalvaZa books, chapters, bookmarks and reviews to local book, chapter, note and review
 * rows. buildChapterUidMap and toChapters build chapter ids the same way, from the chapter index
 * and the local book id. That lets a note find its chapter through the CalvaZa chapter uid, and it
 * keeps the link only if that chapter id was stored. Note and review ids come from stableKey,
 * which gives the same key for the same item on each import. Positive creation times are
 * multiplied by 1000; others fall back to the current time.
 */
package com.valdelor.panda.shared.calvaza.importer

import com.valdelor.book.pkg.domain.source.BookSource
import com.valdelor.panda.shared.helper.IdUtils
import com.valdelor.panda.shared.helper.TimeUtils
import com.valdelor.panda.shared.calvaza.model.CalvaZaBookmark
import com.valdelor.panda.shared.calvaza.model.CalvaZaChapter
import com.valdelor.panda.shared.calvaza.model.CalvaZaReview
import app.data.table.ChapterTable
import app.data.table.NoteTable
import app.data.table.ReviewTable

/**
 * A matched local book's id merges the import into that book. Otherwise the CalvaZa id gets the
 * WE_CHAT source prefix.
 */
internal fun CalvaZaGatewayImportBook.resolveBookId(): String {
    val matchedBookId = similarBook?.id
    if (matchedBookId != null) return matchedBookId
    return IdUtils.withSourcePrefix(bookId, BookSource.WE_CHAT)
}

/**
 * Maps each CalvaZa chapter uid to its local chapter id, in list order. A repeated uid keeps the
 * last chapter's id.
 */
internal fun List<CalvaZaChapter>.buildChapterUidMap(
    localBookId: String,
): Map<Int?, String> {
    val map = LinkedHashMap<Int?, String>(size)
    forEach { chapter ->
        val chapterInfoId = chapter.chapterIdx.toString()
        map[chapter.chapterUid] = IdUtils.chapterIdWithBook(chapterInfoId, localBookId, BookSource.WE_CHAT)
    }
    return map
}

internal fun List<CalvaZaChapter>.toChapters(localBookId: String): List<ChapterTable> {
    // One timestamp covers the whole batch, so every chapter gets the same create and update time.
    val now = TimeUtils.currentTimeMillis()
    return map { chapter ->
        val chapterInfoId = chapter.chapterIdx.toString()
        ChapterTable(
            bookUid = localBookId,
            level = if (chapter.level == 0) 1 else chapter.level,
            title = chapter.title.ifBlank { "章节 ${chapter.chapterIdx}" },
            position = chapter.chapterIdx,
            wordCount = chapter.wordCount.toIntSafe(),
            id = IdUtils.chapterIdWithBook(chapterInfoId, localBookId, BookSource.WE_CHAT),
            isDeleted = false,
            createTime = now,
            updateTime = now,
            syncTime = 0L,
        )
    }
}

internal fun CalvaZaBookmark.toBookmark(
    localBookId: String,
    chapterIdByUid: Map<Int?, String>,
    validChapterIds: Set<String>,
): NoteTable {
    val now = TimeUtils.currentTimeMillis()
    // A uid missing from the map, or mapped to a chapter that was not stored, leaves the bookmark
    // unlinked (null).
    val chapterId = chapterIdByUid[chapterUid]?.takeIf { it in validChapterIds }
    // When bookmarkId is blank, the key hashes the CalvaZa book id, chapter uid, range and marked
    // text.
    val noteId = stableKey(
        kind = "bookmark",
        id = bookmarkId,
        items = listOf(
            bookId,
            chapterUid.toString(),
            range,
            markText,
        ),
    )
    return NoteTable(
        bookUid = localBookId,
        chapterUid = chapterId,
        note = markText,
        thought = "",
        isFavorite = false,
        page = -1,
        id = IdUtils.chapterIdWithSource(noteId, localBookId, BookSource.WE_CHAT),
        isDeleted = false,
        createTime = createTime.takeIf { it > 0 }?.times(1000) ?: now,
        updateTime = now,
        syncTime = 0L,
    )
}

internal fun CalvaZaReview.toReviewNote(
    localBookId: String,
): ReviewTable {
    val now = TimeUtils.currentTimeMillis()
    // Reviews carry no rating here: star is 0 and number is 1.
    return ReviewTable(
        review = content,
        star = 0.0f,
        bookUid = localBookId,
        number = 1,
        id = IdUtils.chapterIdWithSource(
            stableKey("review", reviewId, listOf(localBookId, chapterUid.toString(), range, content)),
            localBookId,
            BookSource.WE_CHAT,
        ),
        isDeleted = false,
        createTime = createTime.takeIf { it > 0 }?.times(1000) ?: now,
        updateTime = now,
        syncTime = 0L,
    )
}

/**
 * A review that quotes the book (its abstract) is stored as a note: the quote as the note and the
 * review's own words as its thought, linked to its chapter only if that chapter was stored. The id
 * is keyed like toReviewNote's.
 */
internal fun CalvaZaReview.toNote(
    localBookId: String,
    chapterIdByUid: Map<Int?, String>,
    validChapterIds: Set<String>,
): NoteTable {
    val now = TimeUtils.currentTimeMillis()
    val chapterId = chapterIdByUid[chapterUid]?.takeIf { it in validChapterIds }
    return NoteTable(
        bookUid = localBookId,
        chapterUid = chapterId,
        note = abstractText,
        thought = content,
        isFavorite = false,
        page = -1,
        id = IdUtils.chapterIdWithSource(
            stableKey("review", reviewId, listOf(localBookId, chapterUid.toString(), range, content)),
            localBookId,
            BookSource.WE_CHAT,
        ),
        isDeleted = false,
        createTime = createTime.takeIf { it > 0 }?.times(1000) ?: now,
        updateTime = now,
        syncTime = 0L,
    )
}

// Uses the source id when present, otherwise the kind plus a hash of the identifying parts.
internal fun stableKey(kind: String, id: String, items: List<String>): String {
    // A blank id with kind review and items a, 1, x gives "review_" plus the hash of "a_1_x". The
    // hash may be negative, which adds a minus sign.
    return id.ifBlank { "${kind}_${items.joinToString("_").hashCode()}" }
}

/**
 * Clamps to the Int range, with negatives set to 0: 3,000,000,000 becomes Int.MAX_VALUE and -5
 * becomes 0.
 */
private fun Long.toIntSafe(): Int {
    return when {
        this <= 0L -> 0
        this > Int.MAX_VALUE -> Int.MAX_VALUE
        else -> toInt()
    }
}
