/*
 * Holds two ComposableLambda instances, built once in the static initializer from
 * NoteDetailComposables variants 9 and 10, each under its own fixed key with tracking off. Every
 * caller shares the same objects.
 */
package com.valdelor.book.pkg.ui.reading.appusage;

import com.valdelor.book.pkg.ui.notedetail.NoteDetailComposables;

public final class AppUsageComposables {
    public static final AppUsageComposables INSTANCE = new AppUsageComposables();
    public static final androidx.compose.runtime.internal.ComposableLambda lambda1;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda2;

    static {
        lambda1 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(82444373, false, new NoteDetailComposables(9));
        lambda2 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1572949832, false, new NoteDetailComposables(10));
    }
}
