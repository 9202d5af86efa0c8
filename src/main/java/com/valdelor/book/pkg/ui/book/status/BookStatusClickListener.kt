package com.valdelor.book.pkg.ui.book.status

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.calendar.DayRecordAdapter
import app.editor.ResultHolder
import app.picker.showChapterPicker
import ext.insertAtSelection
import app.view.showOptionsSheet
import com.blankj.utilcode.util.TimeUtils
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.ui.input.OcrSourceChooser
import com.valdelor.book.pkg.ui.input.TextInputActions
import com.valdelor.book.pkg.ui.input.TextInputActivity
import com.valdelor.book.pkg.ui.main.home.ReadingBookConfigFragment
import com.valdelor.book.pkg.ui.main.home.notereview.RandomReviewNoteAdapter
import com.valdelor.book.pkg.ui.reading.app.ReadAppSelectFragment
import com.valdelor.book.pkg.ui.selector.BookReviewSelectorFragment
import com.valdelor.book.pkg.ui.share.note.NoteShareFragment
import com.valdelor.book.pkg.widget.options.AppOption
import com.valdelor.panda.shared.domain.book.Book
import com.valdelor.panda.shared.domain.note.SelectableNoteInfo
import com.valdelor.panda.shared.domain.review.Review
import com.valdelor.panda.shared.domain.share.SelectedNoteShareColor
import com.valdelor.panda.shared.viewmodel.calendar.DayBookRecordData
import com.ralnevik.common.ui.editor.TextEditor
import com.youth.banner.adapter.BannerAdapter

// index selects which click action runs on the given target and item
class BookStatusMultiClickListener(
    private val index: Int,
    private val target: Any,
    private val item: Any,
) : View.OnClickListener {
    /**
     * Each index fixes the types of target and item; a mismatched pair throws ClassCastException
     * on click.
     */
    override fun onClick(view: View) {
        when (index) {
            0 -> {
                val fragment = target as BookStatusFragment
                val review = item as Review
                // Options appear in this list order; the chosen one goes to StatusLambda
                // kind 1 with this review.
                val appOptions = listOf(
                    AppOption(R.string.share, background = R.drawable.bg_setting_item_all, bottomMargin = 16),
                    AppOption(R.string.edit, background = R.drawable.bg_setting_item_all, bottomMargin = 16),
                    AppOption(R.string.delete, background = R.drawable.bg_setting_item_all),
                )
                // With no host activity the click does nothing.
                fragment.baseActivity?.showOptionsSheet(appOptions, StatusLambda(1, fragment, review))
            }

            1 -> {
                val activity = target as TextInputActivity
                val holder = item as ResultHolder
                val editor = holder.editor
                val currentTimeMillis = System.currentTimeMillis()
                // Editors not listed here do nothing.
                when (editor) {
                    TextEditor.DATE -> {
                        // The date is inserted at the cursor in brackets, with zero-padded month
                        // and day.
                        val s = TimeUtils.millis2String(currentTimeMillis, "yyyy年MM月dd日")
                        val etContent = activity.binding.etContent
                        insertAtSelection(etContent, "[$s]")
                    }

                    TextEditor.TIME -> {
                        // Uses a 24-hour clock, so a quarter past two in the afternoon is inserted
                        // as [14:15].
                        val s = TimeUtils.millis2String(currentTimeMillis, "HH:mm")
                        val etContent = activity.binding.etContent
                        insertAtSelection(etContent, "[$s]")
                    }

                    TextEditor.DIVIDER -> {
                        val etContent = activity.binding.etContent
                        insertAtSelection(
                            etContent,
                            activity.appConfigViewModel.secondarySettingsState.flow.value.editorStyle.divider
                        )
                    }

                    TextEditor.CHAPTER -> {
                        com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(activity.binding.etContent)
                        // Null chapters open the picker with an empty list; the choice is handled
                        // by TextInputActions index 1.
                        showChapterPicker(activity, activity.chapters ?: emptyList(), null, TextInputActions(activity, 1))
                    }

                    TextEditor.OCR -> {
                        AlertDialog.Builder(activity)
                            .setTitle("选择图片")
                            .setItems(arrayOf<CharSequence>("拍照", "从相册选择"), OcrSourceChooser(activity))
                            .create()
                            .show()
                    }
                }
            }

            2 -> {
                val fragment = target as ReadingBookConfigFragment
                val book = item as Book
                val homeViewModel = fragment.homeViewModel
                val id = book.id
                // Removes just this one book, by id.
                homeViewModel.removeBooks(listOf(id))
            }

            3 -> {
                val adapter = target as RandomReviewNoteAdapter
                val info = item as SelectableNoteInfo
                // With no callback set the click does nothing.
                adapter.onNoteClick?.invoke(info)
            }

            4 -> {
                val fragment = target as ReadAppSelectFragment
                val appInfo = item as com.blankj.utilcode.util.AppUtils.AppInfo
                fragment.onAppSelected?.invoke(appInfo)
                // The callback runs before the sheet closes.
                fragment.dismissSheet()
            }

            5 -> {
                val fragment = target as BookReviewSelectorFragment
                val review = item as Review
                // The selection callback runs before the dialog closes.
                fragment.onReviewSelected.invoke(review)
                fragment.dismissDialog()
            }

            6 -> {
                val fragment = target as NoteShareFragment
                val color = item as SelectedNoteShareColor
                val shareViewModel = fragment.shareViewModel
                val selected = color.color
                // The selected colour is stored first, then the list is rebuilt so that every
                // entry equal to it is marked and all others are unmarked.
                shareViewModel.selectedColor.value = selected
                val colors = shareViewModel.shareColors
                colors.value = colors.value.map {
                    SelectedNoteShareColor(it.color, selected == it.color)
                }
                // The style is set before the preview refresh and the re-render, which use the
                // current note snapshot.
                fragment.shareStyle = color.color.style
                fragment.refreshPreview()
                fragment.renderNote(fragment.shareViewModel.noteInfoState.flow.value)
            }

            7 -> {
                val adapter = target as com.lxj.easyadapter.f_2<*>
                val holder = item as com.lxj.easyadapter.h_2
                // With no listener set the click does nothing.
                if (adapter.e != null) {
                    // adapter position minus the header count
                    val position = holder.adapterPosition - adapter.b.size()
                    adapter.e!!.a(view, holder, position)
                }
            }

            8 -> BannerAdapter.b(target as BannerAdapter<*, *>, item as RecyclerView.ViewHolder, view)

            else -> {
                val adapter = target as DayRecordAdapter
                val data = item as DayBookRecordData
                // With no book callback set the click does nothing.
                adapter.onBookClick?.invoke(data.bookId)
            }
        }
    }
}
