package com.valdelor.book.pkg.ui.main.memory;

import com.valdelor.book.pkg.ui.main.home.HomeContentLambda;

/**
 * Four shared HomeContentLambda variants, 4 to 7, each created once at class load and reused by
 * every caller.
 */
public final class MemoryItemComposables {
    public static final MemoryItemComposables INSTANCE = new MemoryItemComposables();

    public static final androidx.compose.runtime.internal.a_2 item4 =
            new androidx.compose.runtime.internal.a_2(new HomeContentLambda(4), 159053850, false);

    public static final androidx.compose.runtime.internal.a_2 item5 =
            new androidx.compose.runtime.internal.a_2(new HomeContentLambda(5), 69381443, false);

    public static final androidx.compose.runtime.internal.a_2 item6 =
            new androidx.compose.runtime.internal.a_2(new HomeContentLambda(6), -497530590, false);

    public static final androidx.compose.runtime.internal.a_2 item7 =
            new androidx.compose.runtime.internal.a_2(new HomeContentLambda(7), -1064442623, false);
}
