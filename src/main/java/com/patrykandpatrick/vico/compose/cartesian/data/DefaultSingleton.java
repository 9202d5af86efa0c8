/*
 * Singleton key that DefaultModelHolder passes to its element constructor.
 */
package com.patrykandpatrick.vico.compose.cartesian.data;

public final class DefaultSingleton implements kotlin.coroutines.CoroutineContext.Key {
    public static final DefaultSingleton INSTANCE = new DefaultSingleton();

    private DefaultSingleton() {
    }
}
