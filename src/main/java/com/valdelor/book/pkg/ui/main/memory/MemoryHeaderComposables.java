package com.valdelor.book.pkg.ui.main.memory;

import com.valdelor.book.pkg.ui.main.home.HomeContentLambda;

/**
 * Four shared HomeContentLambda variants, 8 to 11, each created once at class load and reused on
 * every composition.
 */
public final class MemoryHeaderComposables {
    public static final MemoryHeaderComposables INSTANCE = new MemoryHeaderComposables();

    public static final androidx.compose.runtime.internal.a_2 header8 =
            new androidx.compose.runtime.internal.a_2(new HomeContentLambda(8), 873150376, false);

    public static final androidx.compose.runtime.internal.a_2 header9 =
            new androidx.compose.runtime.internal.a_2(new HomeContentLambda(9), 783477969, false);

    public static final androidx.compose.runtime.internal.a_2 header10 =
            new androidx.compose.runtime.internal.a_2(new HomeContentLambda(10), 216565936, false);

    public static final androidx.compose.runtime.internal.a_2 header11 =
            new androidx.compose.runtime.internal.a_2(new HomeContentLambda(11), -350346097, false);
}
