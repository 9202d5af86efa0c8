package com.valdelor.book.pkg.ui.export;

import com.valdelor.book.pkg.ui.common.CommonUiLambda;

/**
 * Holds five shared content lambdas, each built once during class initialisation.
 */
public final class ExportComposables {
    public static final ExportComposables INSTANCE = new ExportComposables();
    public static final androidx.compose.runtime.internal.a_2 lambda19;
    public static final androidx.compose.runtime.internal.a_2 lambda20;
    public static final androidx.compose.runtime.internal.a_2 lambda21;
    public static final androidx.compose.runtime.internal.a_2 lambda22;
    public static final androidx.compose.runtime.internal.a_2 lambda23;

    static {
        // Each CommonUiLambda variant number, from 19 to 23, matches its field's suffix. Each is
        // paired with its own fixed int key.
        CommonUiLambda content19 = new CommonUiLambda(19);
        lambda19 = new androidx.compose.runtime.internal.a_2(content19, -1183755425, false);
        CommonUiLambda content20 = new CommonUiLambda(20);
        lambda20 = new androidx.compose.runtime.internal.a_2(content20, -989914382, false);
        CommonUiLambda content21 = new CommonUiLambda(21);
        lambda21 = new androidx.compose.runtime.internal.a_2(content21, 1039740498, false);
        CommonUiLambda content22 = new CommonUiLambda(22);
        lambda22 = new androidx.compose.runtime.internal.a_2(content22, 1956919344, false);
        CommonUiLambda content23 = new CommonUiLambda(23);
        lambda23 = new androidx.compose.runtime.internal.a_2(content23, 572091959, false);
    }
}
