/*
 * Builds the content for one shelf book inside a reorderable grid, inside a reorderable list, or
 * as a single reorderable item, chosen by kind. Kinds 0 and 1 take an item scope, an index, the
 * Composer and change flags, look the book up in source, and pass a ReorderableBookContentLambda
 * to a call in sh.calvin.reorderable. Kind 2 renders one book: in edit mode it adds a drag
 * modifier, caches click, long-click, select, menu and action callbacks in the composition, then
 * calls ShelfBookItem. All three public constructors write into the same fields.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package com.valdelor.book.pkg.ui.book

import com.valdelor.book.pkg.ui.main.shelf.list.BookItemActionLambda
import com.valdelor.book.pkg.ui.main.shelf.list.BookItemClickLambda
import com.valdelor.book.pkg.ui.main.shelf.list.BookItemMenuLambda
import com.valdelor.book.pkg.ui.main.shelf.list.ShelfBookItems
import com.valdelor.panda.shared.platform.book.SelectableBook
import com.valdelor.panda.shared.viewmodel.main.shelf.BookListViewModel

/**
 * Field meaning depends on kind. For kinds 0 and 1, source is the book list, owner is the grid or
 * list state and the extras are callbacks. For kind 2, source is the SelectableBook, owner is the
 * BookListViewModel and the extras are MutableStates.
 */
