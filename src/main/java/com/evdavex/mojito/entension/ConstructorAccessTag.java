/*
 * Stateless class; the public constructor ignores its int and calls the private one.
 */
package com.evdavex.mojito.entension;

public final class ConstructorAccessTag {
    public ConstructorAccessTag(int i) {
        this();
    }

    private ConstructorAccessTag() {
    }
}
