/*
 * Binds one RecyclerView item as either a book row or a note-history card, and is used as a
 * function that receives a BindingViewHolder. The constructor chosen fixes mode, and invoke
 * branches on it at every bind. Each branch reads the holder's model and skips the cell if the
 * model is not the expected type. It then gets a view binding cached on the holder and fills text,
 * colors and selection state from the theme and the model. Clicks, long clicks and, for notes,
 * touches go to the caller's lambdas, and selectorProvider is read fresh at each bind.
 */
package com.valdelor.book.pkg.extension.book

import android.content.res.ColorStateList
import android.view.View
import app.ui.color.ColorHelper
import app.ui.color.ShapeDrawables
import com.blankj.utilcode.util.ColorUtils
import com.drake.brv.BindingAdapter.BindingViewHolder
import com.valdelor.book.pkg.base.SliderThemeApplier
import com.valdelor.book.pkg.databinding.CellBookNoteHistoryBinding
import com.valdelor.book.pkg.databinding.CellLinearBookBinding
import com.valdelor.book.pkg.extension.note.NoteCellClickListener
import com.valdelor.book.pkg.extension.note.NoteHistoryClickListener
import com.valdelor.panda.shared.domain.note.SelectableNoteInfo
import com.valdelor.panda.shared.domain.selector.SelectorState
import com.valdelor.panda.shared.platform.book.SelectableBook
import com.patrykandpatrick.vico.views.common.bookInfoLine
import com.patrykandpatrick.vico.views.common.bookProgressFraction
import app.cancel.NoteTouchListener
import util.setHighlightOverlay
import util.updateSelectionTint
import com.valdelor.panda.shared.domain.selector.isSelectable
import java.lang.reflect.InvocationTargetException
import com.evdavex.mojito.entension.setVisibilityByFlag
import com.evdavex.mojito.entension.visible

class BookCellBinder : (BindingViewHolder) -> Unit {

    // 0 binds linear book cells, 1 binds note history cells
    val mode: Int
    /**
     * Read at every bind rather than once, so the checkbox matches the selection mode current at
     * that bind.
     */
    val selectorProvider: () -> SelectorState
    /**
     * In book mode its result is cast to CharSequence? and used as the title; in note mode it is
     * only passed on to NoteHistoryClickListener.
     */
    val titleFunction: (Any?) -> Any?
    val clickHandler: (Any?) -> Any?
    val longClickHandler: (Any?) -> Any?

    constructor(
        selectorProvider: () -> SelectorState,
        titleFunction: (Any?) -> Any?,
        clickHandler: (Any?) -> Any?,
        longClickHandler: (Any?) -> Any?,
    ) {
        // This constructor applies when the SelectorState provider comes first; the two
        // constructors differ only in argument order, so the order at the call site decides the
        // mode.
        mode = 1
        this.selectorProvider = selectorProvider
        this.titleFunction = titleFunction
        this.clickHandler = clickHandler
        this.longClickHandler = longClickHandler
    }

    constructor(
        titleFunction: (Any?) -> Any?,
        selectorProvider: () -> SelectorState,
        clickHandler: (Any?) -> Any?,
        longClickHandler: (Any?) -> Any?,
    ) {
        // This constructor applies when the title function comes first.
        mode = 0
        this.titleFunction = titleFunction
        this.selectorProvider = selectorProvider
        this.clickHandler = clickHandler
        this.longClickHandler = longClickHandler
    }

