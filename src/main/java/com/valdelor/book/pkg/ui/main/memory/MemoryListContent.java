/*
 * A composable callback that draws a pager of notes for kind 0, or of read records for any other
 * kind. Both use the same list, cache, section title, two actions and item click handler. invoke
 * casts the incoming object to a Composer and ignores changedFlags. It forwards every stored
 * field, in the same order, to UiHelpers.NotesPager or UiHelpers.ReadRecordsPager.
 */
package com.valdelor.book.pkg.ui.main.memory;

import com.elnerel.backend.UiHelpers;

import java.util.List;

public final class MemoryListContent implements kotlin.jvm.functions.Function2 {
    public final int kind;

    /**
     * Forwarded as the last callback argument to either pager.
     */
    public final kotlin.jvm.functions.Function1 onItemClick;
    public final List items;
    /**
     * Passed unchanged to whichever pager is drawn, alongside items.
     */
    public final app.paging.SwipeLazyCache cache;
    public final String sectionTitle;
    public final kotlin.jvm.functions.Function0 onPrimaryAction;
    public final kotlin.jvm.functions.Function0 onSecondaryAction;

    /**
     * onItemClick comes after both actions here but is stored like the other fields.
     */
    public MemoryListContent(
            List items,
            app.paging.SwipeLazyCache cache,
            String sectionTitle,
            kotlin.jvm.functions.Function0 onPrimaryAction,
            kotlin.jvm.functions.Function0 onSecondaryAction,
            kotlin.jvm.functions.Function1 onItemClick,
            int changed,
            int kind) {
        this.kind = kind;
        this.items = items;
        this.cache = cache;
        this.sectionTitle = sectionTitle;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object content, Object changedFlags) {
        switch (kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) content;
                // The changed flags are fixed and do not depend on the caller's flags.
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(196673);
                UiHelpers.NotesPager(this.items, this.cache, this.sectionTitle, this.onPrimaryAction, this.onSecondaryAction, this.onItemClick, composer, flags);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) content;
                // Same fixed flags as case 0, so the two pager calls differ only in their target.
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(196673);
                UiHelpers.ReadRecordsPager(this.items, this.cache, this.sectionTitle, this.onPrimaryAction, this.onSecondaryAction, this.onItemClick, composer, flags);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
