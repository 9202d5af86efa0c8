/*
 * Sets up a RecyclerView to list notes as SelectableNoteInfo cards, each showing its book name and
 * creation time, with optional drag reordering, multi-select and favorite toggling.
 * setupWithNoteList configures the adapter. onBind draws each cell and hands the root's three
 * listeners to the private handlers below. onPayload re-syncs the checkbox and card background
 * when a SelectorState payload arrives. Check and favorite state live on the model objects
 * themselves and are changed in place, so the adapter's models and the caller's callbacks share
 * the same instances.
 */
package com.valdelor.book.pkg.extension.note

import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.annotaion.AnimationType
import com.drake.brv.listener.DefaultItemTouchCallback
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.core.extension.setClickListeners
import com.valdelor.book.pkg.databinding.CellBookNoteHistoryBinding
import com.valdelor.book.pkg.domain.note.Note
import com.valdelor.book.pkg.domain.note.SelectableNoteInfo
import com.valdelor.book.pkg.domain.selector.SelectorState
import com.valdelor.book.pkg.domain.selector.isSelecting
import com.valdelor.book.pkg.extension.setBackgroundForSelectState
import com.valdelor.book.pkg.extension.setCheckBoxState
import com.valdelor.book.pkg.helper.TimeHelper
import com.valdelor.book.pkg.ui.notedetail.NoteDetailActivity
import com.evdavex.mojito.entension.isVisible
import com.evdavex.mojito.entension.visible
import theme.ThemeColors

/**
 * With the defaults there is no reordering and no multi-select or favorite callback, and
 * selectState is not consulted.
 */
fun RecyclerView.setupWithNoteList(
    enableOrder: Boolean = false,
    onOrdered: (() -> Unit)? = null,
    selectState: (() -> SelectorState)? = null,
    onClickInMultiSelect: ((SelectableNoteInfo) -> Unit)? = null,
    onStartMultiSelect: ((SelectableNoteInfo) -> Unit)? = null,
    onToggleFavorite: ((SelectableNoteInfo) -> Unit)? = null,
) {
    linear().divider {
        setDivider(12, true)
    }.setup {
        setAnimation(AnimationType.SLIDE_BOTTOM)
        addType<SelectableNoteInfo>(R.layout.cell_book_note_history)
        // The touch helper is installed only when enableOrder is true. onOrdered runs after the
        // superclass has handled each drag step.
        if (enableOrder) {
            itemTouchHelper = ItemTouchHelper(object : DefaultItemTouchCallback() {
                override fun onDrag(
                    source: BindingAdapter.BindingViewHolder,
                    target: BindingAdapter.BindingViewHolder
                ) {
                    super.onDrag(source, target)
                    onOrdered?.invoke()
                }
            })
        }
        onBind {
            // The bind is skipped if the row's model or binding is not of the expected type.
            val item = getModelOrNull<SelectableNoteInfo>() ?: return@onBind
            val note = item.note
            val binding = getBindingOrNull<CellBookNoteHistoryBinding>() ?: return@onBind
            binding.apply {
                noteView.setNote(note)
                tvBookName.text = "《${item.book.name}》"
                tvBookName.setTextColor(ThemeColors.colorOf(ThemeColors.themeColor()))
                tvCreateTime.text = TimeHelper.formatTime(note.createTime)
                tvCreateTime.visible()

                // This is null when no selectState lambda was given, and it is passed as-is to
                // isSelecting.
                val currentSelectState = selectState?.invoke()
                cardContainer.setBackgroundForSelectState(item.isChecked, 12f)
                // Because the checkbox is not clickable, taps reach the root handlers. Those
                // handlers are what flip item.isChecked, so the model and the checkbox stay in
                // step.
                checkbox.isClickable = false
                checkbox.setCheckBoxState(item.isChecked, currentSelectState.isSelecting())
                root.setClickListeners(
                    { onCardClick(binding, item, onClickInMultiSelect, note, it) },
                    {
                        onCardLongClick(
                            onStartMultiSelect,
                            binding,
                            item,
                            it
                        )
                    },
                    { onFavoriteClick(item, binding, onToggleFavorite, it) }
                )
            }
        }
    }.onPayload {
        // Refreshes checkbox and card when the select-all state is pushed as a payload
        val binding = getBindingOrNull<CellBookNoteHistoryBinding>() ?: return@onPayload
        val item = getModelOrNull<SelectableNoteInfo>() ?: return@onPayload
        // Only the first payload is read, and payloads that are not a SelectorState are ignored.
        val selectState = it.first() as? SelectorState ?: return@onPayload
        LogUtils.i("全选状态 onPayload $it")
        var isCheck = false
        // The select-all state overrides each row. For example, ALL_SELECTED checks every bound
        // row and ALL_UNSELECTED or NONE clears it. SELECTING keeps the row's own isChecked.
        when (selectState) {
            SelectorState.NONE, SelectorState.ALL_UNSELECTED -> {
                isCheck = false
            }
            SelectorState.ALL_SELECTED -> {
                isCheck = true
            }
            SelectorState.SELECTING -> {
                isCheck = item.isChecked
            }
        }
        // The result is written back to the model so that later full binds show the same state.
        item.isChecked = isCheck
        binding.checkbox.setCheckBoxState(item.isChecked, selectState.isSelecting())
        binding.cardContainer.setBackgroundForSelectState(item.isChecked, 12f)
    }
}

private fun onCardClick(
    binding: CellBookNoteHistoryBinding,
    item: SelectableNoteInfo,
    onClickInMultiSelect: ((SelectableNoteInfo) -> Unit)?,
    note: Note,
    it: View,
) {
    // A visible checkbox is treated as being in multi-select mode: the tap toggles the row and
    // reports it. Otherwise the tap opens the note's detail screen.
    if (binding.checkbox.isVisible) {
        item.isChecked = !item.isChecked
        binding.checkbox.setCheckBoxState(item.isChecked)
        binding.cardContainer.setBackgroundForSelectState(item.isChecked, 12f)
        onClickInMultiSelect?.invoke(item)
    } else {
        NoteDetailActivity.safeStart(note.id)
    }
}

private fun onCardLongClick(
    onStartMultiSelect: ((SelectableNoteInfo) -> Unit)?,
    binding: CellBookNoteHistoryBinding,
    item: SelectableNoteInfo,
    it: View
) {
    // This only acts when a start callback exists and the checkbox is hidden, so a long press
    // during selection does nothing. The pressed row is toggled, normally from unchecked to
    // checked, before the caller is told.
    if (onStartMultiSelect != null && !binding.checkbox.isVisible) {
        item.isChecked = !item.isChecked
        binding.checkbox.setCheckBoxState(item.isChecked)
        binding.cardContainer.setBackgroundForSelectState(item.isChecked, 12f)
        LogUtils.i("onLongClickBook ${item.note.note}")
        onStartMultiSelect(item)
    }
}

private fun onFavoriteClick(
    item: SelectableNoteInfo,
    binding: CellBookNoteHistoryBinding,
    onToggleFavorite: ((SelectableNoteInfo) -> Unit)?,
    it: View
) {
    // The flag is flipped in place and the note view is redrawn first, so the callback receives
    // the item with its new favorite value.
    item.note.isFavorite = !item.note.isFavorite
    binding.noteView.setNote(item.note)
    onToggleFavorite?.invoke(item)
}
