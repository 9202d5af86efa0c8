/*
 * Holds one eagerly built singleton and exposes LocalFileTimestampProvider.INSTANCE as the default
 * provider constant.
 */
package com.elnerel.backend;

/**
 * Backend 单例
 *
 */
public final class Backends implements BackendMarker {
    private Backends() {}
    public static final Backends instance = new Backends();

    /**
     * 默认 provider
     */
    public static final LocalFileTimestampProvider defaultProvider = LocalFileTimestampProvider.INSTANCE;


}
