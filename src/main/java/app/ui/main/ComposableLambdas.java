package app.ui.main;

import app.misc.FeatureLambda;

public final class ComposableLambdas {
    public static final ComposableLambdas instance = new ComposableLambdas();
    /**
     * Each lambda is built once at class load and shared, with its own fixed int key.
     */
    public static final androidx.compose.runtime.internal.a_2 backgroundLambda = new androidx.compose.runtime.internal.a_2(new FeatureLambda(5), 1484405196, false);
    public static final androidx.compose.runtime.internal.a_2 contentLambda = new androidx.compose.runtime.internal.a_2(new FeatureLambda(6), 416918124, false);
}
