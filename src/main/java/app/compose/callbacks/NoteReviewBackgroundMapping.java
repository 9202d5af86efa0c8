/*
 * Maps each NoteReviewBackground ordinal to a case number (WHITE 1, BLACK 2, RANDOM_COLOR 3) in a
 * table that other code can switch on; any other constant keeps 0.
 */
package app.compose.callbacks;

import com.valdelor.panda.shared.domain.note.NoteReviewBackground;

public abstract class NoteReviewBackgroundMapping {
    public static final int[] $SwitchMap$com$valdelor$panda$shared$domain$note$NoteReviewBackground;

    static {
        int[] mapping = new int[NoteReviewBackground.values().length];
        // A constant missing at run time only leaves its slot at 0.
        try {
            mapping[NoteReviewBackground.WHITE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[NoteReviewBackground.BLACK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[NoteReviewBackground.RANDOM_COLOR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$valdelor$panda$shared$domain$note$NoteReviewBackground = mapping;
    }
}
