/*
 * Holds previewContent, a composable lambda built once during class initialization around a
 * NoteTagLambda constructed with 7, with a fixed key and tracking off.
 */
package com.valdelor.book.pkg.ui.main.panda.codex;

import com.valdelor.book.pkg.ui.main.note.tag.NoteTagLambda;

public final class CodexPreviewSlots {
    public static final CodexPreviewSlots instance = new CodexPreviewSlots();
    public static final androidx.compose.runtime.internal.ComposableLambda previewContent;

    static {
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-908573896, false, new NoteTagLambda(6));
        previewContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(924469840, false, new NoteTagLambda(7));
    }
}
