@file:JvmName("NoteDetailLaunchers")
package com.valdelor.book.pkg.ui.notedetail

import android.app.Activity
import android.app.AlertDialog
import com.valdelor.book.pkg.extension.showToast
import com.valdelor.panda.shared.domain.chapter.Chapter

/**
 * Lists [chapters] by title with the chapter of [selectedId] checked; a tap closes the list and
 * hands the chapter to [onPick]. A book without chapters only says so.
 */
fun showChapterPicker(activity: Activity, chapters: List<Chapter>, selectedId: String?, onPick: (Chapter) -> Unit) {
    if (chapters.isEmpty()) {
        showToast("暂无章节")
        return
    }
    val checked = chapters.indexOfFirst { it.id == selectedId }
    AlertDialog.Builder(activity)
        .setTitle("选择章节")
        .setSingleChoiceItems(chapters.map { it.title }.toTypedArray(), checked) { dialog, which ->
            dialog.dismiss()
            onPick(chapters[which])
        }
        .show()
}
