/*
 * Holds two composable lambdas that are built once during static initialization and shared by
 * every caller. One wraps a ComposeLambda created with 25 and the other one created with 26, and
 * both are created with tracking off.
 */
package com.valdelor.book.pkg.ui.attach;

import app.compose.callbacks.ComposeLambda;

public final class AttachComposables2 {
    public static final AttachComposables2 INSTANCE = new AttachComposables2();
    public static final androidx.compose.runtime.internal.ComposableLambda lambda1;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda2;

    static {
        ComposeLambda content = new ComposeLambda(25);
        lambda1 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(575726933, false, content);
        ComposeLambda content1 = new ComposeLambda(26);
        lambda2 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(144032116, false, content1);
    }
}
