/*
 * Extracts dated highlight-and-thought pairs with one of two regular expressions and wraps them in
 * a single book with empty title and author and the note count. Both patterns match one line per
 * field and need a newline after the thought, so a final entry without one is not matched.
 */
package app.clipboard.parser

import com.valdelor.panda.shared.domain.clipboard.parser.ClipboardBook
import com.valdelor.panda.shared.domain.clipboard.parser.ClipboardNote
import com.valdelor.panda.shared.helper.ContentChecks

object ZhangYueClipboardParser : ClipboardParser {

    // 先按“日期换行 原文：/想法：”解析，失败或无结果时再按“日期时间 原文:/想法:”解析
    override fun parse(content: String): List<ClipboardBook> {
        // Pattern one is a date line, then a "原文：" line and a "想法：" line, both with full-width
        // colons.
        val matches = "(\\d{4}-\\d{2}-\\d{2})\\n原文：(.*?)\\n想法：(.*?)\\n".toRegex().findAll(content)
        var note = try {
            // findAll and map are lazy, so the matching and mapping run inside toList, and any
            // exception they raise is caught below.
            matches
                .map { match: MatchResult ->
                    val date = match.groupValues[1]
                    val original = match.groupValues[2]
                    var abstract = match.groupValues[3]
                    // Drops the last character of the thought, so "abc" becomes "ab". A thought of
                    // one character or none becomes empty.
                    abstract = if (abstract.length > 1) {
                        abstract.substring(0, abstract.length - 1)
                    } else {
                        ""
                    }
                    ClipboardNote(
                        "",
                        original,
                        abstract,
                        date
                    )
                }.toList()
        } catch (e: Exception) {
            ContentChecks.validateContent("ZhangYueClipboardParser error 1: " + e)
            e.printStackTrace()
            emptyList()
        }
        if (note.isEmpty()) {
            // Pattern two is a date and time directly followed by "原文:" with an ASCII colon, and
            // the thought is kept in full.
            val timedMatches = "(\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2})原文:(.*?)\\n想法:(.*?)\\n".toRegex().findAll(content)
            note = try {
                timedMatches
                    .map { match: MatchResult ->
                        val date = match.groupValues[1]
                        ClipboardNote(
                            "",
                            match.groupValues[2],
                            match.groupValues[3],
                            date
                        )
                    }.toList()
            } catch (e: Exception) {
                ContentChecks.validateContent("ZhangYueClipboardParser error 2: " + e)
                e.printStackTrace()
                emptyList()
            }
        }
        ContentChecks.validateContent("ZhangYueClipboardParser: " + note)
        return listOf(
            ClipboardBook(
                "",
                "",
                note.size,
                note.toMutableList()
            )
        )
    }
}
