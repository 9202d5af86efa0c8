/*
 * Holder with no state; the marker only reaches the private constructor.
 */
package com.valdelor.panda.shared.data.db.dao;

public final class TagRelDaoImplCompanion {
    public TagRelDaoImplCompanion(int marker) {
        this();
    }

    private TagRelDaoImplCompanion() {
    }
}
