/*
 * Keeps the Room database and one theme insert adapter for DatabaseProvider, both set when the
 * object is constructed.
 */
package com.valdelor.panda.shared.data.db.dao;

import androidx.room.RoomDatabase;

public final class ReviewDaoImpl implements DatabaseProvider {
    public static final ReviewDaoImplCompanion companion = new ReviewDaoImplCompanion(0);
    public final RoomDatabase database;
    public final ThemeInsertAdapter2 themeInsertAdapter2;

    public ReviewDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.themeInsertAdapter2 = new ThemeInsertAdapter2();
    }
}
