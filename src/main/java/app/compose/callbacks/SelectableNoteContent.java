package app.compose.callbacks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valdelor.panda.shared.domain.note.SelectableNoteInfo;

import kotlin.Unit;

/**
 * Renders one note card from the values captured at construction.
 */
public final class SelectableNoteContent implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 onClick;
    public final kotlin.jvm.functions.Function0 onLongClick;
    public final SelectableNoteInfo note;
    public final long color;
    public final int style;

    /**
     * changed is accepted but never stored.
     */
    public SelectableNoteContent(SelectableNoteInfo note, int style, long color, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function0 onLongClick, int changed) {
        this.note = note;
        this.style = style;
        this.color = color;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composable = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // The incoming changed value only goes through an Integer cast. noteCard always receives
        // u_2.K(1).
        int n = RecomposeScopeImplKt.updateChangedFlags(1);
        NoteReviewComposablesKt.noteCard(this.note, this.style, this.color, this.onClick, this.onLongClick, composable, n);
        return Unit.INSTANCE;
    }
}
