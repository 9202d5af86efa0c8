/*
 * Holder with no state; the int marker only picks the public constructor.
 */
package com.valdelor.panda.shared.data.db.dao;

public final class StatusDaoImplCompanion {
    public StatusDaoImplCompanion(int marker) {
        this();
    }

    private StatusDaoImplCompanion() {
    }
}
