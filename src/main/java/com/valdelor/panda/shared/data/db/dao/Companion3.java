/*
 * Holder with no state; the marker only picks the public constructor.
 */
package com.valdelor.panda.shared.data.db.dao;

public final class Companion3 {
    public Companion3(int marker) {
        this();
    }

    private Companion3() {
    }
}
