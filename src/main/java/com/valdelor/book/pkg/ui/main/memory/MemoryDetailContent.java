/*
 * A composable callback that picks its content by kind. For kind 0 it passes a title string and a
 * click action to coil3.network.j_2.b. For any other kind it draws a ReadRecord card with the
 * given modifier through MemoryRecordComponents.recordCard. Both paths pass fixed flags from
 * updateChangedFlags(1) and ignore changedFlags.
 */
package com.valdelor.book.pkg.ui.main.memory;

import com.valdelor.panda.shared.domain.reading.ReadRecord;

public final class MemoryDetailContent implements kotlin.jvm.functions.Function2 {
    public final int kind;

    // A title for kind 0, a ReadRecord otherwise.
    public final Object book;
    // A click action for kind 0, a modifier otherwise.
    public final Object note;

    /**
     * kind must match what book and note hold; a mismatch only shows up later, as a
     * ClassCastException in invoke.
     */
    public MemoryDetailContent(Object book, Object note, int changed, int kind) {
        this.kind = kind;
        this.book = book;
        this.note = note;
    }

    @Override
    public final Object invoke(Object content, Object changedFlags) {
        switch (kind) {
            case 0: {
                String titleRes = (String) this.book;
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) this.note;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) content;
                coil3.network.j_2.b(titleRes, onClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // For non-zero kinds, book must be a ReadRecord and note a Modifier, matching the
                // casts here.
                ReadRecord book = (ReadRecord) this.book;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.note;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) content;
                MemoryRecordComponents.recordCard(book, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
