/*
 * Keeps the Room database and two read-status adapters for ReadStatusDao, one for inserts and one
 * for update-or-replace; both are built once per instance.
 */
package com.valdelor.panda.shared.data.db.dao;

import androidx.room.RoomDatabase;

public final class StatusDaoImpl implements ReadStatusDao {
    public static final StatusDaoImplCompanion companion = new StatusDaoImplCompanion(0);
    public final RoomDatabase database;
    public final ReadStatusInsertAdapter2 readStatusInsertAdapter2;
    public final ReadStatusUpdateOrReplaceAdapter readStatusUpdateOrReplaceAdapter;

    public StatusDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.readStatusInsertAdapter2 = new ReadStatusInsertAdapter2();
        this.readStatusUpdateOrReplaceAdapter = new ReadStatusUpdateOrReplaceAdapter();
    }
}
