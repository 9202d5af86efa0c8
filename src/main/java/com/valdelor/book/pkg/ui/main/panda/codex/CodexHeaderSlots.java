/*
 * Holds two composable lambdas, headerSlot and footerSlot, created once during class
 * initialization and then shared. Each wraps a NoteTagLambda constructed with a distinct number
 * (8, 9), with its own fixed key and tracking off.
 */
package com.valdelor.book.pkg.ui.main.panda.codex;

import com.valdelor.book.pkg.ui.main.note.tag.NoteTagLambda;

public final class CodexHeaderSlots {
    public static final CodexHeaderSlots instance = new CodexHeaderSlots();
    public static final androidx.compose.runtime.internal.ComposableLambda headerSlot;
    public static final androidx.compose.runtime.internal.ComposableLambda footerSlot;

    static {
        headerSlot = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-407918003, false, new NoteTagLambda(8));
        footerSlot = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1999138373, false, new NoteTagLambda(9));
    }
}
