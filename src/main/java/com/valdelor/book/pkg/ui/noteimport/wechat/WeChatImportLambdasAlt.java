/*
 * Follows the same pattern as WeChatImportLambdas, but wraps NoteDetailComposables(4) and
 * ShelfListLambdas(7) under different keys. Both static fields are created once when the class
 * initializes and are shared by every caller.
 */
package com.valdelor.book.pkg.ui.noteimport.wechat;

import com.valdelor.book.pkg.ui.main.shelf.list.ShelfListLambdas;
import com.valdelor.book.pkg.ui.notedetail.NoteDetailComposables;

public final class WeChatImportLambdasAlt {
    public static final WeChatImportLambdasAlt INSTANCE = new WeChatImportLambdasAlt();

    public static final androidx.compose.runtime.internal.a_2 contentLambda =
            new androidx.compose.runtime.internal.a_2(new NoteDetailComposables(4), 379480294, false);

    public static final androidx.compose.runtime.internal.a_2 contentLambdaAlt =
            new androidx.compose.runtime.internal.a_2(new ShelfListLambdas(7), 1773807153, false);
}
