/*
 * Holder with no state; the int argument only selects a constructor.
 */
package com.valdelor.panda.shared.data.db.dao;

public final class ReadingDaoImplCompanion {
    public ReadingDaoImplCompanion(int marker) {
        this();
    }

    private ReadingDaoImplCompanion() {
    }
}
