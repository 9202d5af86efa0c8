/*
 * Holder with no state; the int argument only selects a constructor.
 */
package com.valdelor.panda.shared.data.db.dao;

public final class TagDaoProviderCompanion {
    public TagDaoProviderCompanion(int marker) {
        this();
    }

    private TagDaoProviderCompanion() {
    }
}
