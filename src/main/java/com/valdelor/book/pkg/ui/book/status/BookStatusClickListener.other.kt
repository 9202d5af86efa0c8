/*
 * Routes one click by the index given at construction: each branch casts target and item to the
 * pair that kind expects, then inserts text into the editor, opens a picker or dialog, or hands
 * the item to a callback. A target or item of the wrong type for its index throws
 * ClassCastException when the click happens. Index 2 and any index not listed fall to the last
 * branch.
 */
package com.valdelor.book.pkg.ui.book.status

import android.view.View
import androidx.appcompat.app.AlertDialog
import app.calendar.DayRecordAdapter
import app.editor.ResultHolder
import app.picker.showChapterPicker
import ext.insertAtSelection
import com.blankj.utilcode.util.TimeUtils
import com.valdelor.book.pkg.ui.input.OcrSourceChooser
import com.valdelor.book.pkg.ui.input.TextInputActions
import com.valdelor.book.pkg.ui.input.TextInputActivity
import com.valdelor.book.pkg.ui.main.home.notereview.RandomReviewNoteAdapter
import com.valdelor.book.pkg.ui.reading.app.ReadAppSelectFragment
import com.valdelor.book.pkg.ui.selector.BookReviewSelectorFragment
import com.valdelor.panda.shared.domain.note.SelectableNoteInfo
import com.valdelor.panda.shared.viewmodel.calendar.DayBookRecordData
import com.ralnevik.common.ui.editor.TextEditor
import com.valdelor.panda.shared.domain.review.Review

/**
 * The kinds of BookStatusMultiClickListener (1, 3, 4, 5 and the default branch) that no file of
 * the tree constructs and whose members (ResultHolder, OcrSourceChooser, TextInputActions,
 * onNoteClick, onAppSelected, dismissSheet, dismissDialog, DayRecordAdapter) stand nowhere:
 * another version's click handlers, moved here unchanged, out of the build.
 */
class BookStatusMultiClickListenerOtherCases(
    private val index: Int,
    private val target: Any,
    private val item: Any,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (index) {
            1 -> {
                val activity = target as TextInputActivity
                val holder = item as ResultHolder
                val editor = holder.editor
                // Read once per click; only the date and time branches use it.
                val currentTimeMillis = System.currentTimeMillis()
                // An editor value with no branch here makes the click do nothing.
                when (editor) {
                    TextEditor.DATE -> {
                        // The formatted text is wrapped in square brackets and inserted at the
                        // cursor, as the time branch does.
                        val s = TimeUtils.millis2String(currentTimeMillis, "yyyy年MM月dd日")
                        val etContent = activity.binding.etContent
                        insertAtSelection(etContent, "[$s]")
                    }

                    TextEditor.TIME -> {
                        val s = TimeUtils.millis2String(currentTimeMillis, "HH:mm")
                        val etContent = activity.binding.etContent
                        insertAtSelection(etContent, "[$s]")
                    }

                    // The divider text is read from the settings flow's current value at click
                    // time, so a changed setting applies to the next click.
                    TextEditor.DIVIDER -> {
                        val etContent = activity.binding.etContent
                        insertAtSelection(
                            etContent,
                            activity.appConfigViewModel.secondarySettingsState.flow.value.editorStyle.divider
                        )
                    }

                    TextEditor.CHAPTER -> {
                        // The soft keyboard is hidden before the chapter picker opens.
                        com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(activity.binding.etContent)
                        // Null chapters become an empty list, so the picker still opens, with no
                        // entries.
                        showChapterPicker(activity, activity.chapters ?: emptyList(), null, TextInputActions(activity, 1))
                    }

                    TextEditor.OCR -> {
                        // OcrSourceChooser receives the index of the tapped item: 0 for 拍照, 1 for
                        // 从相册选择.
                        AlertDialog.Builder(activity)
                            .setTitle("选择图片")
                            .setItems(arrayOf<CharSequence>("拍照", "从相册选择"), OcrSourceChooser(activity))
                            .create()
                            .show()
                    }
                }
            }

            3 -> {
                val adapter = target as RandomReviewNoteAdapter
                val info = item as SelectableNoteInfo
                // With no callback set, the click does nothing.
                adapter.onNoteClick?.invoke(info)
            }

            4 -> {
                val fragment = target as ReadAppSelectFragment
                val appInfo = item as com.blankj.utilcode.util.AppUtils.AppInfo
                // The callback runs before the sheet closes; the sheet closes even when no
                // callback is set.
                fragment.onAppSelected?.invoke(appInfo)
                fragment.dismissSheet()
            }

            5 -> {
                val fragment = target as BookReviewSelectorFragment
                val review = item as Review
                // The selected review is handed on first, then the dialog is closed.
                fragment.onReviewSelected.invoke(review)
                fragment.dismissDialog()
            }

            else -> {
                val adapter = target as DayRecordAdapter
                val data = item as DayBookRecordData
                // Only the record's bookId is handed on, not the whole record.
                adapter.onBookClick?.invoke(data.bookId)
            }
        }
    }
}
