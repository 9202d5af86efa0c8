/*
 * Holder with no state; the marker argument is ignored.
 */
package com.valdelor.panda.shared.data.db.dao;

public final class NoteDaoCompanion {
    public NoteDaoCompanion(int marker) {
        this();
    }

    private NoteDaoCompanion() {
    }
}
