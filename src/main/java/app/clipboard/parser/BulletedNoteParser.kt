/*
 * Turns one text export into a single book. The first line gives title and author, and each later
 * line starts a chapter (◆), starts a note (▪) or continues the open note. A note builds up in a
 * StringBuilder until the next chapter or bullet line, or the end of input. It is then saved under
 * the chapter current at that moment, or under an empty chapter before any ◆ line, and the book's
 * count is the number of notes saved.
 */
package app.clipboard.parser

import com.valdelor.panda.shared.domain.clipboard.parser.ClipboardBook
import com.valdelor.panda.shared.domain.clipboard.parser.ClipboardNote

object BulletedNoteParser : ClipboardParser {
    override fun parse(content: String): List<ClipboardBook> {
        val lines = content.lines()

        // 解析标题和作者（第一行）
        val titleRegex = Regex("""^(.+) - (.+?) \(.*\)""")
        // Group 1 is greedy, so it runs to the last " - " before a parenthesized tail: "A - B - C
        // (x)" gives title "A - B" and author "C". A first line that does not match makes the !!
        // on the next line throw.
        val titleMatch = titleRegex.find(lines.first())
        val bookName = titleMatch!!.groupValues[1]
        val author = titleMatch.groupValues[2]

        val chapterRegex = Regex("◆\\s*(.+)")
        val noteStartRegex = Regex("▪\\s*(.+)")
        val notes = mutableListOf<ClipboardNote>()

        var currentChapter: String? = null
        var currentNote: StringBuilder? = null
        for (line in lines.drop(1)) {
            when {
                // matches needs the whole line to fit, so a ◆ or ▪ preceded by spaces, or a bare ◆
                // with nothing after it, falls through to the continuation case.
                chapterRegex.matches(line) -> {
                    // 结束当前笔记
                    if (currentNote != null) {
                        notes.add(
                            ClipboardNote(
                                currentChapter ?: "",
                                currentNote.toString()
                            )
                        )
                        currentNote = null
                    }
                    currentChapter = chapterRegex.find(line)!!.groupValues[1]
                }

                noteStartRegex.matches(line) -> {
                    // 结束前一个笔记
                    if (currentNote != null) {
                        notes.add(
                            ClipboardNote(
                                currentChapter ?: "",
                                currentNote.toString()
                            )
                        )
                    }
                    // 开始新笔记
                    val match = noteStartRegex.find(line)!!
                    currentNote = StringBuilder(match.groupValues[1])
                }

                currentNote != null -> {
                    // Lines before the first bullet are dropped, and a blank line inside a note
                    // still appends one space.
                    currentNote.append(" ").append(line.trim())
                }
            }
        }
        // 添加最后一个笔记
        if (currentNote != null) {
            notes.add(
                ClipboardNote(
                    currentChapter ?: "",
                    currentNote.toString()
                )
            )
        }
        val book = ClipboardBook(bookName, author, notes.size, notes)
        return listOf(book)
    }
}