    /**
     * A model of the wrong type returns early and leaves the view as it was last bound.
     */
    override fun invoke(holder: BindingViewHolder) {
        when (mode) {
            0 -> {
                // A null model or one of another type returns without touching the view.
                val selectableBook = holder.getModelOrNull<Any>() as? SelectableBook ?: return
                // Reuses the cached view binding, or binds the item view reflectively once
                val current = holder.viewBinding
                val binding = if (current == null) {
                    // Only an InvocationTargetException from bind is caught, and the cell is then
                    // left unbound; a null binding keeps viewBinding unset, so the next bind tries
                    // again.
                    try {
                        val bound = CellLinearBookBinding::class.java.getMethod("bind", View::class.java)
                            .invoke(null, holder.itemView) as? CellLinearBookBinding
                        holder.viewBinding = bound
                        bound
                    } catch (e: InvocationTargetException) {
                        null
                    }
                } else {
                    // A cached binding of another type casts to null, so the cell is skipped.
                    current as? CellLinearBookBinding
                }
                if (binding != null) {
                    // Colors are read from the theme's current value at bind time, so a rebind
                    // picks up a changed theme.
                    binding.root.background = ShapeDrawables.createCornerDrawable(
                        12.0f,
                        SliderThemeApplier.themeViewModel.themeFlow.value.surface.toInt()
                    )
                    binding.ivCover.visible()
                    binding.tvName.text = titleFunction(selectableBook) as CharSequence?
                    binding.tvName.setTextColor(
                        SliderThemeApplier.themeViewModel.themeFlow.value.onSurface.toInt()
                    )
                    // An alpha of 0.55f dims the info line relative to the title.
                    binding.tvInfo.setTextColor(
                        ColorUtils.setAlphaComponent(SliderThemeApplier.themeViewModel.themeFlow.value.onSurface.toInt(), 0.55f)
                    )
                    binding.tvInfo.text = bookInfoLine(selectableBook.book)
                    binding.ivCover.loadCover(selectableBook.book.cover)
                    // The status label is shown only when the book has a read status.
                    binding.tvStatus.setVisibilityByFlag(selectableBook.readStatus != null)
                    binding.tvStatus.text = selectableBook.readStatus?.status?.title.toString()
                    // The status background is built from the book's own primary color, so each
                    // book's label can differ.
                    val gradientDrawable = ShapeDrawables.createGradientDrawable(selectableBook.book.primaryColor)
                    binding.tvStatus.background = gradientDrawable

                    val selectorState = selectorProvider()
                    binding.checkbox.buttonTintList = ColorStateList.valueOf(
                        SliderThemeApplier.themeViewModel.themeFlow.value.primary.toInt()
                    )
                    binding.checkbox.setVisibilityByFlag(selectorState.isSelectable)
                    // The checkbox does not react to taps; its checked state only mirrors
                    // isChecked from the model, which row clicks must change upstream.
                    binding.checkbox.isClickable = false
                    binding.checkbox.isChecked = selectableBook.isChecked
                    binding.checkbox.setOnCheckedChangeListener { buttonView, isChecked ->
                    }

                    binding.bookProgressView.setProgress(bookProgressFraction(selectableBook.book))
                    // The progress track uses the primary color at 15% alpha, while the fill uses
                    // it at full strength.
                    binding.bookProgressView.setMBackgroundColor(
                        ColorUtils.setAlphaComponent(
                            selectableBook.book.primaryColor,
                            0.15f
                        )
                    )
                    binding.bookProgressView.setMPrimaryColor(selectableBook.book.primaryColor)

                    binding.root.setOnClickListener {
                        clickHandler(selectableBook)
                    }
                    // The long-click handler's return value is ignored.
                    binding.root.setOnLongClickListener {
                        longClickHandler(selectableBook)
                        // Returning true consumes the long press, so Android does not also deliver
                        // a plain click.
                        true
                    }
                }
            }
            else -> {
                // As in book mode, a null or mismatched model leaves the cell untouched.
                val info = holder.getModelOrNull<Any>() as? SelectableNoteInfo ?: return
                val note = info.note
                // Reuses the cached view binding, or binds the item view reflectively once
                val current = holder.viewBinding
                val binding = if (current == null) {
                    try {
                        val bound = CellBookNoteHistoryBinding::class.java.getMethod("bind", View::class.java)
                            .invoke(null, holder.itemView) as? CellBookNoteHistoryBinding
                        holder.viewBinding = bound
                        bound
                    } catch (e: InvocationTargetException) {
                        null
                    }
                } else {
                    current as? CellBookNoteHistoryBinding
                }
                if (binding != null) {
                    // This branch takes its colors from ColorHelper instead of themeFlow.
                    val textColor = ColorHelper.colorOnSurface()
                    binding.cardContainer.background =
                        ShapeDrawables.createCornerDrawable(12.0f, ColorHelper.colorSurface())
                    binding.noteView.setNote(note)
                    // The book name is wrapped in the two escaped bracket characters.
                    binding.tvBookName.text = "\u300a" + info.book.name + "\u300b"
                    binding.tvBookName.setTextColor(ColorUtils.setAlphaComponent(textColor, 0.55f))
                    binding.tvPageInfo.setTextColor(ColorUtils.setAlphaComponent(textColor, 0.55f))
                    // For page 12 the label reads P-12; it is hidden when the note has no page.
                    binding.tvPageInfo.text = "P-" + note.page
                    binding.tvPageInfo.setVisibilityByFlag(note.hasPage)

                    val selectorState = selectorProvider()
                    // Checked cards get a highlight overlay with the same 12f corner radius as the
                    // card background.
                    binding.cardContainer.setHighlightOverlay(info.isChecked, 12.0f)
                    val checkbox = binding.checkbox
                    checkbox.isClickable = false
                    // The tint depends on both the checked state and whether selection is
                    // currently possible.
                    checkbox.updateSelectionTint(info.isChecked, selectorState.isSelectable)

                    val root = binding.root
                    // A single touch listener is given three delegates: a history listener that
                    // wraps titleFunction, and two NoteCellClickListener instances that take their
                    // arguments in different orders, one wrapping clickHandler and one wrapping
                    // longClickHandler.
                    root.setOnTouchListener(
                        NoteTouchListener(
                            root,
                            NoteHistoryClickListener(binding, info, { titleFunction(it) }, note),
                            NoteCellClickListener({ clickHandler(it) }, binding, info),
                            NoteCellClickListener(info, binding, { longClickHandler(it) })
                        )
                    )
                }
            }
        }
    }
}
