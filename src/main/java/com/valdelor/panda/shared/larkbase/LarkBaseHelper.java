/*
 * Only a public int constructor is reachable, and it ignores its argument and delegates to the
 * private no-arg one.
 */
package com.valdelor.panda.shared.larkbase;

public final class LarkBaseHelper {

    public LarkBaseHelper(int i) {
        this();
    }

    private LarkBaseHelper() {}
}
