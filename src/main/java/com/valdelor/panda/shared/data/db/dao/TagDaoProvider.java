/*
 * Implements ReminderDao, which has no methods, and holds only a static companion.
 */
package com.valdelor.panda.shared.data.db.dao;

public final class TagDaoProvider implements ReminderDao {
    public static final TagDaoProviderCompanion companion = new TagDaoProviderCompanion(0);
}
