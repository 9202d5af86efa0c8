package com.valdelor.book.pkg.ui.main.panda.codex;

import com.valdelor.book.pkg.ui.main.note.tag.NoteTagLambda;

/**
 * This holds one static composable slot built from NoteTagLambda(7), created once when the class
 * loads.
 */
public final class CodexPreviewSlots {
    public static final CodexPreviewSlots instance = new CodexPreviewSlots();
    public static final androidx.compose.runtime.internal.a_2 previewContent;

    static {
        new androidx.compose.runtime.internal.a_2(new NoteTagLambda(6), -908573896, false);
        previewContent = new androidx.compose.runtime.internal.a_2(new NoteTagLambda(7), 924469840, false);
    }
}
