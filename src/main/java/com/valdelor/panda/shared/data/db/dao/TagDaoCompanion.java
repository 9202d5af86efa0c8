/*
 * Holder with no state; the marker argument is not stored.
 */
package com.valdelor.panda.shared.data.db.dao;

public final class TagDaoCompanion {
    public TagDaoCompanion(int marker) {
        this();
    }

    private TagDaoCompanion() {
    }
}
