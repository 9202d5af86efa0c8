/*
 * Holds four composable lambdas, titleSlot, iconSlot, emptySlot and listSlot, each created once
 * during class initialization and then shared by every caller. The first two wrap
 * ComposeContentLambda bodies constructed with 24 and 25, and the last two wrap NoteTagLambda
 * bodies constructed with 10 and 11. Each has its own fixed key and tracking off.
 */
package com.valdelor.book.pkg.ui.main.panda.codex;

import com.valdelor.book.pkg.ui.book.ComposeContentLambda;
import com.valdelor.book.pkg.ui.main.note.tag.NoteTagLambda;

public final class CodexTabSlots {
    public static final CodexTabSlots instance = new CodexTabSlots();
    public static final androidx.compose.runtime.internal.ComposableLambda titleSlot;
    public static final androidx.compose.runtime.internal.ComposableLambda iconSlot;
    public static final androidx.compose.runtime.internal.ComposableLambda emptySlot;
    public static final androidx.compose.runtime.internal.ComposableLambda listSlot;

    static {
        titleSlot = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(808077999, false, new ComposeContentLambda(24));
        iconSlot = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-809362451, false, new ComposeContentLambda(25));
        emptySlot = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-874640760, false, new NoteTagLambda(10));
        listSlot = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(464122663, false, new NoteTagLambda(11));
    }
}
