package com.valdelor.book.pkg.ui.noteimport.wechat;

import com.valdelor.book.pkg.ui.main.shelf.list.ShelfListLambdas;
import com.valdelor.book.pkg.ui.notedetail.NoteDetailComposables;

/**
 * Holds two shared content lambdas, each built once when the class loads and reused by every
 * caller.
 */
public final class WeChatImportLambdas {
    public static final WeChatImportLambdas INSTANCE = new WeChatImportLambdas();

    /**
     * Each field pairs a body object with its own fixed integer key.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda contentLambda =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-698120350, false, new NoteDetailComposables(3));

    public static final androidx.compose.runtime.internal.ComposableLambda contentLambdaAlt =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(515203213, false, new ShelfListLambdas(6));
}
