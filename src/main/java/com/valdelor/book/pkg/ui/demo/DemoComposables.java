/*
 * Holds four composable lambdas for the demo screens, each built once during class initialization.
 * Each wraps a CommonUiLambda whose integer selects its content. They are registered untracked
 * under fixed keys, and callers share these static instances.
 */
package com.valdelor.book.pkg.ui.demo;

import com.valdelor.book.pkg.ui.common.CommonUiLambda;

public final class DemoComposables {
    public static final DemoComposables INSTANCE = new DemoComposables();
    public static final androidx.compose.runtime.internal.ComposableLambda lambda14;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda15;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda16;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda17;

    static {
        // Each field's number matches the CommonUiLambda variant it wraps, 14 through 17 in order.
        CommonUiLambda content14 = new CommonUiLambda(14);
        lambda14 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(971735962, false, content14);
        CommonUiLambda content15 = new CommonUiLambda(15);
        lambda15 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(2005514182, false, content15);
        CommonUiLambda content16 = new CommonUiLambda(16);
        lambda16 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(859412116, false, content16);
        CommonUiLambda content17 = new CommonUiLambda(17);
        lambda17 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(724829427, false, content17);
    }
}
