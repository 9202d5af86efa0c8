/*
 * Parses a ◆-separated export into one book with exactly one note per chapter segment. Each note
 * takes the segment's first line as the chapter title and splits the body on ">>" into an optional
 * original part and a comment. Header fields are read by fixed line position, so a header with
 * fewer than three lines throws.
 */
package app.clipboard.parser

import com.valdelor.panda.shared.domain.clipboard.parser.ClipboardBook
import com.valdelor.panda.shared.domain.clipboard.parser.ClipboardNote
import com.valdelor.panda.shared.helper.ContentChecks

// 第一段为书名、作者与笔记数，其后每段以“◆”分隔为一个章节
object ChapterNoteParser : ClipboardParser {
    override fun parse(content: String): List<ClipboardBook> {
        val contentList = content.split("◆").toMutableList()
        val bookProps = contentList.first().trim().split("\n")
        // Drops the first and last characters, so "《Title》" becomes "Title".
        val bookName = bookProps[0].trim().substring(1, bookProps[0].trim().length - 1)
        val author = bookProps[1].trim()
        val count = bookProps[2].trim()
        val bookCount = count.substring(0, count.indexOf("个笔记")).toInt()

        val notes = mutableListOf<ClipboardNote>()
        val chapters = mutableSetOf<String>()
        contentList.drop(1).forEach { paraStr ->
            val chapterIndex = paraStr.indexOf("\n")
            // The character right after ◆ is dropped before trimming, so " Ch1" gives "Ch1". A
            // segment without a newline makes indexOf return -1 and substring throw.
            val chapterStr = paraStr.substring(0, chapterIndex).substring(1).trim()
            chapters.add(chapterStr)
            // For " Ch1\n...", "Ch1" has length 3, so the body starts at index 4, the newline,
            // which trim removes.
            val data = paraStr.substring(chapterStr.length + 1).trim().split(">>").toMutableList()
            ContentChecks.validateContent("parse:${data.size} $data")
            val original = if (data.size > 1) data.first() else ""
            // With no ">>", original is empty and the comment is the whole body minus its first
            // two characters. A last part shorter than two characters throws.
            val comment = data.last().substring(2).trim()

            notes.add(
                ClipboardNote(
                    chapterStr,
                    comment,
                    original
                )
            )
        }
        return listOf(
            ClipboardBook(
                bookName,
                author,
                bookCount,
                notes
            )
        )
    }
}
