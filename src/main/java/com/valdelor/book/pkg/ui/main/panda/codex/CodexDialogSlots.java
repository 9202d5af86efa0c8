package com.valdelor.book.pkg.ui.main.panda.codex;

import com.valdelor.book.pkg.ui.book.ComposeContentLambda;

/**
 * The confirm and dismiss slots are built once at class load, from ComposeContentLambda variants
 * 26 and 27 respectively.
 */
public final class CodexDialogSlots {
    public static final CodexDialogSlots instance = new CodexDialogSlots();
    public static final androidx.compose.runtime.internal.a_2 confirmSlot;
    public static final androidx.compose.runtime.internal.a_2 dismissSlot;

    static {
        confirmSlot = new androidx.compose.runtime.internal.a_2(new ComposeContentLambda(26), -1802208399, false);
        dismissSlot = new androidx.compose.runtime.internal.a_2(new ComposeContentLambda(27), -1457701596, false);
    }
}
