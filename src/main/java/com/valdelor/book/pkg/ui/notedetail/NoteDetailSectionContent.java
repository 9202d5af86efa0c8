/*
 * Replays one of two tag-list composables during recomposition, chosen by kind. Kind 0 calls
 * NoteImageStrip, and any other value calls WidgetListPageKt.WidgetList. Both receive the same
 * stored list and callbacks, plus the stored change mask with bit 0 set.
 */
package com.valdelor.book.pkg.ui.notedetail;

import com.valdelor.book.pkg.widget.config.WidgetListPageKt;

import app.func.Function0;
import app.func.Function1;
import app.func.Function2;

import java.util.List;

import lang.Unit;

public final class NoteDetailSectionContent implements Function2 {
    public final int kind;
    public final List tags;
    public final Function0 onTagClick;
    public final Function1 onTagSelect;
    public final int changed;

    public NoteDetailSectionContent(List tags, Function0 onTagClick, Function1 onTagSelect, int changed, int kind) {
        this.kind = kind;
        this.tags = tags;
        this.onTagClick = onTagClick;
        this.onTagSelect = onTagSelect;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) obj;
        ((Integer) obj2).intValue();
        switch (kind) {
            case 0:
                {
                    // Setting bit 0 forces the replayed call to run; for example, a stored 4
                    // becomes 5 before the conversion.
                    int changedFlags = androidx.compose.runtime.u_2.K(this.changed | 1);
                    NoteDetailKt.NoteImageStrip(this.tags, this.onTagClick, this.onTagSelect, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int changedFlags = androidx.compose.runtime.u_2.K(this.changed | 1);
                    // This branch is identical to kind 0 except for the composable it calls.
                    WidgetListPageKt.WidgetList(this.tags, this.onTagClick, this.onTagSelect, composer, changedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
