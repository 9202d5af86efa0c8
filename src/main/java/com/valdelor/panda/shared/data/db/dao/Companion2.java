/*
 * Holder with no state; the int argument only reaches the private constructor.
 */
package com.valdelor.panda.shared.data.db.dao;

public final class Companion2 {
    public Companion2(int marker) {
        this();
    }

    private Companion2() {
    }
}
