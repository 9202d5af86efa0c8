package com.valdelor.book.pkg.ui.noteimport.wechat;

import com.valdelor.book.pkg.ui.main.shelf.list.ShelfListLambdas;
import com.valdelor.book.pkg.ui.notedetail.NoteDetailComposables;

/**
 * Holds a second pair of shared content lambdas, each built once when the class loads and reused
 * afterwards.
 */
public final class WeChatImportLambdasAlt {
    public static final WeChatImportLambdasAlt INSTANCE = new WeChatImportLambdasAlt();

    /**
     * Same shape as WeChatImportLambdas, but with different body arguments and keys.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda contentLambda =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(379480294, false, new NoteDetailComposables(4));

    public static final androidx.compose.runtime.internal.ComposableLambda contentLambdaAlt =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1773807153, false, new ShelfListLambdas(7));
}
