/*
 * Implements NoteDao, which has no methods, and holds only a static companion.
 */
package com.valdelor.panda.shared.data.db.dao;

public final class BookDaoProvider implements NoteDao {

    public static final BookDaoProviderCompanion companion = new BookDaoProviderCompanion(0);
}
