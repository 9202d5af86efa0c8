/*
 * Composable lambda that replays one stored call with fixed arguments. Kinds 0 and 1 compose a
 * selectable note row through NoteSelectionScreenKt or TagNoteScreenKt. Kind 2 forwards stored
 * arguments to a composable in the material3 pulltorefresh package. The eight fields are shared by
 * both constructors, so what each field holds depends on which constructor built the instance.
 * invoke then casts the fields back to match.
 */
package com.valdelor.book.pkg.ui.main.note.tag;

import com.valdelor.panda.shared.domain.note.SelectableNoteInfo;

public final class TagItemContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object note;
    public final Object onSelect;
    public final kotlin.Function onEdit;
    public final kotlin.Function onDelete;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean selected;
    public final Object onToggle;

    /**
     * Note-row constructor, meant for kind 0 or 1. The changed argument is not stored, because
     * invoke supplies its own flags. Passing kind 2 here would make invoke cast note to Function0
     * and fail.
     */
    public TagItemContent(SelectableNoteInfo note, boolean selected, kotlin.jvm.functions.Function1 onToggle, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function1 onEdit,
            kotlin.jvm.functions.Function1 onDelete, androidx.compose.ui.Modifier modifier, int changed, int kind) {
        this.kind = kind;
        this.note = note;
        this.selected = selected;
        this.onToggle = onToggle;
        this.onSelect = onSelect;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.modifier = modifier;
    }

    /**
     * Refresh constructor that reuses the note-row fields. note holds onRefresh, onToggle holds
     * state, onSelect holds alignment, onEdit holds indicator, onDelete holds content, and
     * selected holds refreshing. kind is fixed at 2.
     */
    public TagItemContent(boolean refreshing, kotlin.jvm.functions.Function0 onRefresh, androidx.compose.ui.Modifier modifier,
            androidx.compose.material3.pulltorefresh.l_2 state, androidx.compose.ui.Alignment alignment, kotlin.jvm.functions.Function3 indicator,
            androidx.compose.runtime.internal.ComposableLambda content, int changed) {
        this.kind = 2;
        this.selected = refreshing;
        this.note = onRefresh;
        this.modifier = modifier;
        this.onToggle = state;
        this.onSelect = alignment;
        this.onEdit = indicator;
        this.onDelete = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each branch casts the fields back to the types its constructor stored. If the kind does
        // not match the constructor, these casts throw ClassCastException.
        switch (kind) {
            case 0:
                {
                    SelectableNoteInfo selectableNoteInfo = (SelectableNoteInfo) this.note;
                    kotlin.jvm.functions.Function1 toggle = (kotlin.jvm.functions.Function1) this.onToggle;
                    kotlin.jvm.functions.Function1 select = (kotlin.jvm.functions.Function1) this.onSelect;
                    kotlin.jvm.functions.Function1 edit = (kotlin.jvm.functions.Function1) this.onEdit;
                    kotlin.jvm.functions.Function1 delete = (kotlin.jvm.functions.Function1) this.onDelete;
                    androidx.compose.runtime.Composer composable = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).getClass();
                    // Flags are rebuilt from a constant rather than taken from obj2, so every
                    // invocation hands SelectableNoteItem the same changed value. obj2 above is
                    // only checked to be a non-null Integer.
                    int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1572865);
                    NoteSelectionScreenKt.SelectableNoteItem(selectableNoteInfo, this.selected, toggle, select, edit, delete, modifier, composable, updatedChanged);
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    SelectableNoteInfo selectableNoteInfo = (SelectableNoteInfo) this.note;
                    kotlin.jvm.functions.Function1 toggle = (kotlin.jvm.functions.Function1) this.onToggle;
                    kotlin.jvm.functions.Function1 select = (kotlin.jvm.functions.Function1) this.onSelect;
                    kotlin.jvm.functions.Function1 edit = (kotlin.jvm.functions.Function1) this.onEdit;
                    kotlin.jvm.functions.Function1 delete = (kotlin.jvm.functions.Function1) this.onDelete;
                    androidx.compose.runtime.Composer composable = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).getClass();
                    int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1572865);
                    // Same arguments as kind 0, but the row is composed by TagNoteScreenKt's
                    // SelectableNoteItem. This lets both screens share this class.
                    TagNoteScreenKt.SelectableNoteItem(selectableNoteInfo, this.selected, toggle, select, edit, delete, modifier, composable, updatedChanged);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    kotlin.jvm.functions.Function0 onRefresh = (kotlin.jvm.functions.Function0) this.note;
                    androidx.compose.material3.pulltorefresh.l_2 state = (androidx.compose.material3.pulltorefresh.l_2) this.onToggle;
                    androidx.compose.ui.Alignment alignment = (androidx.compose.ui.Alignment) this.onSelect;
                    kotlin.jvm.functions.Function3 indicator = (kotlin.jvm.functions.Function3) this.onEdit;
                    androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) this.onDelete;
                    androidx.compose.runtime.Composer composable = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).getClass();
                    // The refresh branch uses its own constant for the flags. The stored selected
                    // field is passed first, as the refreshing argument.
                    int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1573249);
                    androidx.compose.material3.pulltorefresh.j_2.b(this.selected, onRefresh, modifier, state, alignment, indicator, content, composable, updatedChanged);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
