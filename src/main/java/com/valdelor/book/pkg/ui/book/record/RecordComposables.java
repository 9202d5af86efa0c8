/*
 * Holds two composable lambdas that are built once, when the class loads: one wraps
 * AttachContentLambda with kind 12 and the other with kind 13. Both are shared through static
 * fields next to the INSTANCE singleton.
 */
package com.valdelor.book.pkg.ui.book.record;

import com.valdelor.book.pkg.ui.attach.AttachContentLambda;

public final class RecordComposables {

    public static final RecordComposables INSTANCE = new RecordComposables();

    public static final androidx.compose.runtime.internal.ComposableLambda recordContentLambda;

    public static final androidx.compose.runtime.internal.ComposableLambda recordPlaceholderLambda;

    static {
        AttachContentLambda contentBody = new AttachContentLambda(12);
        // The fixed integer is the lambda's key for the Compose runtime, so keeping it unchanged
        // keeps the lambda's identity; false marks it as not tracked.
        recordContentLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1125697805, false, contentBody);
        AttachContentLambda placeholderBody = new AttachContentLambda(13);
        recordPlaceholderLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(749414314, false, placeholderBody);
    }

    public RecordComposables() {

    }
}
