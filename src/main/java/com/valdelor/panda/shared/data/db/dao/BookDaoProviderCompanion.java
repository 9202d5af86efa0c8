/*
 * Holder with no state; the marker argument only selects the public constructor.
 */
package com.valdelor.panda.shared.data.db.dao;

public final class BookDaoProviderCompanion {
    public BookDaoProviderCompanion(int marker) {
        this();
    }

    private BookDaoProviderCompanion() {
    }
}
