/*
 * Only a public int constructor is reachable, and it ignores its argument and delegates to the
 * private no-arg one.
 */
package com.valdelor.panda.shared.helper;

public final class PrivateHelper {

    public PrivateHelper(int i) {
        this();
    }

    private PrivateHelper() {}
}
