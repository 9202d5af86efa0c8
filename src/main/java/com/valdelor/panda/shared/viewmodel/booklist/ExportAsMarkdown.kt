/*
 * Writes the list's books to a Markdown file in position order and reports whether the write
 * worked. The path comes from getExportPath. The loading indicator is shown while the file is
 * written with okio on the IO dispatcher. result receives the success flag and the path.
 */
package com.valdelor.panda.shared.viewmodel.booklist

import com.valdelor.panda.shared.helper.ContentChecks
import com.patrykandpatrick.vico.views.common.bookInfoLine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okio.BufferedSink
import okio.FileSystem
import okio.Path.Companion.toPath
import okio.buffer
import java.io.IOException

internal suspend fun BookListDetailViewModel.exportAsMarkdown(
    getExportPath: (String) -> String,
    result: (Boolean, String) -> Unit,
    isObsidian: Boolean
) {
    val fullList = books.value
    if (fullList.size > 1) {
        // sortWith sorts books.value in place, so the shared list itself is left in position
        // order.
        fullList.sortWith(SelectablePositionComparator())
    }
    // A null tag name is inserted by the string template as the text null, both here and in the
    // heading.
    val filePath = getExportPath("书单_${_tag.value?.name}")
    ContentChecks.validateContent("${fullList.size} export: $filePath")
    showLoading()
    val isSuccess = withContext(Dispatchers.IO) {
        var sink: BufferedSink? = null
        var isSuccess = false
        try {
            sink = FileSystem.SYSTEM.sink(filePath.toPath()).buffer()
            sink.writeUtf8("# 📚${_tag.value?.name}(${fullList.size}本书)\n\n")
            for ((index, item) in fullList.withIndex()) {
                val book = item.book
                val bookListRel = item.bookListItem
                sink.writeUtf8("## ${index + 1}《${book.name}》\n\n")
                // With isObsidian, the cover is written as an image link with a |200 width suffix;
                // otherwise as an HTML img tag of width 200.
                if (isObsidian) {
                    sink.writeUtf8("![${book.name}|200](${book.cover})")
                } else {
                    sink.writeUtf8("<img src=\"${book.cover}\" width=200 align=center/>")
                }
                sink.writeUtf8("\n\n书名：${book.name}\n")
                sink.writeUtf8("${bookInfoLine(book)}\n\n")
                sink.writeUtf8("> 简介：${book.summary}\n\n")
                // The recommendation block is written only when the item has a rel with a non-null
                // recommend; an empty string still gets the heading.
                bookListRel?.recommend?.let { recommend ->
                    sink.writeUtf8("#### 推荐语\n\n")
                    sink.writeUtf8("${recommend}\n\n")
                }
            }
            isSuccess = true
        } catch (exception: IOException) {
            ContentChecks.validateContent("export error: $exception: ${exception.stackTraceToString()}")
            exception.printStackTrace()
        } finally {
            try {
                sink?.close()
            } catch (exception: IOException) {
                exception.printStackTrace()
            }
        }
        isSuccess
    }
    hideLoading()
    result(isSuccess, filePath)
}
