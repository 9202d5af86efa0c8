package com.valdelor.book.pkg.ui.input;

import androidx.compose.runtime.internal.a_2;

import com.valdelor.book.pkg.ui.book.ComposeContentLambda;

public final class InputButtonContent {
    /**
     * These are created once at class load, so every caller shares the same instances.
     */
    public static final InputButtonContent INSTANCE = new InputButtonContent();
    public static final a_2 lambda$90928471 = new a_2(new ComposeContentLambda(10), 90928471, false);
    public static final a_2 lambda$1618517056 = new a_2(new ComposeContentLambda(11), 1618517056, false);
}
