package com.valdelor.panda.shared.data.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import app.data.table.ReadAppTable;

/**
 * The read_app rows: the reading app chosen for each book. The calls block, so ReadAppUseCase
 * runs them on the IO dispatcher.
 */
@Dao
public interface ChapterDao2 {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long addReadApp(ReadAppTable readApp);

    @Query("SELECT * FROM read_app WHERE bookId = :bookId LIMIT 1")
    ReadAppTable getReadApp(String bookId);

    @Update
    int updateReadApp(ReadAppTable readApp);
}
