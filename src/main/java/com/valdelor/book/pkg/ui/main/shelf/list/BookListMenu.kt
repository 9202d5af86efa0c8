package com.valdelor.book.pkg.ui.main.shelf.list

import android.view.View
import androidx.annotation.StringRes
import app.helper.TextUtil
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.helper.ShareHelper
import com.valdelor.panda.shared.viewmodel.booklist.BookListDetailViewModel

/** The book list page's menu, in the order its popup lists the entries. */
enum class BookListMenu(@StringRes val titleRes: Int) {
    EXPORT_BOOKS(R.string.share_by_markdown),
    EXPORT_NOTES(R.string.share_by_markdown_ob),
    DELETE(R.string.delete),
}

/** Opens the menu under [anchor]; [onSelect] gets the picked entry. */
fun BookListActivity.showBookListMenu(anchor: View, onSelect: (BookListMenu) -> Unit) {
    val entries = BookListMenu.entries
    TextUtil.showItemsPopup(this, anchor, entries.map { getString(it.titleRes) }) { position ->
        onSelect(entries[position])
    }
}

/** Writes the list as plain Markdown; [onExported] gets the file's path once it is written. */
fun BookListDetailViewModel.exportBooks(getExportPath: (String) -> String, onExported: (String) -> Unit) {
    shareAsMarkdownPlain(getExportPath) { success, path -> if (success) onExported(path) }
}

/** Writes the list as Obsidian Markdown (covers embedded); [onExported] gets the file's path. */
fun BookListDetailViewModel.exportNotes(getExportPath: (String) -> String, onExported: (String) -> Unit) {
    shareAsMarkdownFull(getExportPath) { success, path -> if (success) onExported(path) }
}

/** Checks or unchecks the book shown at [position] of the list, as the list's check callback reports it. */
fun BookListDetailViewModel.setChecked(position: Int, checked: Boolean) {
    books.value.getOrNull(position)?.let { setBookChecked(it.book.id, checked) }
}

/** Shares the Markdown file the list's export wrote at [path]. */
suspend fun BookListActivity.exportMarkdown(path: String) = ShareHelper.shareFile(path, "导出书单")

/** Shares the Obsidian Markdown file the list's export wrote at [path]. */
suspend fun BookListActivity.exportMarkdownToObsidian(path: String) = ShareHelper.shareFile(path, "导出书单")
