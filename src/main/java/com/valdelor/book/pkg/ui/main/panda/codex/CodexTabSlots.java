package com.valdelor.book.pkg.ui.main.panda.codex;

import com.valdelor.book.pkg.ui.book.ComposeContentLambda;
import com.valdelor.book.pkg.ui.main.note.tag.NoteTagLambda;

/**
 * These static slots are built once at class load. Title and icon come from ComposeContentLambda
 * variants 24 and 25, and empty and list come from NoteTagLambda variants 10 and 11. Each variant
 * stays paired with the field it fills.
 */
public final class CodexTabSlots {
    public static final CodexTabSlots instance = new CodexTabSlots();
    public static final androidx.compose.runtime.internal.a_2 titleSlot;
    public static final androidx.compose.runtime.internal.a_2 iconSlot;
    public static final androidx.compose.runtime.internal.a_2 emptySlot;
    public static final androidx.compose.runtime.internal.a_2 listSlot;

    static {
        titleSlot = new androidx.compose.runtime.internal.a_2(new ComposeContentLambda(24), 808077999, false);
        iconSlot = new androidx.compose.runtime.internal.a_2(new ComposeContentLambda(25), -809362451, false);
        emptySlot = new androidx.compose.runtime.internal.a_2(new NoteTagLambda(10), -874640760, false);
        listSlot = new androidx.compose.runtime.internal.a_2(new NoteTagLambda(11), 464122663, false);
    }
}
