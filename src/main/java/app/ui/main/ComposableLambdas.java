/*
 * Holds one shared instance and two Compose lambda instances, built once at class initialization,
 * each from a FeatureLambda with a fixed integer key and tracking off.
 */
package app.ui.main;

import app.misc.FeatureLambda;

public final class ComposableLambdas {
    public static final ComposableLambdas instance = new ComposableLambdas();
    public static final androidx.compose.runtime.internal.ComposableLambda backgroundLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1484405196, false, new FeatureLambda(5));
    public static final androidx.compose.runtime.internal.ComposableLambda contentLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(416918124, false, new FeatureLambda(6));
}
