/*
 * Holds one eagerly created instance; the private constructor blocks any other.
 */
package com.elnerel.core;

/**
 * 核心单例
 *
 */
public final class CoreSingleton {
    private CoreSingleton() {}
    public static final CoreSingleton instance = new CoreSingleton();


}
