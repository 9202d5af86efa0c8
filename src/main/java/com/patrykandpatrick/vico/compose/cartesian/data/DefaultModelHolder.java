/*
 * Singleton coroutine context element, registered under the DefaultSingleton key.
 */
package com.patrykandpatrick.vico.compose.cartesian.data;

public final class DefaultModelHolder extends kotlin.coroutines.AbstractCoroutineContextElement {
    public static final DefaultModelHolder INSTANCE = new DefaultModelHolder();

    private DefaultModelHolder() {
        // Passing the key lets a CoroutineContext look this element up by DefaultSingleton.
        super(DefaultSingleton.INSTANCE);
    }
}
