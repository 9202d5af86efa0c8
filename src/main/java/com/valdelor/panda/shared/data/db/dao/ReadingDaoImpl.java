/*
 * Keeps the Room database and one note-image insert adapter for NoteImageDao, both set when the
 * object is constructed.
 */
package com.valdelor.panda.shared.data.db.dao;

import androidx.room.RoomDatabase;

public final class ReadingDaoImpl implements NoteImageDao {
    public static final ReadingDaoImplCompanion companion = new ReadingDaoImplCompanion(0);
    public final RoomDatabase database;
    public final NoteImageInsertAdapter noteImageInsertAdapter;

    public ReadingDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.noteImageInsertAdapter = new NoteImageInsertAdapter();
    }
}
