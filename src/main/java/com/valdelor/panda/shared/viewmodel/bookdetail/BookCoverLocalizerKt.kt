/*
 * Only FAN_QIE books with an http cover are changed. With a local directory, the cover is
 * downloaded under a timestamped name, and the saved path is used only if it is non-empty and
 * differs from the source. With no directory, or when the save gives nothing new, the same
 * serverPath-or-original choice is applied.
 */
package com.valdelor.panda.shared.viewmodel.bookdetail

import com.valdelor.panda.shared.domain.book.Book
import com.valdelor.book.pkg.domain.source.BookSource
import com.valdelor.panda.shared.helper.ContentChecks
import com.valdelor.panda.shared.helper.downloadAndSaveImage
import com.valdelor.panda.shared.helper.TimeUtils
import kotlin.time.ExperimentalTime

// Saves a FAN_QIE http cover into coverLocalDir; falls back to serverPath when it is a
// non-http path, otherwise keeps the original cover.
@OptIn(ExperimentalTime::class)
suspend fun localizeFanQieCover(
    book: Book,
    coverLocalDir: String,
    serverPath: String
): Book {
    val preCover= book.cover
    val netCover=serverPath
    if (book.bookSource() ==BookSource.FAN_QIE){
        // Blank or non-http covers have nothing to download, so the book is returned as is.
        if (preCover.isBlank() || !preCover.startsWith("http")) {
            return book
        }
        if (coverLocalDir.isBlank()) {
            if (netCover.isNotBlank()&&!netCover.startsWith("http")) {
                return book.copy(cover =netCover )
            }
            return book.copy(cover = preCover)
        }
        // The millisecond stamp makes each save a new file name, e.g. cover_42_<millis>.png for
        // book id 42.
        var saveName="cover_${book.id}_${TimeUtils.currentTimeMillis()}.png"
        val saveCover =
            downloadAndSaveImage(imageUrl = preCover, fileName = saveName, saveDir = coverLocalDir)
        ContentChecks.validateContent("[localCover]${saveCover} [cover]${preCover}")
        // A null or empty result, or one equal to the source URL, counts as no local copy, so the
        // fallback below applies.
        if (!saveCover.isNullOrEmpty()&&saveCover!=preCover) {
            return book.copy(cover =saveCover )
        }
        if (netCover.isNotBlank()&&!netCover.startsWith("http")) {
            return book.copy(cover =netCover)
        } else {
            return book.copy(cover = preCover)
        }
    }
    return book
}
