package com.valdelor.book.pkg.ui.noteimport.wechat

import com.valdelor.panda.shared.calvaza.importer.CalvaZaGatewayImportBook
import com.valdelor.panda.shared.calvaza.importer.CalvaZaGatewayImportMode

/**
 * The status line under a book of the import list: what the chosen [mode] would bring in for it
 * (notes and reviews for the note import, the reading progress for the progress sync), empty when
 * there is nothing to show.
 */
fun getStatusText(book: CalvaZaGatewayImportBook, mode: CalvaZaGatewayImportMode): String = when (mode) {
    CalvaZaGatewayImportMode.NoteImport -> "笔记 ${book.noteCount} · 书评 ${book.reviewCount}"
    CalvaZaGatewayImportMode.ProgressSync -> if (book.progress > 0) "进度 ${book.progress}%" else ""
    else -> ""
}
