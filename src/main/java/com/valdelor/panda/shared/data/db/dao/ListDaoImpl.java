/*
 * Pairs the Room database with one read_app insert adapter and one update-or-replace adapter for
 * ChapterDao2, each built once when the object is constructed.
 */
package com.valdelor.panda.shared.data.db.dao;

import androidx.room.RoomDatabase;

public final class ListDaoImpl implements ChapterDao2 {

    /**
     * Static and created when the class loads.
     */
    public static final ListDaoImplCompanion companion = new ListDaoImplCompanion(0);
    public final RoomDatabase database;
    public final ReadAppInsertAdapter2 readAppInsertAdapter2;
    public final ReadAppUpdateOrReplaceAdapter readAppUpdateOrReplaceAdapter;

    public ListDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.readAppInsertAdapter2 = new ReadAppInsertAdapter2();
        this.readAppUpdateOrReplaceAdapter = new ReadAppUpdateOrReplaceAdapter();
    }
}
