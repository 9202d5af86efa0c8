/*
 * Turns one copied export into a single ParsedBook by splitting the text on ◆. The last piece is
 * the header, holding the title, author and note count, and every earlier piece becomes a
 * ParsedNote. Each note takes its location from its first line, and its body is split on >> into a
 * quote and an optional trailing comment.
 */
package com.valdelor.book.pkg.ui.noteimport.clipboard.parser

import com.blankj.utilcode.util.LogUtils
import z1.ClipboardParser
import z1.ParsedBook
import z1.ParsedNote

/**
 * 网易蛙牛笔记剪贴板识别
 */
object WangYiWaNiuClipboardParser : ClipboardParser {

    override fun parse(content: String): List<ParsedBook> {
        val notes = content.split("◆").toMutableList()
        // 最后一个元素是标题
        val lines = notes.removeLast().trim().split("\n")

        val title = lines[0].trim()

        // Drops the first and last character, so a title line 《活着》 becomes 活着.
        val title1 = title.substring(1, title.length - 1)
        val author = lines[1].trim()

        val countAndTime = lines[2].trim()

        // Keeps the number before 个笔记, so 12个笔记 gives 12; toInt throws if that prefix is not all
        // digits.
        val countStr = countAndTime.substring(0, countAndTime.indexOf("个笔记"))
        val total = countStr.toInt()

        val books = mutableListOf<ParsedBook>()

        val parsedNotes = mutableListOf<ParsedNote>()
        val locationSet = mutableSetOf<String>()

        notes.forEach { note ->
            val firstLine = note.substring(0, note.indexOf("\n"))
            val location = firstLine.substring(1).trim()
            locationSet.add(location)

            // location 可能为空
            val noteContent = note.substring(location.length + 1)


            val quotes = noteContent.trim().split(">>").toMutableList()
            LogUtils.i("parse:${quotes.size} $quotes")
            // 去除空引用
            quotes.removeAll { it == "" }

            var comment = ""
            if (quotes.size > 1) {
                comment = quotes.last()
            }
            // 第一个是引用
            val quote = quotes.first()
            val text = quote.substring(2).trim()

            val parsedNote = ParsedNote(location, text, comment)
            parsedNotes.add(parsedNote)
        }

        val book = ParsedBook(title1, author, total, parsedNotes)

        return listOf(book)
    }
}
