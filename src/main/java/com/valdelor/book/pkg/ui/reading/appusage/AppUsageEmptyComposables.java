package com.valdelor.book.pkg.ui.reading.appusage;

import com.valdelor.book.pkg.ui.main.shelf.list.ShelfListLambdas;
import com.valdelor.book.pkg.ui.notedetail.NoteDetailComposables;

/**
 * Three shared lambdas, built once when the class loads. One wraps NoteDetailComposables(15), and
 * two wrap ShelfListLambdas(19) and (20).
 */
public final class AppUsageEmptyComposables {
    public static final AppUsageEmptyComposables INSTANCE = new AppUsageEmptyComposables();
    public static final androidx.compose.runtime.internal.ComposableLambda lambda1;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda2;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda3;

    static {
        lambda1 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(578827705, false, new NoteDetailComposables(15));
        lambda2 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-358543041, false, new ShelfListLambdas(19));
        lambda3 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-2007273352, false, new ShelfListLambdas(20));
    }
}
