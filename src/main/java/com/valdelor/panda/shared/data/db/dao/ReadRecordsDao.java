package com.valdelor.panda.shared.data.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import app.data.table.ReadingBookTable;

import java.util.List;

/**
 * Rows of the shared database's reading_book table (the books on the reading shelf). The calls
 * block, so ReadingBookUseCase runs them on the IO dispatcher.
 */
@Dao
public interface ReadRecordsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<ReadingBookTable> books);

    @Query("SELECT * FROM reading_book WHERE isDeleted = 0 ORDER BY position ASC")
    List<ReadingBookTable> getSyncBooks();

    @Update
    void updateAll(List<ReadingBookTable> books);
}
