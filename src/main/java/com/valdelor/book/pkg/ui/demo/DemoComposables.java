package com.valdelor.book.pkg.ui.demo;

import com.valdelor.book.pkg.ui.common.CommonUiLambda;

/**
 * Holds four shared content lambdas, each built once during class initialisation.
 */
public final class DemoComposables {
    public static final DemoComposables INSTANCE = new DemoComposables();
    public static final androidx.compose.runtime.internal.a_2 lambda14;
    public static final androidx.compose.runtime.internal.a_2 lambda15;
    public static final androidx.compose.runtime.internal.a_2 lambda16;
    public static final androidx.compose.runtime.internal.a_2 lambda17;

    static {
        // Each CommonUiLambda variant number matches its field's suffix, and each is paired with
        // its own fixed int key.
        CommonUiLambda content14 = new CommonUiLambda(14);
        lambda14 = new androidx.compose.runtime.internal.a_2(content14, 971735962, false);
        CommonUiLambda content15 = new CommonUiLambda(15);
        lambda15 = new androidx.compose.runtime.internal.a_2(content15, 2005514182, false);
        CommonUiLambda content16 = new CommonUiLambda(16);
        lambda16 = new androidx.compose.runtime.internal.a_2(content16, 859412116, false);
        CommonUiLambda content17 = new CommonUiLambda(17);
        lambda17 = new androidx.compose.runtime.internal.a_2(content17, 724829427, false);
    }
}
