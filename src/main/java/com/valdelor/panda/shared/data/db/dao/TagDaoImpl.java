/*
 * Keeps the Room database and an app-info insert adapter, stored as tagConverter, for
 * GroupBookDao.
 */
package com.valdelor.panda.shared.data.db.dao;

import androidx.room.RoomDatabase;

public final class TagDaoImpl implements GroupBookDao {
    public static final TagDaoCompanion companion = new TagDaoCompanion(0);
    public final RoomDatabase database;
    public final AppInfoInsertAdapter tagConverter;

    public TagDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.tagConverter = new AppInfoInsertAdapter();
        new AppInfoUpdateAdapter();
    }
}
