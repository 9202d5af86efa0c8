/*
 * Supplies the pieces a book list screen wires together: a bind function that fills a grid cell
 * from a SelectableBook, and a dispatcher that turns a chosen AppOption into a callback or a
 * dialog-state change. Colors and selector state are passed as functions rather than values, so
 * each bind reads their current values instead of those captured when the binder was created.
 */
package com.valdelor.book.pkg.extension.book

import android.content.res.ColorStateList

import androidx.compose.runtime.MutableState

import com.drake.brv.BindingAdapter
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.databinding.CellGridBookBinding
import com.valdelor.book.pkg.widget.options.AppOption
import com.valdelor.panda.shared.domain.selector.SelectorState
import com.valdelor.panda.shared.domain.tag.Tag
import com.valdelor.panda.shared.platform.book.SelectableBook

import com.valdelor.panda.shared.domain.selector.isSelectable
import com.evdavex.mojito.entension.gone
import com.evdavex.mojito.entension.visible
import com.evdavex.mojito.entension.visibleOrGone

// Binds a SelectableBook into a grid cell
fun gridBookBinder(
    bookName: (SelectableBook) -> CharSequence,
    nameColor: () -> Int,
    selectorState: () -> SelectorState,
    checkboxTint: () -> Int,
    onBookClick: (SelectableBook) -> Unit,
    onBookLongClick: (SelectableBook) -> Unit,
): BindingAdapter.BindingViewHolder.() -> Unit = {
    val book = getModelOrNull<SelectableBook>()
    if (book != null) {
        // Binding and model are both looked up as nullable, so a holder with another model type or
        // layout is left untouched instead of throwing.
        val binding = getBindingOrNull<CellGridBookBinding>()
        if (binding != null) {
            // A grid cell always shows the cover and hides the book group view, whatever state the
            // recycled holder was left in.
            binding.ivCover.visible()
            binding.groupBook.gone()
            binding.tvName.text = bookName(book)
            binding.tvName.setTextColor(nameColor())
            binding.ivCover.loadCover(book.book.cover)
            // The selector state is read once per bind so the checkbox visibility is based on a
            // single snapshot.
            val state = selectorState()
            binding.checkbox.apply {
                buttonTintList = ColorStateList.valueOf(checkboxTint())
                visibleOrGone(state.isSelectable())
                // The checkbox does not take touches itself; taps go to the root view, and its
                // checked state only mirrors the model's isChecked flag.
                isClickable = false
                isChecked = book.isChecked
                setOnCheckedChangeListener(null)
            }
            binding.bookProgressView.gone()
            binding.bookProgressView.setProgress(com.patrykandpatrick.vico.views.common.bookProgressFraction(book.book))
            binding.root.setOnClickListener { onBookClick(book) }
            // Returning true consumes the long press, so the click listener does not also fire.
            binding.root.setOnLongClickListener { onBookLongClick(book); true }
        }
    }
}

/**
 * Returns a dispatcher keyed on the option's title resource: edit prefills the name field with the
 * tag's name and opens the edit dialog, but does nothing when there is no tag; add and share call
 * their callbacks; delete only raises the delete-dialog flag. Options with any other title are
 * ignored.
 */
fun BookUiLambda(
    tag: Tag?,
    onAddBook: () -> Unit,
    onShare: () -> Unit,
    editName: MutableState<String>,
    showEditDialog: MutableState<Boolean>,
    showDeleteDialog: MutableState<Boolean>,
): (AppOption) -> Unit {
    val f1: (AppOption) -> Unit =
        { appOption ->
            when (appOption.titleRes) {
                R.string.edit -> {
                    if (tag != null) {
                        editName.value = tag.name
                        showEditDialog.value = true
                    }
                }
                R.string.add_book -> { onAddBook() }
                R.string.share -> { onShare() }
                R.string.delete -> { showDeleteDialog.value = true }
            }
        }
    return f1
}
