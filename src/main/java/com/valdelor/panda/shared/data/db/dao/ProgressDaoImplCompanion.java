/*
 * Holder with no state; the marker argument is not kept.
 */
package com.valdelor.panda.shared.data.db.dao;

public final class ProgressDaoImplCompanion {
    public ProgressDaoImplCompanion(int marker) {
        this();
    }

    private ProgressDaoImplCompanion() {
    }
}
