/*
 * Holds three composable lambdas that are created once in the static initializer and shared by all
 * callers. lambda1 and lambda3 wrap ComposeLambda instances built with 28 and 29. All three are
 * created with tracking off, each with its own fixed key.
 */
package com.valdelor.book.pkg.ui.attach;

import app.compose.callbacks.ComposeLambda;

public final class AttachDialogComposables {
    public static final AttachDialogComposables INSTANCE = new AttachDialogComposables();
    public static final androidx.compose.runtime.internal.ComposableLambda lambda1;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda2;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda3;

    static {
        ComposeLambda content = new ComposeLambda(28);
        lambda1 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(495044470, false, content);
        // Unlike its siblings, lambda2 wraps an AttachContentLambda (the removal icon).
        // TagItemContent's non-zero variant uses it as the button content.
        AttachContentLambda group = new AttachContentLambda(2);
        lambda2 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(2047042028, false, group);
        ComposeLambda content1 = new ComposeLambda(29);
        lambda3 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1696228371, false, content1);
    }
}
