package com.valdelor.book.pkg.ui.main.memory;

import com.valdelor.book.pkg.ui.main.home.HomeContentLambda;

/**
 * Three shared HomeContentLambda variants, 1 to 3, each created once at class load and reused by
 * all callers.
 */
public final class MemoryPreviewComposables {
    public static final MemoryPreviewComposables INSTANCE = new MemoryPreviewComposables();

    public static final androidx.compose.runtime.internal.a_2 preview1 =
            new androidx.compose.runtime.internal.a_2(new HomeContentLambda(1), 2071592285, false);

    public static final androidx.compose.runtime.internal.a_2 preview2 =
            new androidx.compose.runtime.internal.a_2(new HomeContentLambda(2), -1326630970, false);

    public static final androidx.compose.runtime.internal.a_2 preview3 =
            new androidx.compose.runtime.internal.a_2(new HomeContentLambda(3), -144398235, false);
}
