/*
 * Renders one cell of a lazy book grid. It looks up the book at the cell index, remembers two
 * callbacks for that book and hands them to BookItem. Choosing a colour stores it in the shared
 * selection map under the book's id. A show action is built from the book and the shownBook state.
 * Both remembered values are read in a fixed order inside one replace group.
 */
package com.valdelor.book.pkg.ui.demo;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionTracer;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;

import com.valdelor.book.pkg.ui.common.ActionThunk;
import com.valdelor.panda.shared.domain.book.Book;

import java.util.List;

public final class BookItemContent implements Function4 {
    /**
     * Indexed by the grid's item index, so an index outside the list makes get throw.
     */
    public final List books;
    /**
     * Shared with the caller, and click handlers write book id to colour entries into it.
     */
    public final SnapshotStateMap selection;
    public final MutableState shownBook;

    public BookItemContent(List books, SnapshotStateMap selection, MutableState shownBook) {
        this.books = books;
        this.selection = selection;
        this.shownBook = shownBook;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        LazyGridItemScope itemScope = (LazyGridItemScope) o;
        int index = ((Number) o1).intValue();
        Composer composer = (Composer) o2;
        int changed = ((Number) o3).intValue();
        int dirty;
        // Bits 1-2 of changed describe itemScope. When the caller left them at zero, the composer
        // is asked whether the scope differs, and 4 (changed) or 2 (same) is recorded.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The same is done for index in bits 4-5, recording 32 or 16.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // The body is skipped only when the masked bits are exactly 146. Example: changed = 0 with
        // both inputs unchanged gives dirty = 2 | 16 = 18, and 18 & 0x93 = 18, so the body still
        // runs.
        boolean shouldCompose = (dirty & 0x93) != 146;
        int forceFlag = dirty & 1;
        if (composer.shouldExecute(shouldCompose, forceFlag)) {
            Book book = (Book) books.get(index);
            composer.startReplaceGroup(159558696);
            boolean bookChanged = composer.changedInstance(book);
            Object clickHandler = composer.rememberedValue();
            // Reuse the remembered handler unless the book changed or nothing was stored yet
            rememberClick: {
                if (!bookChanged) {
                    if (clickHandler != Composer.Companion.getEmpty()) {
                        break rememberClick;
                    }
                }
                // The lambda captures this book, so replacing it when the book changes keeps
                // colours from being stored under an older book's id.
                clickHandler = (Function1<Integer, Unit>) color -> { selection.put(book.getId(), color); return Unit.INSTANCE; };
                composer.updateRememberedValue(clickHandler);
            }
            Function1 onClick = (Function1) clickHandler;
            // changedInstance is called again because each call compares against its own stored
            // value. Dropping it, or swapping the two remember blocks, would misalign the slots
            // the composer reads back.
            boolean bookChangedAgain = composer.changedInstance(book);
            Object showHandler = composer.rememberedValue();
            rememberShow: {
                if (!bookChangedAgain) {
                    if (showHandler != Composer.Companion.getEmpty()) {
                        break rememberShow;
                    }
                }
                showHandler = new ActionThunk(book, this.shownBook);
                composer.updateRememberedValue(showHandler);
            }
            BookDemoKt.BookItem(book, onClick, (Function0) showHandler, composer, 0);
            // Paired with startReplaceGroup above. The else branch must not call it, because that branch never
            // opened the group.
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
