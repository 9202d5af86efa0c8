/*
 * Holds five ComposableLambda singletons, each created once at class load by
 * composableLambdaInstance. Each uses a fixed key, tracked set to false, and a ComposeLambda built
 * with its own integer from 18 to 22. Because the fields are static, every composition that uses
 * one shares the same instance instead of allocating a new lambda.
 */
package com.valdelor.book.pkg.ui.account.vip;

import app.compose.callbacks.ComposeLambda;

public final class VipComposableSingletons {
    public static final VipComposableSingletons INSTANCE = new VipComposableSingletons();
    public static final androidx.compose.runtime.internal.ComposableLambda composableOne = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1481129856, false, new ComposeLambda(18));
    public static final androidx.compose.runtime.internal.ComposableLambda composableTwo = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-2055018487, false, new ComposeLambda(19));
    public static final androidx.compose.runtime.internal.ComposableLambda composableThree = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(2009807675, false, new ComposeLambda(20));
    public static final androidx.compose.runtime.internal.ComposableLambda composableFour = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(753329956, false, new ComposeLambda(21));
    public static final androidx.compose.runtime.internal.ComposableLambda composableFive = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1961194254, false, new ComposeLambda(22));
}
