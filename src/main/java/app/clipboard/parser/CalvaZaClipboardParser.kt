/*
 * Parses copied notes into one book, choosing between two layouts by whether a fixed footer string
 * appears. Both layouts split the text on ◆ and read the segment before the first ◆ as a header
 * holding title, author and a "N个笔记" count line. In the footer layout, each segment is a highlight
 * or a dated thought with its quote. There, text after a triple newline, or after a thought match,
 * names the chapter for the notes that follow. In the other layout, each segment starts with its
 * chapter name and holds "\n>> " highlight lines and dated thoughts whose quote follows ">>".
 */
package app.clipboard.parser

import com.valdelor.panda.shared.domain.clipboard.parser.ClipboardBook
import com.valdelor.panda.shared.domain.clipboard.parser.ClipboardNote
import com.valdelor.panda.shared.helper.ContentChecks

object CalvaZaClipboardParser : ClipboardParser {
    override fun parse(content: String): List<ClipboardBook> {
        //分只有划线和想法两种
        if (content.contains("来自微信读书")) {
            // Removing the footer before splitting keeps it out of the last note. Element 0 is the
            // header, and each later element is one note segment.
            val contentList = content.replace("-- 来自微信读书", "").split("◆")
                .toMutableList()
            if (contentList.isEmpty()) return emptyList()
            var count = ""
            var bookInfo = ""
            var chapterName = ""
            var bookProps = ""
            val data = contentList.first().trim().split("\n")
            // Header lines are routed in order: the first line without the count marker is the
            // title, with book-title brackets removed, and the second is the author. Any line with
            // the marker is the count, and later lines set the starting chapter, so "Title",
            // "Author", "12个笔记", "Ch1" starts at Ch1. The emptiness check uses the untrimmed line,
            // so a line of spaces counts as text.
            for (i in data) {
                if (i.isEmpty()) {
                    continue
                }
                if (bookInfo.isEmpty() && !i.contains("个笔记")) {
                    // 书名可能在第一行，也可能在第二行
                    bookInfo = i.trim().replace("《", "").replace("》", "")
                } else if (bookProps.isEmpty() && !i.contains("个笔记")) {
                    bookProps = i
                } else if (i.contains("个笔记")) {
                    count = i
                } else {
                    chapterName = i
                }
            }

            val index = count.indexOf("个笔记")
            // The digits before the marker become the count, so "12个笔记" gives 12. A non-numeric or
            // empty prefix throws NumberFormatException, and a missing count line gives 0.
            val bookCount = if (index != -1) count.substring(0, index).toInt() else 0

            var str = "parseNew [bookName]" + bookInfo + " [author]" + bookProps + " [count] " + bookCount + " [chapterName]" + chapterName
            println(str)

            val notes = mutableListOf<ClipboardNote>()
            // This is the chapter given to each note. It changes only after a note is added, so a
            // chapter name found at the end of a segment applies from the next note on.
            var sortChapterName = chapterName
            contentList.drop(1).forEach { text ->
                var data = text.trim()
                str = "[fullText]" + data + " \n" + "[fullText end]"
                println(str)
                if (data.contains("发表想法")) {
                    // 提取想法及其原文
                    val regex = Regex("""(\d{4}/\d{1,2}/\d{1,2})发表想法\n([\s\S]*?)原文：([\s\S]*?)(?=\n\n|$)""")
                    regex.findAll(data).forEach { match ->
                        val remarkStr = match.value
                        str = "remark: " + remarkStr
                        println(str)
                        val remarkIndex = remarkStr.indexOf("发表想法")
                        if (remarkIndex == -1) {
                            return@forEach
                        }
                        val dateStr = remarkStr.substring(0, remarkIndex)
                        val date = dateStr.trim()
                        val noteIndex = remarkStr.indexOf("原文：")
                        str = "date: " + date + " noteStartIndex: " + noteIndex
                        println(str)

                        if (noteIndex != -1) {
                            // The start offset is the date length plus five, one past the
                            // four-character marker, which skips the newline after it. For date
                            // "2024/1/5" (8 characters) the thought starts at index 13.
                            val remark = remarkStr.substring(
                                (date + " 发表想法").length,
                                noteIndex
                            ).trim()

                            // Skips the three-character quote prefix.
                            val mayBeNote = remarkStr.substring(noteIndex + 3)
                            var note = mayBeNote.trim()
                            val splitList = note.split("\n\n\n").toMutableList()
                            var original: String? = null
                            if (splitList.size >= 2) {
                                original = splitList.last()
                                note = (note.removeSuffix(original))
                            }
                            // When the match does not fill the whole segment, the text between it
                            // and the next match or the segment end, trimmed, becomes the next
                            // chapter name. For "...原文：quote\n\n\nCh2" that is "Ch2", and the
                            // quote stays "quote".
                            if (remarkStr != data) {
                                original = data.substring(match.range.last + 1).let { rest -> rest.substring(0, regex.find(rest)?.range?.first ?: rest.length) }.trim()
                            }

                            str = "[有想法][chapterName]" + sortChapterName + " [date]" + date + " [remark]" + remark + " [note]" + note + " \n[chapter]" + original + "\n[end]"
                            println(str)
                            notes.add(
                                ClipboardNote(
                                    sortChapterName,
                                    note,
                                    remark,
                                    date
                                )
                            )
                            // An empty or absent trailing part leaves the chapter unchanged for
                            // the following notes.
                            if (!original.isNullOrEmpty()) {
                                sortChapterName = original
                            }
                        }
                    }
                } else {
                    // This is a plain highlight. If it contains a triple newline, the part after
                    // the last one is the next chapter name and is cut off the end of the note
                    // text. So "quote\n\n\nCh2" is stored under the current chapter and switches
                    // to Ch2 afterwards.
                    val splitList = data.split("\n\n\n").toMutableList()
                    var original: String? = null
                    if (splitList.size >= 2) {
                        original = splitList.last()
                        data = (data.removeSuffix(original))
                    }
                    notes.add(ClipboardNote(sortChapterName, data))

                    str = "[Start 无想法]\n[chapterName]" + sortChapterName + "\n[note]" + data + " \n" + "[end]"
                    println(str)
                    if (!original.isNullOrEmpty()) {
                        sortChapterName = original
                    }
                }
            }
            val book = ClipboardBook(
                bookInfo,
                bookProps,
                bookCount,
                notes
            )
            return listOf(book)
        }

        // 微信读书
        // 1. 提取书名和章节信息
        // 查找第一个占位符（◆）的位置
        val firstToken = '◆'
        var firstTokenIndex = -1
        // Finds the index of the first ◆. If there is none the index stays -1 and the substring
        // below throws, so this layout needs at least one ◆.
        for (index in content.indices) {
            if (content[index] == firstToken) {
                firstTokenIndex = index
                break
            }
        }

        val bookInfo = content.substring(0, firstTokenIndex)
        var bookName = ""
        var author = ""
        var count = ""
        // Uses the same header routing as the footer layout, except that lines after the author
        // that lack the count marker are ignored.
        for (line in bookInfo.trim().split("\n")) {
            if (line.isEmpty()) continue
            if (bookName.isEmpty() && !line.contains("个笔记")) {
                // 书名可能在第一行，也可能在第二行
                bookName = line.trim().replace("《", "").replace("》", "")
            } else if (author.isEmpty() && !line.contains("个笔记")) {
                // 作者在第二行
                author = line
            } else if (line.contains("个笔记")) {
                count = line
            }
        }

        val index = count.indexOf("个笔记")
        val bookCount = if (index != -1) count.substring(0, index).toInt() else 0

        var str = ""
        val data = mutableListOf<ClipboardNote>()
        // 使用"◆"为分隔符分割章节
        val contentList = content.split("◆").toMutableList()
        contentList.forEach { section ->
            // 查找第一个换行符的位置
            val newlineIndex = section.indexOf("\n")
            // 提取章节名称
            val chapterName = section.substring(0, newlineIndex).trim()
            str = "chapterName: " + chapterName + "chapterIndex: " + section.indexOf("\n")
            ContentChecks.validateContent(str)

            // 提取划线
            val highlightRegex = Regex("""(^(\n>> ))([\s\S]*?)(?=\n\n|$)""", RegexOption.MULTILINE)
            val highlightMatches = highlightRegex.findAll(section)
            highlightMatches.forEach { match ->
                val highlightStr = match.value
                str = "note: " + highlightStr
                ContentChecks.validateContent(str)
                // Drops the newline and the two ">" characters, and trim removes the following
                // space, so "\n>> quote" gives "quote".
                val highlight = highlightStr.substring(3).trim()
                data.add(
                    ClipboardNote(
                        chapterName,
                        highlight
                    )
                )
            }

            // 提取想法
            val remarkRegex = Regex("""(\d{4}/\d{1,2}/\d{1,2})\s+发表想法\n([\s\S]*?)(?=\n\n|$)""")
            val remarkMatches = remarkRegex.findAll(section)
            remarkMatches.forEach { match ->
                val remarkStr = match.value
                str = "remark: " + remarkStr
                ContentChecks.validateContent(str)
                val remarkIndex = remarkStr.indexOf("发表想法")
                if (remarkIndex == -1) {
                    return@forEach
                }

                val dateStr = remarkStr.substring(0, remarkIndex)
                val date = dateStr.trim()
                val noteStartIndex = remarkStr.indexOf(">>")
                str = "date: " + date + " noteStartIndex: " + noteStartIndex
                ContentChecks.validateContent(str)
                // A thought with no ">>" quote is skipped.
                if (noteStartIndex == -1) return@forEach
                // The offset is the end of the four-character marker, after any whitespace following the date.
                // The newline after the marker is removed by trim.
                val remark = remarkStr.substring(
                    remarkIndex + "发表想法".length,
                    noteStartIndex
                ).trim()
                val note = remarkStr.substring(noteStartIndex + 2).trim()
                str = "date: " + date + " remark: " + remark + " note: " + note
                ContentChecks.validateContent(str)
                data.add(
                    ClipboardNote(
                        chapterName,
                        note,
                        remark,
                        date
                    )
                )
            }
        }
        return listOf(
            ClipboardBook(
                bookName,
                author,
                bookCount,
                data
            )
        )
    }
}
