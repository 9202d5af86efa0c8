/*
 * Holds two composable lambdas, confirmSlot and dismissSlot, built once during class
 * initialization and shared by every caller. Each wraps a ComposeContentLambda constructed with a
 * distinct number and carries its own fixed key, with tracking off.
 */
package com.valdelor.book.pkg.ui.main.panda.codex;

import com.valdelor.book.pkg.ui.book.ComposeContentLambda;

public final class CodexDialogSlots {
    public static final CodexDialogSlots instance = new CodexDialogSlots();
    public static final androidx.compose.runtime.internal.ComposableLambda confirmSlot;
    public static final androidx.compose.runtime.internal.ComposableLambda dismissSlot;

    static {
        confirmSlot = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1802208399, false, new ComposeContentLambda(26));
        dismissSlot = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1457701596, false, new ComposeContentLambda(27));
    }
}
