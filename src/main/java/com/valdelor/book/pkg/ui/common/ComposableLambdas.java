/*
 * Holds two ComposableLambda singletons, each built once during class initialization by wrapping
 * an AttachContentLambda with a fixed kind and key.
 */
package com.valdelor.book.pkg.ui.common;

import androidx.compose.runtime.internal.ComposableLambda;

import com.valdelor.book.pkg.ui.attach.AttachContentLambda;

public final class ComposableLambdas {
    public static final ComposableLambdas INSTANCE = new ComposableLambdas();
    public static final ComposableLambda lambdaWithKeyA;
    public static final ComposableLambda lambdaWithKeyB;

    static {
        AttachContentLambda contentA = new AttachContentLambda(28);
        // The false argument is the library's tracked flag, turned off here; each instance keeps
        // its own fixed key.
        lambdaWithKeyA = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-759379893, false, contentA);
        AttachContentLambda contentB = new AttachContentLambda(29);
        lambdaWithKeyB = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1633412432, false, contentB);
    }
}
