/*
 * Checks that CalvaZaClipboardParser turns pasted text in two export layouts into exactly one
 * book. Each book carries its title from the 《》 line, the author, the note count and the notes,
 * and each note is tagged with the chapter heading it falls under.
 */
package app.clipboard.parser

import com.valdelor.panda.shared.domain.clipboard.parser.ClipboardNote
import org.junit.Assert.assertEquals
import org.junit.Test

/** Job 25: notes pasted from the reader app's export become a book with its notes. */
class CalvaZaClipboardParserTest {

    @Test
    fun sectionExportGivesHighlightsAndThoughtsPerChapter() {
        // Section layout: a "◆" line opens a chapter and a ">>" line is a quote. A "发表想法" line is
        // preceded by its date and followed by the thought, and both attach to the next quote, as
        // the second expected note shows.
        val content = "《三体》\n刘慈欣\n3个笔记\n\n" +
            "◆ 第一章\n\n>> 宇宙很大\n\n2020/1/2 发表想法\n好看\n>> 生活更大\n" +
            "◆ 第二章\n\n>> 黑暗森林\n"

        val book = CalvaZaClipboardParser.parse(content).single()

        assertEquals("三体", book.bookName)
        assertEquals("刘慈欣", book.author)
        assertEquals(3, book.noteCount)
        assertEquals(
            listOf(
                ClipboardNote("第一章", "宇宙很大"),
                ClipboardNote("第一章", "生活更大", "好看", "2020/1/2"),
                ClipboardNote("第二章", "黑暗森林"),
            ),
            book.notes
        )
    }

    @Test
    fun appExportKeepsThoughtsAndCarriesChapterHeadings() {
        // App layout: bare lines are chapter headings and "◆" opens each note. A thought note
        // holds the date before "发表想法", the thought on the next line and the quote after "原文：".
        // The trailing "-- 来自微信读书" line adds no note.
        val content = "《三体》\n刘慈欣\n2个笔记\n第一章\n" +
            "◆ 宇宙很大\n\n\n第二章\n" +
            "◆ 2020/1/2发表想法\n好看\n原文：生活更大\n" +
            "-- 来自微信读书"

        val book = CalvaZaClipboardParser.parse(content).single()

        assertEquals("三体", book.bookName)
        assertEquals(2, book.noteCount)
        // Notes are trimmed before comparing, so whitespace left by the blank lines is not
        // asserted.
        assertEquals(
            listOf(
                Triple("第一章", "宇宙很大", null),
                Triple("第二章", "生活更大", "好看"),
            ),
            book.notes.map { Triple(it.chapter, it.note.trim(), it.remark) }
        )
        assertEquals("2020/1/2", book.notes[1].date)
    }
}
