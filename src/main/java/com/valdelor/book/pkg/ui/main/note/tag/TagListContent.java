/*
 * Lazy-list item content that composes the note at a given index as a selectable row. Kind 0 uses
 * NoteSelectionScreenKt and every other kind uses TagNoteScreenKt. invoke receives the item scope,
 * index, Composer and changed flags. It folds whether the scope and index changed into a dirty
 * mask and composes the row only when that mask or the composer calls for it. Every row gets the
 * same selectable flag and the same four callbacks.
 */
package com.valdelor.book.pkg.ui.main.note.tag;

import androidx.compose.runtime.CompositionTracer;

import com.valdelor.panda.shared.domain.note.SelectableNoteInfo;

import java.util.List;

public final class TagListContent implements kotlin.jvm.functions.Function4 {
    public final int kind;
    public final boolean selectable;
    public final kotlin.jvm.functions.Function1 onDelete;
    public final kotlin.jvm.functions.Function1 onEdit;
    public final List notes;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final kotlin.jvm.functions.Function1 onToggle;

    public TagListContent(List notes, boolean selectable, kotlin.jvm.functions.Function1 onToggle, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function1 onEdit, kotlin.jvm.functions.Function1 onDelete, int kind) {
        this.kind = kind;
        this.notes = notes;
        this.selectable = selectable;
        this.onToggle = onToggle;
        this.onSelect = onSelect;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int kind = this.kind;
        List notes = this.notes;
        // These values are ORed into dirty when the composer reports the index (16) or the item
        // scope (2) unchanged. Changed values use 32 and 4 instead.
        int indexUnchanged = 16;
        int scopeUnchanged = 2;
        switch (kind) {
            case 0:
                {
                    androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                    int index = ((Number) obj2).intValue();
                    androidx.compose.runtime.Composer composable = (androidx.compose.runtime.Composer) obj3;
                    int changed = ((Number) obj4).intValue();
                    int dirty;
                    // The scope bits are computed only when the caller left the bits under mask 6
                    // clear. Otherwise the caller's value is kept. For example, changed=0 with an
                    // unchanged scope gives dirty=2.
                    if ((changed & 6) == 0) {
                        dirty = changed | (((androidx.compose.runtime.Composer) composable).changed(itemScope) ? 4 : scopeUnchanged);
                    } else {
                        dirty = changed;
                    }
                    // The same rule applies to the index under mask 0x30. Continuing the example,
                    // an unchanged index makes dirty 2|16=18.
                    if ((changed & 0x30) == 0) {
                        dirty |= ((androidx.compose.runtime.Composer) composable).changed(index) ? 32 : indexUnchanged;
                    }
                    // Mask 0x93 keeps bits 0, 1, 4 and 7, and shouldCompose is false only when
                    // they read exactly 146. With dirty=18 the masked value is 18, so the row
                    // composes. A caller passing changed=128 with scope and index unchanged gives
                    // 128|2|16=146, which allows a skip.
                    boolean shouldCompose = (dirty & 0x93) != 146;
                    int forceFlag = dirty & 1;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composable;
                    if (composer.shouldExecute(shouldCompose, forceFlag)) {
                        boolean runtimeMarker = androidx.compose.runtime.ComposerKt.isTraceInProgress();
                        // index must be within notes, because List.get throws
                        // IndexOutOfBoundsException otherwise.
                        SelectableNoteInfo selectableNoteInfo = (SelectableNoteInfo) notes.get(index);
                        // startReplaceGroup and endReplaceGroup must stay paired around the row.
                        // Leaving between them would leave the composer's group unbalanced.
                        composer.startReplaceGroup(-1640736024);
                        androidx.compose.ui.Modifier.Companion baseModifier = androidx.compose.ui.Modifier.Companion;
                        w1.h_2 dpCompanion = w1.i_2.b;
                        // Each row gets its modifier from Modifier.Companion with the same
                        // constant arguments, not from a caller-supplied modifier.
                        androidx.compose.ui.Modifier paddedModifier = s.h_2.z(baseModifier, 0.0F, 0.0F, 0.0F, 12, 7);
                        NoteSelectionScreenKt.SelectableNoteItem(selectableNoteInfo, selectable, onToggle, onSelect, onEdit, onDelete, paddedModifier, composer, 1572864);
                        composer.endReplaceGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                    int index = ((Number) obj2).intValue();
                    androidx.compose.runtime.Composer composable = (androidx.compose.runtime.Composer) obj3;
                    int changed = ((Number) obj4).intValue();
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = changed | (((androidx.compose.runtime.Composer) composable).changed(itemScope) ? 4 : scopeUnchanged);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= ((androidx.compose.runtime.Composer) composable).changed(index) ? 32 : indexUnchanged;
                    }
                    boolean shouldCompose = (dirty & 0x93) != 146;
                    int forceFlag = dirty & 1;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composable;
                    if (composer.shouldExecute(shouldCompose, forceFlag)) {
                        boolean runtimeMarker = androidx.compose.runtime.ComposerKt.isTraceInProgress();
                        SelectableNoteInfo selectableNoteInfo = (SelectableNoteInfo) notes.get(index);
                        // A separate group key from kind 0's branch, with the same pairing rule.
                        composer.startReplaceGroup(-974710180);
                        androidx.compose.ui.Modifier.Companion baseModifier = androidx.compose.ui.Modifier.Companion;
                        w1.h_2 dpCompanion = w1.i_2.b;
                        androidx.compose.ui.Modifier paddedModifier = s.h_2.z(baseModifier, 0.0F, 0.0F, 0.0F, 12, 7);
                        TagNoteScreenKt.SelectableNoteItem(selectableNoteInfo, selectable, onToggle, onSelect, onEdit, onDelete, paddedModifier, composer, 1572864);
                        composer.endReplaceGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
