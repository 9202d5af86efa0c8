/*
 * Holder with no state; the constructor ignores its int argument.
 */
package com.valdelor.panda.shared.data.db.dao;

public final class Companion4 {
    public Companion4(int marker) {
        this();
    }

    private Companion4() {
    }
}
