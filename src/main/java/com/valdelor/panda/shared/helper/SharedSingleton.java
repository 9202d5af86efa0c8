/*
 * Stateless singleton; the private constructor leaves INSTANCE as the only instance.
 */
package com.valdelor.panda.shared.helper;

public final class SharedSingleton {
    public static final SharedSingleton INSTANCE = new SharedSingleton();

    private SharedSingleton() {
    }
}
