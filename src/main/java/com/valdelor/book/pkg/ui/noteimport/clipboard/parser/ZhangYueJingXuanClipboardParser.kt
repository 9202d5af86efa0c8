/*
 * Builds one ParsedBook from text split on §, taking the last piece as the header with title,
 * author and note count. Each earlier piece becomes a ParsedNote after its blank lines are
 * dropped. Its last line is the position and its first line, minus two characters, is the text.
 * The line just before the position becomes the comment when more than one line remains.
 */
package com.valdelor.book.pkg.ui.noteimport.clipboard.parser

import app.clipboard.parser.ClipboardParser
import com.valdelor.panda.shared.domain.clipboard.parser.ClipboardBook as ParsedBook
import com.valdelor.panda.shared.domain.clipboard.parser.ClipboardNote as ParsedNote

/**
 * 掌阅精选剪贴板识别
 */
object ZhangYueJingXuanClipboardParser : ClipboardParser {

    override fun parse(content: String): List<ParsedBook> {
        val notes = content.split("§").toMutableList()
        // 最后一个元素是标题
        val lines = notes.removeLast().split("\n")

        val title = lines[0].trim()

        val title1 = title.substring(1, title.length - 1)
        val author = lines[1].trim()

        val countAndTime = lines[2].trim()

        // Keeps the number before 条笔记, so 8条笔记 gives 8.
        val countStr = countAndTime.substring(0, countAndTime.indexOf("条笔记"))
        val total = countStr.toInt()

        val parsedNotes = mutableListOf<ParsedNote>()
        val positionSet = mutableSetOf<String>()

        notes.forEach { note ->
            val list = note.split("\n").toMutableList()
            // 去除空
            list.removeAll { it == "" }

            // 默认最后一句是位置
            val position = list.removeLast().trim()
            positionSet.add(position)

            // 默认第一句是文字
            var text: String? = null
            var comment = ""
            if (list.size > 1) {
                comment = list.last()
            }
            // If a piece holds only its position line, the list is empty here and first() throws.
            text = list.first().substring(2).trim()

            val parsedNote = ParsedNote(position, text, comment)
            parsedNotes.add(parsedNote)
        }

        val book = ParsedBook(title1, author, total, parsedNotes)

        return listOf(book)
    }
}
