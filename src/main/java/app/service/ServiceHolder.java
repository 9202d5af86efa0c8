/*
 * Singleton whose static field holds a shared ApiConfigSnapshot, which stays null until something
 * assigns it.
 */
package app.service;

import app.network2.ApiConfigSnapshot;

public final class ServiceHolder {

    public static final ServiceHolder INSTANCE = new ServiceHolder();

    private ServiceHolder() {
    }

    public static ApiConfigSnapshot service;
}
