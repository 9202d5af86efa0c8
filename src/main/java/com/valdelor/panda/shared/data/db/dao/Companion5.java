/*
 * Holder with no state; the int marker is ignored when the object is built.
 */
package com.valdelor.panda.shared.data.db.dao;

public final class Companion5 {
    public Companion5(int marker) {
        this();
    }

    private Companion5() {
    }
}
