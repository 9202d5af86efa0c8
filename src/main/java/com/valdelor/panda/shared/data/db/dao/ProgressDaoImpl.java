/*
 * Keeps the Room database and two reading-book row adapters, one for inserts and one for updates,
 * for ReadRecordsDao; all three are set once per instance.
 */
package com.valdelor.panda.shared.data.db.dao;

import androidx.room.RoomDatabase;

public final class ProgressDaoImpl implements ReadRecordsDao {
    public static final ProgressDaoImplCompanion companion = new ProgressDaoImplCompanion(0);
    public final RoomDatabase database;
    public final ReadingBookRowInsertAdapter readingBookRowInsertAdapter;
    public final ReadingBookUpdateAdapter readingBookUpdateAdapter;

    public ProgressDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.readingBookRowInsertAdapter = new ReadingBookRowInsertAdapter();
        this.readingBookUpdateAdapter = new ReadingBookUpdateAdapter();
    }
}
