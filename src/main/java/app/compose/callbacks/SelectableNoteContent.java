/*
 * Wraps one note card's arguments in a two-argument callback that the Compose runtime can call
 * again to redraw the card. invoke casts its first argument to the composer and forwards the
 * stored note, style, color and click handlers to NoteReviewComposablesKt.noteCard.
 */
package app.compose.callbacks;

import androidx.compose.runtime.o_2;
import androidx.compose.runtime.u_2;

import com.valdelor.panda.shared.domain.note.SelectableNoteInfo;

import wj.y_2;

public final class SelectableNoteContent implements jk.n_2 {
    public final jk.a_2 onClick;
    public final jk.a_2 onLongClick;
    public final SelectableNoteInfo note;
    public final long color;
    public final int style;

    public SelectableNoteContent(SelectableNoteInfo note, int style, long color, jk.a_2 onClick, jk.a_2 onLongClick, int changed) {
        this.note = note;
        this.style = style;
        this.color = color;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        o_2 composable = (o_2) composerObject;
        ((Integer) changedObject).getClass();
        // Flags come from a fixed 1, not from the incoming changed value or from the constructor's
        // changed parameter, which the constructor drops.
        int n = u_2.K(1);
        NoteReviewComposablesKt.noteCard(this.note, this.style, this.color, this.onClick, this.onLongClick, composable, n);
        return y_2.a;
    }
}
