package com.valdelor.book.pkg.ui.account.vip;

import app.compose.callbacks.ComposeLambda;

/**
 * Five composable lambdas are created once, when the class loads. Being static finals, each keeps
 * the same instance for the life of the process, and each pairs a fixed ComposeLambda index with
 * its own key.
 */
public final class VipComposableSingletons {
    public static final VipComposableSingletons INSTANCE = new VipComposableSingletons();
    public static final androidx.compose.runtime.internal.a_2 composableOne = new androidx.compose.runtime.internal.a_2(new ComposeLambda(18), -1481129856, false);
    public static final androidx.compose.runtime.internal.a_2 composableTwo = new androidx.compose.runtime.internal.a_2(new ComposeLambda(19), -2055018487, false);
    public static final androidx.compose.runtime.internal.a_2 composableThree = new androidx.compose.runtime.internal.a_2(new ComposeLambda(20), 2009807675, false);
    public static final androidx.compose.runtime.internal.a_2 composableFour = new androidx.compose.runtime.internal.a_2(new ComposeLambda(21), 753329956, false);
    public static final androidx.compose.runtime.internal.a_2 composableFive = new androidx.compose.runtime.internal.a_2(new ComposeLambda(22), -1961194254, false);
}
