/*
 * Implements SyncDao, which has no methods, and holds only a static companion.
 */
package com.valdelor.panda.shared.data.db.dao;

public final class NoteDaoProvider implements SyncDao {
    public static final NoteDaoProviderCompanion companion = new NoteDaoProviderCompanion(0);
}
