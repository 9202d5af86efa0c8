/*
 * A click handler bound to one Compose state, where classId picks a fixed action. Most cases write
 * a constant into the state: null, Boolean.FALSE or Boolean.TRUE. Case 5 alone reads the state as
 * a SelectableNoteInfo and starts NoteShareActivity for the note's id, leaving the state
 * unchanged. The caller must pair each classId with a state of matching type, because nothing here
 * checks the state's type.
 */
package com.valdelor.book.pkg.ui.main.shelf.tag;

import androidx.compose.runtime.MutableState;

import com.valdelor.book.pkg.ui.share.note.NoteShareActivity;
import com.valdelor.panda.shared.domain.note.Note;
import com.valdelor.panda.shared.domain.note.SelectableNoteInfo;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class TagStateResetAction implements Function0 {
    public final int classId;
    public final MutableState $state$delegate;

    public TagStateResetAction(MutableState state, int i) {
        this.classId = i;
        this.$state$delegate = state;
    }

    @Override
    public final Object invoke() {
        // Cases that write null are 0, 1, 8, 11, 12 and 15. Cases that write TRUE are 3, 6, 10,
        // 16, 17, 20, 21, 23, 24, 25 and 26. Cases that write FALSE are 2, 4, 7, 9, 13, 14, 18,
        // 19, 22, 27 and 28, plus the default.
        switch (classId) {
            case 0:
                this.$state$delegate.setValue(null);
                // Each case returns Unit right after its one action, so no case falls through into
                // the next.
                return Unit.INSTANCE;
            case 1:
                this.$state$delegate.setValue(null);
                return Unit.INSTANCE;
            case 2:
                this.$state$delegate.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                this.$state$delegate.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 4:
                this.$state$delegate.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 5:
                {
                    // Opens the share page for the selected note, if any.
                    SelectableNoteInfo value = (SelectableNoteInfo) this.$state$delegate.getValue();
                    // The info, the note and the id are checked for null in turn, and the first
                    // null ends the action with no page started.
                    if (value != null) {
                        Note note = value.getNote();
                        if (note != null) {
                            String id = note.getId();
                            if (id != null) {
                                // Only the id string is handed on, and the state keeps the
                                // selected info.
                                NoteShareActivity.Companion.start(id);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                this.$state$delegate.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 7:
                this.$state$delegate.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 8:
                this.$state$delegate.setValue(null);
                return Unit.INSTANCE;
            case 9:
                this.$state$delegate.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 10:
                this.$state$delegate.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 11:
                this.$state$delegate.setValue(null);
                return Unit.INSTANCE;
            case 12:
                this.$state$delegate.setValue(null);
                return Unit.INSTANCE;
            case 13:
                this.$state$delegate.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 14:
                this.$state$delegate.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 15:
                this.$state$delegate.setValue(null);
                return Unit.INSTANCE;
            case 16:
                this.$state$delegate.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 17:
                this.$state$delegate.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 18:
                this.$state$delegate.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 19:
                this.$state$delegate.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 20:
                this.$state$delegate.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 21:
                this.$state$delegate.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 22:
                this.$state$delegate.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 23:
                this.$state$delegate.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 24:
                this.$state$delegate.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 25:
                this.$state$delegate.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 26:
                this.$state$delegate.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 27:
                this.$state$delegate.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 28:
                this.$state$delegate.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            // Any classId not listed, such as 29 or -1, lands here and writes FALSE, the same as
            // 27 and 28.
            default:
                this.$state$delegate.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
