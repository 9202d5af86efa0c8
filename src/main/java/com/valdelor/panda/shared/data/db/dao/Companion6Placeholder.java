/*
 * Holder with no state; the marker argument is not stored anywhere.
 */
package com.valdelor.panda.shared.data.db.dao;

public final class Companion6Placeholder {
    public Companion6Placeholder(int marker) {
        this();
    }

    private Companion6Placeholder() {
    }
}
