/*
 * Holds five composable lambdas for the export screens, created once during class initialization.
 * Each wraps a CommonUiLambda whose integer selects its content. Each is registered untracked
 * under its own fixed key, and callers share these static instances.
 */
package com.valdelor.book.pkg.ui.export;

import com.valdelor.book.pkg.ui.common.CommonUiLambda;

public final class ExportComposables {
    public static final ExportComposables INSTANCE = new ExportComposables();
    public static final androidx.compose.runtime.internal.ComposableLambda lambda19;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda20;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda21;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda22;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda23;

    static {
        // Each field's number matches the CommonUiLambda variant it wraps, 19 through 23 in order.
        CommonUiLambda content19 = new CommonUiLambda(19);
        lambda19 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1183755425, false, content19);
        CommonUiLambda content20 = new CommonUiLambda(20);
        lambda20 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-989914382, false, content20);
        CommonUiLambda content21 = new CommonUiLambda(21);
        lambda21 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1039740498, false, content21);
        CommonUiLambda content22 = new CommonUiLambda(22);
        lambda22 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1956919344, false, content22);
        CommonUiLambda content23 = new CommonUiLambda(23);
        lambda23 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(572091959, false, content23);
    }
}
