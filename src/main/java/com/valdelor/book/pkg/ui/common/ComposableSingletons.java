/*
 * Holds two composable lambdas, each created once when the class loads, with a fixed key, the
 * tracked flag false and an AttachContentLambda built with its own variant number, 26 or 27.
 */
package com.valdelor.book.pkg.ui.common;

import com.valdelor.book.pkg.ui.attach.AttachContentLambda;

public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();

    public static final androidx.compose.runtime.internal.ComposableLambda firstContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-329454618, false, new AttachContentLambda(26));

    public static final androidx.compose.runtime.internal.ComposableLambda secondContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1654659551, false, new AttachContentLambda(27));
}
