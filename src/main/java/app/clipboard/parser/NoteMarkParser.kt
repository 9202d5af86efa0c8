/*
 * Groups lines into notes, each closed by a yyyy-mm-dd date line. The last plain line before the
 * date becomes the note text and a "注:" line its comment. The date line saves both, passing an
 * empty first argument, and then resets them. For example "line", "注: idea", "2024-03-04" gives
 * text "line" and comment "idea". Text after the last date is dropped.
 */
package app.clipboard.parser

import com.valdelor.panda.shared.domain.clipboard.parser.ClipboardBook
import com.valdelor.panda.shared.domain.clipboard.parser.ClipboardNote

object NoteMarkParser : ClipboardParser {
    override fun parse(content: String): List<ClipboardBook> {
        val lines = content.split("\n")
        val bookName = lines.first().trim()
        val timeRegex = Regex("\\d{4}-\\d{2}-\\d{2}")
        val notes = mutableListOf<ClipboardNote>()

        var currentPos = ""
        var currentComment: String? = null
        // The loop starts at the title line, so the title becomes the first note's text if no
        // other plain line comes before the first date.
        for (line in lines) {
            val trimmedLine = line.trim()
            if (timeRegex.matches(trimmedLine)) {
                if (currentPos.isNotEmpty() || currentComment != null) {
                    notes.add(
                        ClipboardNote(
                            "",
                            currentPos,
                            currentComment,
                            trimmedLine
                        )
                    )
                }
                currentPos = ""
                currentComment = null
            } else if (trimmedLine.isNotEmpty()) {
                when {
                    trimmedLine.startsWith("注:") -> {
                        // Drops the two-character prefix.
                        currentComment = trimmedLine.substring(2).trim()
                    }

                    else -> {
                        currentPos = trimmedLine
                    }
                }
            }
        }
        val book = ClipboardBook(bookName, "", notes.size, notes)
        return listOf(book)
    }
}
