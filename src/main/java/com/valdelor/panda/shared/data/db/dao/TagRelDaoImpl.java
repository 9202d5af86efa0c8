/*
 * Holds the Room database and the write adapters for book-tag, note-tag and book-list rows, all
 * built once per instance for NoteTagDao. Two of them pair an insert adapter with an update
 * adapter in Room's EntityUpsertAdapter.
 */
package com.valdelor.panda.shared.data.db.dao;

import androidx.room.RoomDatabase;

public final class TagRelDaoImpl implements NoteTagDao {
    public static final TagRelDaoImplCompanion companion = new TagRelDaoImplCompanion(0);
    public final RoomDatabase database;
    public final BookTagInsertionAdapter bookTagInsertionAdapter;
    public final NoteTagInsertAdapter noteTagInsertAdapter;
    public final BookListUpsertAdapter bookListUpsertAdapter;
    public final BookTagUpdateAdapter bookTagUpdateAdapter;
    public final BookListUpdateOrReplaceAdapter bookListUpdateOrReplaceAdapter;
    /**
     * Room's upsert tries the insert first and runs the update when the insert hits a unique-key
     * conflict, so an existing row is changed in place rather than duplicated.
     */
    public final androidx.room.EntityUpsertAdapter bookTagInsertOrUpdateAdapter;
    public final androidx.room.EntityUpsertAdapter bookListInsertOrUpdateAdapter;

    public TagRelDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.bookTagInsertionAdapter = new BookTagInsertionAdapter();
        this.noteTagInsertAdapter = new NoteTagInsertAdapter();
        this.bookListUpsertAdapter = new BookListUpsertAdapter();
        this.bookTagUpdateAdapter = new BookTagUpdateAdapter();
        this.bookListUpdateOrReplaceAdapter = new BookListUpdateOrReplaceAdapter();
        // The insert half must be given first and the update half second, because that is the
        // order EntityUpsertAdapter takes them.
        this.bookTagInsertOrUpdateAdapter = new androidx.room.EntityUpsertAdapter(new BookTagInsertAdapter(), new BookTagUpdateAdapter2());
        this.bookListInsertOrUpdateAdapter = new androidx.room.EntityUpsertAdapter(new BookListInsertAdapter2(), new BookListUpdateAdapter());
    }
}
