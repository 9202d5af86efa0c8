package com.valdelor.book.pkg.ui.common;

import androidx.compose.runtime.internal.a_2;

import com.valdelor.book.pkg.ui.attach.AttachContentLambda;

/**
 * Holds two lambdas built once at class load, each pairing an AttachContentLambda variant with its
 * own fixed int key.
 */
public final class ComposableLambdas {
    public static final ComposableLambdas INSTANCE = new ComposableLambdas();
    public static final a_2 lambdaWithKeyA;
    public static final a_2 lambdaWithKeyB;

    static {
        AttachContentLambda contentA = new AttachContentLambda(28);
        lambdaWithKeyA = new a_2(contentA, -759379893, false);
        AttachContentLambda contentB = new AttachContentLambda(29);
        lambdaWithKeyB = new a_2(contentB, -1633412432, false);
    }
}
