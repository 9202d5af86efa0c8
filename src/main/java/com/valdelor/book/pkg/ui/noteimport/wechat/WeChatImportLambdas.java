/*
 * Holds two shared wrapper objects built once at class initialization. One wraps a
 * NoteDetailComposables(3) instance and the other a ShelfListLambdas(6) instance, each with its
 * own fixed key and a false flag.
 */
package com.valdelor.book.pkg.ui.noteimport.wechat;

import com.valdelor.book.pkg.ui.main.shelf.list.ShelfListLambdas;
import com.valdelor.book.pkg.ui.notedetail.NoteDetailComposables;

public final class WeChatImportLambdas {
    public static final WeChatImportLambdas INSTANCE = new WeChatImportLambdas();

    public static final androidx.compose.runtime.internal.a_2 contentLambda =
            new androidx.compose.runtime.internal.a_2(new NoteDetailComposables(3), -698120350, false);

    public static final androidx.compose.runtime.internal.a_2 contentLambdaAlt =
            new androidx.compose.runtime.internal.a_2(new ShelfListLambdas(6), 515203213, false);
}
