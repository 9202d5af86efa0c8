/*
 * Renders one cell of a lazy grid of tagged books: given the grid item scope and a position, it
 * takes that entry from books and wraps its content in a reorderable item keyed by the tag id. The
 * edit-mode state and the four callbacks are stored as fields and passed, together with the entry,
 * to a NoteListItemContent lambda that draws the cell. Compose's change bits decide whether the
 * body runs or the whole group is skipped.
 */
package com.valdelor.book.pkg.ui.main.shelf.tag;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionTracer;
import androidx.compose.runtime.Composer;

import com.valdelor.book.pkg.ui.main.note.NoteListItemContent;
import com.valdelor.panda.shared.domain.tag.TagWithBook;

import composables.ComposableLambdas;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import java.util.List;

import kotlin.Unit;

import sh.calvin.reorderable.v_2;

public final class ReorderableBookItem implements Function4 {
    public final List books;
    public final v_2 reorderableState;
    public final MutableState editMode;
    public final Function0 onItemClick;
    public final Function0 onItemLongClick;
    public final Function1 onToggleSelect;
    public final Function1 onDragEnd;

    public ReorderableBookItem(List books, v_2 reorderableState, MutableState editMode, Function0 onItemClick, Function0 onItemLongClick, Function1 onToggleSelect, Function1 onDragEnd) {
        this.books = books;
        this.reorderableState = reorderableState;
        this.editMode = editMode;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
        this.onToggleSelect = onToggleSelect;
        this.onDragEnd = onDragEnd;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The four untyped Function4 arguments arrive in this order: grid item scope, position,
        // composer, and the caller's change bitmask.
        androidx.compose.foundation.lazy.grid.l_2 itemScope = (androidx.compose.foundation.lazy.grid.l_2) obj;
        int index = ((Number) obj2).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
        int changed = ((Number) obj4).intValue();
        Composer composerImpl = (Composer) composer;
        int iChanged = changed;
        // If the caller gave no stability bits for the scope (bits 1 and 2 clear), the composer
        // compares it itself and records 4 for changed or 2 for unchanged. The index is handled
        // the same way in bits 4 and 5, using 32 or 16.
        if ((changed & 6) == 0) {
            iChanged |= composerImpl.changed(itemScope) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            iChanged |= composerImpl.changed(index) ? 32 : 16;
        }
        // 147 keeps the force bit plus one bit from each argument slot, and the body is skipped
        // only when the result is exactly 146. For example, scope 2 plus index 16 plus 128, with
        // bit 0 clear, skips.
        if (composerImpl.shouldExecute((iChanged & 147) != 146, iChanged & 1)) {
            boolean runtimeState = androidx.compose.runtime.ComposerKt.isTraceInProgress();
            // The index must lie within books, because List.get throws for any position outside
            // it.
            TagWithBook tagWithBook = (TagWithBook) this.books.get(index);
            composerImpl.startReplaceGroup(617048263);
            // Dragging is only enabled in edit mode and never for the "add" entry.
            sh.calvin.reorderable.n_2.c(itemScope, this.reorderableState, tagWithBook.getTag().getId(), null, ((Boolean) this.editMode.getValue()).booleanValue() && !tagWithBook.isAdd(), null, ComposableLambdas.rememberLambda(-924419324, new NoteListItemContent(tagWithBook, this.onItemClick, this.onItemLongClick, this.onToggleSelect, this.onDragEnd, this.editMode), composerImpl), composerImpl, (iChanged & 14) | 1572864, 20);
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
