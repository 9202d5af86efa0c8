/*
 * Reads a line-based export in which each entry is closed by a yyyy-mm-dd date line. Lines before
 * that date set a position, an original text opened by "原文：" and a comment opened by "批注：". The
 * date line saves them as one note, with the date passed last. Original and comment are then
 * reset, while position and the original-mode flag carry over to the next entry. Text after the
 * last date line is never saved.
 */
package app.clipboard.parser

import com.elnerel.backend.BackendHelpers
import com.valdelor.panda.shared.domain.clipboard.parser.ClipboardBook
import com.valdelor.panda.shared.domain.clipboard.parser.ClipboardNote

object DatedNoteParser : ClipboardParser {
    override fun parse(content: String): List<ClipboardBook> {
        val lines = content.split("\n")
        // The title is the first line up to its first hyphen, so "Title - Author" gives "Title".
        val bookName = lines.first().trim().split("-").first().trim()
        val timeRegex = Regex("\\d{4}-\\d{2}-\\d{2}")
        val notes = mutableListOf<ClipboardNote>()

        var currentPos = ""
        var currentOriginal = ""
        var currentComment: String? = null
        var isOriginal = false

        for (line in lines) {
            val trimmedLine = line.trim()
            // matches needs the whole trimmed line to be the date, so a date followed by a time is
            // handled as text.
            if (timeRegex.matches(trimmedLine)) {
                if (currentOriginal.isNotEmpty() || currentComment != null) {
                    notes.add(
                        ClipboardNote(
                            currentPos,
                            currentOriginal,
                            currentComment,
                            trimmedLine
                        )
                    )
                }
                currentOriginal = ""
                currentComment = null
            } else if (trimmedLine.isNotEmpty()) {
                when {
                    trimmedLine.startsWith("原文：") -> {
                        currentOriginal = trimmedLine.substring(3).trim()
                        isOriginal = true
                    }

                    trimmedLine.startsWith("批注：") -> {
                        currentComment = trimmedLine.substring(3).trim()
                        isOriginal = false
                    }

                    else -> {
                        // In original mode a plain line is joined onto the original. Otherwise,
                        // lines seen while the comment is null or empty replace the position,
                        // starting with the title line itself, and later lines are appended to the
                        // comment with no separator.
                        if (isOriginal) {
                            currentOriginal = BackendHelpers.joinStrings(currentOriginal, trimmedLine)
                        } else {
                            if (currentComment.isNullOrEmpty()) {
                                currentPos = trimmedLine
                            } else {
                                currentComment += trimmedLine
                            }
                        }
                    }
                }
            }
        }
        val book = ClipboardBook(bookName, "", notes.size, notes)
        return listOf(book)
    }
}
