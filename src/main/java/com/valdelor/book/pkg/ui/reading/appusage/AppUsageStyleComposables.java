package com.valdelor.book.pkg.ui.reading.appusage;

import com.valdelor.book.pkg.ui.main.shelf.list.ShelfListLambdas;
import com.valdelor.book.pkg.ui.notedetail.NoteDetailComposables;

/**
 * Twelve shared lambdas, created once when the class loads. Each wraps a ShelfListLambdas or
 * NoteDetailComposables with its own int, plus a fixed int constant.
 */
public final class AppUsageStyleComposables {
    public static final AppUsageStyleComposables INSTANCE = new AppUsageStyleComposables();
    public static final androidx.compose.runtime.internal.ComposableLambda lambda1;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda2;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda3;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda4;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda5;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda6;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda7;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda8;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda9;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda10;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda11;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda12;


    static {
        // Field numbers do not follow the wrapped ints: lambda9 wraps ShelfListLambdas(12) while
        // lambda2 wraps 15. Look fields up by name, not by argument.
        lambda1 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(2038781823, false, new ShelfListLambdas(11));
        lambda2 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(872718134, false, new ShelfListLambdas(15));
        // AppUsageCardContent uses lambda3, lambda6 and lambda7 as content, for classId 1, for its
        // default branch and for classId 0.
        lambda3 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-438642672, false, new ShelfListLambdas(16));
        lambda4 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1804691497, false, new NoteDetailComposables(12));
        lambda5 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1672367752, false, new NoteDetailComposables(13));
        lambda6 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(472898645, false, new ShelfListLambdas(17));
        lambda7 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-343148585, false, new ShelfListLambdas(18));
        lambda8 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-799176420, false, new NoteDetailComposables(14));
        lambda9 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-299023054, false, new ShelfListLambdas(12));
        lambda10 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1861685449, false, new NoteDetailComposables(11));
        lambda11 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(997700445, false, new ShelfListLambdas(13));
        lambda12 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(439455775, false, new ShelfListLambdas(14));
    }
}
