/*
 * Keeps the Room database and a widget config insert adapter for TagDao, both set in the
 * constructor.
 */
package com.valdelor.panda.shared.data.db.dao;

import androidx.room.RoomDatabase;

public final class NoteDaoImpl implements TagDao {

    public final RoomDatabase database;
    public final WidgetConfigInsertAdapter widgetConfigInsertAdapter;
    public static final NoteDaoCompanion companion = new NoteDaoCompanion(0);

    public NoteDaoImpl(RoomDatabase database) {
        this.database = database;
        this.widgetConfigInsertAdapter = new WidgetConfigInsertAdapter();
        new WidgetConfigUpdateAdapter();
    }
}
