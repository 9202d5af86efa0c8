/*
 * Checks that ZhangYueClipboardParser reads two layouts into one book each. In the dated layout, a
 * date line precedes each 原文/想法 pair. The timed layout has a timestamp directly before "原文:".
 */
package app.clipboard.parser

import org.junit.Assert.assertEquals
import org.junit.Test

/** Job 25: the other reader's export, in its dated layout and in its older timed layout. */
class ZhangYueClipboardParserTest {

    @Test
    fun datedLayoutGivesQuoteThoughtAndDate() {
        val book = ZhangYueClipboardParser.parse(
            "2024-01-02\n原文：山高水长\n想法：好句。\n2024-01-03\n原文：月明星稀\n想法：记下。\n"
        ).single()

        assertEquals(2, book.noteCount)
        assertEquals(listOf("山高水长", "月明星稀"), book.notes.map { it.note })
        assertEquals(listOf("2024-01-02", "2024-01-03"), book.notes.map { it.date })
    }

    @Test
    fun timedLayoutIsReadWhenTheDatedOneFindsNothing() {
        // Half-width colons and no line break after the time. The whole timestamp, including the
        // time, becomes the note's date.
        val book = ZhangYueClipboardParser.parse("2024-01-02 10:00:00原文:山高水长\n想法:好句\n").single()

        assertEquals(1, book.noteCount)
        val note = book.notes.single()
        assertEquals("山高水长", note.note)
        assertEquals("好句", note.remark)
        assertEquals("2024-01-02 10:00:00", note.date)
    }
}
