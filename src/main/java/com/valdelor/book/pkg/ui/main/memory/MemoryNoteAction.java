/*
 * Acts on the note currently chosen in a list. notes holds the list of SelectableNoteInfo and
 * selectedIndex holds a Number index, and both are read fresh on every invoke. Code 0 copies the
 * note text to the clipboard, code 1 opens the share screen for the note's id, and any other code
 * opens the note detail screen. Every path looks the note up with getOrNull, so a negative or
 * out-of-range index makes the call a silent no-op.
 */
package com.valdelor.book.pkg.ui.main.memory;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.valdelor.book.pkg.extension.ShowToastKt;

import com.valdelor.book.pkg.ui.notedetail.NoteDetailActivity;
import com.valdelor.book.pkg.ui.share.note.NoteShareActivity;
import com.valdelor.panda.shared.domain.note.SelectableNoteInfo;

import java.util.List;

/**
 * Copies, shares or opens the note at the selected index.
 */
public final class MemoryNoteAction implements Function0 {
    public final int action;
    public final MutableState notes;
    public final MutableState selectedIndex;

    public MemoryNoteAction(MutableState notes, MutableState selectedIndex, int action) {
        this.action = action;
        this.notes = notes;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public final Object invoke() {
        switch (action) {
            case 0:
                List noteList = (List) this.notes.getValue();
                // getOrNull returns null for an index outside 0 to size minus 1. For example,
                // index 3 in a 3-item list gives null, which skips both the copy and the toast.
                SelectableNoteInfo selectableNoteInfo = (SelectableNoteInfo) kotlin.collections.CollectionsKt.getOrNull(noteList, ((Number) this.selectedIndex.getValue()).intValue());
                if (selectableNoteInfo != null) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("书简：" + selectableNoteInfo.getNote().getNote());
                    // The labelled thought is appended after a newline only when it is non-empty.
                    // A note with no thought is copied as a single line.
                    if (selectableNoteInfo.getNote().getThought().length() > 0) {
                        sb.append("\n");
                        sb.append("想法：" + selectableNoteInfo.getNote().getThought());
                    }
                    com.blankj.utilcode.util.ClipboardUtils.copyText(sb);
                    ShowToastKt.showToast("复制成功");
                }
                return Unit.INSTANCE;
            case 1:
                List noteList2 = (List) this.notes.getValue();
                SelectableNoteInfo selectableNoteInfo2 = (SelectableNoteInfo) kotlin.collections.CollectionsKt.getOrNull(noteList2, ((Number) this.selectedIndex.getValue()).intValue());
                if (selectableNoteInfo2 != null) {
                    NoteShareActivity.Companion.getClass();
                    NoteShareActivity.Companion.start(selectableNoteInfo2.getNote().getId());
                }
                return Unit.INSTANCE;
            // Covers code 2 and every other value, including negative ones.
            default:
                List noteList3 = (List) this.notes.getValue();
                SelectableNoteInfo selectableNoteInfo3 = (SelectableNoteInfo) kotlin.collections.CollectionsKt.getOrNull(noteList3, ((Number) this.selectedIndex.getValue()).intValue());
                if (selectableNoteInfo3 != null) {
                    NoteDetailActivity.Companion companion = NoteDetailActivity.Companion;
                    String id = selectableNoteInfo3.getNote().getId();
                    companion.getClass();
                    NoteDetailActivity.Companion.startByNoteId(id);
                }
                return Unit.INSTANCE;
        }
    }
}