class ReorderableBookItemLambda private constructor(
    @JvmField val kind: Int,
    @JvmField val source: Any?,
    @JvmField val owner: Any?,
    @JvmField val onReorder: ((Any?) -> Any?)?,
    @JvmField val onAction: ((Any?) -> Any?)?,
    @JvmField val editMode: Boolean,
    @JvmField val dragState: androidx.compose.runtime.MutableState<Any?>?,
    @JvmField val firstExtra: Any?,
    @JvmField val secondExtra: Any?,
    @JvmField val thirdExtra: Any?,
) : (Any?, Any?, Any?, Any?) -> Any? {

    constructor(
        items: List<*>?,
        gridState: sh.calvin.reorderable.v_2?,
        onReorder: ((Any?) -> Any?)?,
        onAction: ((Any?) -> Any?)?,
        editMode: Boolean,
        dragState: androidx.compose.runtime.MutableState<Any?>?,
        firstExtra: ((Any?) -> Any?)?,
        secondExtra: ((Any?) -> Any?)?,
        thirdExtra: ((Any?, Any?) -> Any?)?,
    ) : this(0, items, gridState, onReorder, onAction, editMode, dragState, firstExtra, secondExtra, thirdExtra)

    /**
     * Fills the same fields as the grid constructor, but editMode, dragState and the extras come
     * in a different argument order, which callers must follow.
     */
    constructor(
        items: List<*>?,
        listState: sh.calvin.reorderable.y_2?,
        onReorder: ((Any?) -> Any?)?,
        editMode: Boolean,
        dragState: androidx.compose.runtime.MutableState<Any?>?,
        onAction: ((Any?) -> Any?)?,
        firstExtra: ((Any?) -> Any?)?,
        thirdExtra: ((Any?, Any?) -> Any?)?,
        secondExtra: ((Any?) -> Any?)?,
    ) : this(1, items, listState, onReorder, onAction, editMode, dragState, firstExtra, secondExtra, thirdExtra)

    /**
     * Kind 2: book and viewModel go into source and owner, and all three extras must be
     * MutableStates because invoke casts them to that type.
     */
    constructor(
        editMode: Boolean,
        onReorder: ((Any?) -> Any?)?,
        dragState: androidx.compose.runtime.MutableState<Any?>?,
        book: SelectableBook?,
        viewModel: BookListViewModel?,
        onAction: ((Any?) -> Any?)?,
        firstExtra: androidx.compose.runtime.MutableState<Any?>?,
        secondExtra: androidx.compose.runtime.MutableState<Any?>?,
        thirdExtra: androidx.compose.runtime.MutableState<Any?>?,
    ) : this(2, book, viewModel, onReorder, onAction, editMode, dragState, firstExtra, secondExtra, thirdExtra)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (kind) {
            0 -> {
                val itemScope = p1 as androidx.compose.foundation.lazy.grid.l_2
                val index = (p2 as Number).toInt()
                val composer = p3 as androidx.compose.runtime.Composer
                val changed = (p4 as Number).toInt()
                // Change flags under mask 6 describe itemScope, where 2 means unchanged and 4
                // means changed; when the caller left them at 0, the composer is asked directly.
                var dirty = if ((changed and 6) == 0) {
                    changed or (if (!(composer as androidx.compose.runtime.Composer).changed(itemScope)) 2 else 4)
                } else {
                    changed
                }
                // Flags under mask 0x30 work the same way for index, with 16 for unchanged and 32
                // for changed.
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as androidx.compose.runtime.Composer).changed(index)) 32 else 16)
                }
                val composerImpl = composer as androidx.compose.runtime.Composer
                // The body is skipped only when the masked flags equal 146, that is bits 2, 16 and
                // 128 set with the force bit clear. Example: changed = 0 with both inputs
                // unchanged gives dirty = 18, and 18 and 0x93 is 18, not 146, so the body runs;
                // bit 128 can come only from the caller.
                if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    // index must lie within source and that element must be a SelectableBook,
                    // otherwise the list access or the cast throws.
                    val book = (source as List<*>)[index] as SelectableBook
                    composerImpl.startReplaceGroup(-1831896091)
                    val reorderState = owner as sh.calvin.reorderable.v_2
                    val id = book.book.id
                    val reorder = onReorder
                    // The fifth argument is true only when onReorder is non-null. The extras are
                    // cast to function types here, so kind 0 callers must pass functions.
                    sh.calvin.reorderable.n_2.c(
                        itemScope, reorderState, id, null, reorder != null, null,
                        n0.d_2.e(
                            -403950568,
                            ReorderableBookContentLambda(
                                onAction, book, editMode, reorder, dragState,
                                firstExtra as (Any?) -> Any?, secondExtra as (Any?) -> Any?,
                                thirdExtra as (Any?, Any?) -> Any?,
                            ),
                            composerImpl,
                        ),
                        composerImpl, (dirty and 0xe) or 0x180000, 20,
                    )
                    // Closes the replace group opened above; the start and end calls must stay
                    // paired on this path.
                    composerImpl.endReplaceGroup()
                } else {
                    // No input changed and the force bit is clear, so the composer keeps this
                    // group's previous output.
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            // Same flow as kind 0 for a plain lazy list. Only the scope type, group key, state
            // type and the n_2.b call differ, and the extras reach ReorderableBookContentLambda in
            // a different argument order.
            1 -> {
                val itemScope = p1 as androidx.compose.foundation.lazy.LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as androidx.compose.runtime.Composer
                val changed = (p4 as Number).toInt()
                var dirty = if ((changed and 6) == 0) {
                    changed or (if (!(composer as androidx.compose.runtime.Composer).changed(itemScope)) 2 else 4)
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as androidx.compose.runtime.Composer).changed(index)) 32 else 16)
                }
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    val book = (source as List<*>)[index] as SelectableBook
                    composerImpl.startReplaceGroup(786921226)
                    val reorderState = owner as sh.calvin.reorderable.y_2
                    val id = book.book.id
                    val reorder = onReorder
                    sh.calvin.reorderable.n_2.b(
                        itemScope, reorderState, id, null, reorder != null, null,
                        n0.d_2.e(
                            2123808261,
                            ReorderableBookContentLambda(
                                editMode, reorder, dragState, book, onAction,
                                firstExtra as (Any?) -> Any?, thirdExtra as (Any?, Any?) -> Any?,
                                secondExtra as (Any?) -> Any?,
                            ),
                            composerImpl,
                        ),
                        composerImpl, (dirty and 0xe) or 0x180000, 20,
                    )
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Kind 2 ignores the index argument and tracks only itemScope in its change flags.
                val itemScope = p1 as sh.calvin.reorderable.o_2
                val composer = p3 as androidx.compose.runtime.Composer
                var changed = (p4 as Number).toInt()
                val viewModel = owner as BookListViewModel
                val book = source as SelectableBook
                if ((changed and 6) == 0) {
                    changed = changed or (if (!(composer as androidx.compose.runtime.Composer).changed(itemScope)) 2 else 4)
                }
                val composerImpl = composer as androidx.compose.runtime.Composer
                // Here the skip pattern is 130, bits 2 and 128: changed = 0 with an unchanged
                // itemScope becomes 2, which is not 130, so the body runs.
                if (composerImpl.shouldExecute((changed and 0x83) != 130, changed and 1)) {
                    // Remembered slots are read in a fixed order on every pass: interaction
                    // source, then the drag-stop callback in edit mode, then click, long-click,
                    // select, menu and action. Reordering these reads or making one conditional
                    // would hand each callback another one's cached value.
                    val cachedSource = composerImpl.rememberedValue()
                    val empty = androidx.compose.runtime.Composer.Empty
                    val interactionSource = (
                        if (cachedSource === empty) a0.a_2.g(composerImpl) else cachedSource
                        ) as androidx.compose.foundation.interaction.l_2
                    val modifier: androidx.compose.ui.Modifier
                    // Only edit mode gives the item a drag modifier. onDragStopped is rebuilt when
                    // onReorder or dragState changes, and is created as ReorderCallbackLambda with
                    // 2 as its last argument.
                    if (editMode) {
                        composerImpl.startReplaceGroup(128092714)
                        val base = androidx.compose.ui.Modifier
                        val reorder = onReorder
                        val invalid = composerImpl.changed(reorder) or composerImpl.changed(dragState)
                        var onDragStopped = composerImpl.rememberedValue()
                        if (invalid || onDragStopped === empty) {
                            onDragStopped = ReorderCallbackLambda(reorder, dragState, 2)
                            composerImpl.updateRememberedValue(onDragStopped)
                        }
                        modifier = sh.calvin.reorderable.n_2.j(
                            itemScope, base, interactionSource, onDragStopped as () -> Any?,
                        )
                        composerImpl.endReplaceGroup()
                    } else {
                        // An empty group with its own key keeps this branch's group structure
                        // apart from the edit branch, so toggling editMode discards the remembered
                        // drag-stop callback instead of reading it as something else.
                        composerImpl.startReplaceGroup(128510532)
                        composerImpl.endReplaceGroup()
                        modifier = androidx.compose.ui.Modifier
                    }
                    // Each callback below is rebuilt only when one of its keys changes.
                    // changedInstance compares by identity, so a new SelectableBook instance with
                    // equal content still causes a rebuild.
                    val clickInvalid = composerImpl.changed(editMode) or composerImpl.changedInstance(viewModel) or composerImpl.changedInstance(book)
                    var onClick = composerImpl.rememberedValue()
                    if (clickInvalid || onClick === empty) {
                        onClick = BookItemClickLambda(book, viewModel, editMode)
                        composerImpl.updateRememberedValue(onClick)
                    }
                    // The long-click callback uses the BookItemActionLambda constructor that takes
                    // book, viewModel and editMode, not the one used for onItemAction below.
                    val longClickInvalid = composerImpl.changed(editMode) or composerImpl.changedInstance(book) or composerImpl.changedInstance(viewModel)
                    var onLongClick = composerImpl.rememberedValue()
                    if (longClickInvalid || onLongClick === empty) {
                        onLongClick = BookItemActionLambda(book, viewModel, editMode)
                        composerImpl.updateRememberedValue(onLongClick)
                    }
                    val selectInvalid = composerImpl.changedInstance(viewModel) or composerImpl.changedInstance(book)
                    var onSelect = composerImpl.rememberedValue()
                    if (selectInvalid || onSelect === empty) {
                        onSelect = androidx.compose.material3.k0_2(10, viewModel, book)
                        composerImpl.updateRememberedValue(onSelect)
                    }
                    // The menu callback is keyed on editMode and book only; the three states come
                    // from the extras and must be MutableStates.
                    val menuInvalid = composerImpl.changed(editMode) or composerImpl.changedInstance(book)
                    val firstState = firstExtra as androidx.compose.runtime.MutableState<Any?>
                    val secondState = secondExtra as androidx.compose.runtime.MutableState<Any?>
                    val thirdState = thirdExtra as androidx.compose.runtime.MutableState<Any?>
                    var onMenu = composerImpl.rememberedValue()
                    if (menuInvalid || onMenu === empty) {
                        val menu = BookItemMenuLambda(editMode, book, firstState, secondState, thirdState)
                        composerImpl.updateRememberedValue(menu)
                        onMenu = menu
                    }
                    val action = onAction
                    val actionInvalid = composerImpl.changed(editMode) or composerImpl.changed(action) or composerImpl.changedInstance(book)
                    var onItemAction = composerImpl.rememberedValue()
                    if (actionInvalid || onItemAction === empty) {
                        onItemAction = BookItemActionLambda(editMode, action, book)
                        composerImpl.updateRememberedValue(onItemAction)
                    }
                    // The trailing 0 gives ShelfBookItem no known parameter states, so it checks
                    // each argument itself.
                    ShelfBookItems.ShelfBookItem(
                        modifier, book, editMode, onClick as () -> Any?, onLongClick as () -> Any?,
                        onSelect as (Any?, Any?) -> Any?, onMenu as () -> Any?, onItemAction as () -> Any?,
                        composerImpl, 0,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
