/*
 * Scans the text with a regex for triples of date, 原文 and 想法 lines and returns one book with no
 * title or author, whose total is the number of matches.
 */
package com.valdelor.book.pkg.ui.noteimport.clipboard.parser

import z1.ClipboardParser
import z1.ClipboardTextSource
import z1.ParsedBook
import z1.ParsedNote

/**
 * 掌阅剪贴板识别
 */
object ZhangYueClipboardParser : ClipboardParser {

    override fun parse(content: String): List<ParsedBook> {
        // Each triple must end in a newline, and . does not cross lines, so multi-line text or a
        // final note without a trailing break is not matched.
        val pattern = """(\d{4}-\d{2}-\d{2})\n原文：(.*?)\n想法：(.*?)\n"""
        val regex = Regex(pattern)
        val matchResults: Sequence<MatchResult> = regex.findAll(content)
        val notes = matchResults.map { matchResult ->
            val (date, original, thought) = matchResult.destructured
            ParsedNote("", original.trim(), thought.trim(), date.trim())
        }.toList()
        val book = ParsedBook("", "", notes.size, notes)
        return listOf(book)
    }
}
