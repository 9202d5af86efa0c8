package com.valdelor.book.pkg.ui.reading.appusage;

import com.valdelor.book.pkg.ui.notedetail.NoteDetailComposables;

/**
 * Two shared lambdas, created once in the static initializer. Each wraps a NoteDetailComposables
 * built with its own int.
 */
public final class AppUsageComposables {
    public static final AppUsageComposables INSTANCE = new AppUsageComposables();
    public static final androidx.compose.runtime.internal.a_2 lambda1;
    public static final androidx.compose.runtime.internal.a_2 lambda2;

    static {
        lambda1 = new androidx.compose.runtime.internal.a_2(new NoteDetailComposables(9), 82444373, false);
        lambda2 = new androidx.compose.runtime.internal.a_2(new NoteDetailComposables(10), -1572949832, false);
    }
}
