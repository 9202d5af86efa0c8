/*
 * Holder with no state; the int argument only picks the public constructor.
 */
package com.valdelor.panda.shared.data.db.dao;

public final class BookDaoCompanion {
    public BookDaoCompanion(int marker) {
        this();
    }

    private BookDaoCompanion() {
    }
}
