/*
 * Turns the current export options and the book list into a table of strings and hands it to an
 * export target that writes it to the given path. The option flags are checked in one fixed order,
 * first for the header and then for every book row, so each cell lands under its own column. A
 * loading indicator is shown around the write and always hidden afterwards.
 */
package com.valdelor.panda.shared.viewmodel.export

import com.valdelor.panda.shared.helper.TimeUtils

class ExportAsExcelCoroutine(
    private val viewModel: ExportExcelViewModel,
    private val cmd: ExportTarget,
    private val path: String,
) {
    /**
     * Returns false, with nothing written and no loading shown, when no column is selected;
     * otherwise writes the header row plus one row per book to path and returns true, or false when
     * the write fails.
     */
    suspend fun run(): Boolean {
        // The options and the books are read once, so the header and every row use the same flags
        // even if the state changes during the export.
        val state = viewModel.exportOptionsState.value
        val heads = mutableListOf<String>()

        // These checks must stay in the same order as the row checks below; for example, with only
        // name and price enabled, the header has two labels and each row holds the name and then
        // the price as text.
        if (state.exportName) heads.add("书名")
        if (state.exportCover) heads.add("封面")
        if (state.exportAuthor) heads.add("作者")
        if (state.exportTranslator) heads.add("译者")
        if (state.exportWordCount) heads.add("字数")
        if (state.exportPrice) heads.add("价格")
        if (state.exportPublisher) heads.add("出版社")
        if (state.exportPublishTime) heads.add("出版时间")
        if (state.exportISBN) heads.add("ISBN")
        if (state.exportSource) heads.add("书籍来源")
        if (state.exportSummary) heads.add("简介")
        if (heads.isEmpty()) return false

        val books = viewModel.bookRepository.books.value
        // Loading is shown only after the empty-column check, so the early return never leaves it
        // visible.
        viewModel.showLoading()
        val data = mutableListOf<List<String?>>()
        data.add(heads)
        for (book in books) {
            val row = mutableListOf<String?>()
            if (state.exportName) row.add(book.name)
            if (state.exportCover) row.add(book.cover)
            if (state.exportAuthor) row.add(book.author)
            if (state.exportTranslator) row.add(book.translator)
            if (state.exportWordCount) row.add("${book.wordCount}")
            if (state.exportPrice) row.add("${book.price}")
            if (state.exportPublisher) row.add(book.publisher)
            if (state.exportPublishTime) row.add(
                TimeUtils.formatDate(
                    book.pubDate
                )
            )
            if (state.exportISBN) row.add(book.isbn)
            if (state.exportSource) row.add(book.bookSource().title)
            if (state.exportSummary) row.add(book.summary)
            data.add(row)
        }
        // Any exception from the export becomes false, and the finally block hides loading on both
        // success and failure.
        try {
            cmd.export(path, data)
        } catch (e: Exception) {
            return false
        } finally {
            viewModel.hideLoading()
        }
        return true
    }
}
