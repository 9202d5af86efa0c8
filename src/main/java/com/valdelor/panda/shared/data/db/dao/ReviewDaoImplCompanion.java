/*
 * Holder with no state; the marker argument is ignored.
 */
package com.valdelor.panda.shared.data.db.dao;

public final class ReviewDaoImplCompanion {
    public ReviewDaoImplCompanion(int marker) {
        this();
    }

    private ReviewDaoImplCompanion() {
    }
}
