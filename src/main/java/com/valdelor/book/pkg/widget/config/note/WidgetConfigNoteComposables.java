package com.valdelor.book.pkg.widget.config.note;

import androidx.compose.runtime.internal.a_2;

import com.valdelor.book.pkg.ui.sync.SyncContentLambda;

/**
 * Static registry of composable lambdas for widget configuration screens.
 */
public final class WidgetConfigNoteComposables {
    /**
     * All four lambdas are static, so every caller shares the same objects.
     */
    public static final WidgetConfigNoteComposables instance = new WidgetConfigNoteComposables();

    /**
     * Variants 18 to 21 of SyncContentLambda pick which body each one runs.
     */
    public static final a_2 lambdaOne = new a_2(new SyncContentLambda(18), -576133404, false);

    public static final a_2 lambdaTwo = new a_2(new SyncContentLambda(19), -1703509949, false);

    public static final a_2 lambdaThree = new a_2(new SyncContentLambda(20), -2001302088, false);

    public static final a_2 lambdaFour = new a_2(new SyncContentLambda(21), -826052916, false);
}
