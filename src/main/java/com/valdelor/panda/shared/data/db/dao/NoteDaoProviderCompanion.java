/*
 * Holder with no state; the int marker only selects a constructor.
 */
package com.valdelor.panda.shared.data.db.dao;

public final class NoteDaoProviderCompanion {
    public NoteDaoProviderCompanion(int marker) {
        this();
    }

    private NoteDaoProviderCompanion() {
    }
}
