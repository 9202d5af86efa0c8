package com.valdelor.panda.shared.data.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import app.data.table.ReadAppInfoTable;

import java.util.List;

/**
 * The read_app_info rows: the reading apps a user picked. The calls block, so ReadAppInfoUseCase
 * runs them on the IO dispatcher.
 */
@Dao
public interface GroupBookDao {

    /** Returns the new row id. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(ReadAppInfoTable info);

    /** Soft-deleted apps are left out, and the oldest comes first. */
    @Query("SELECT * FROM read_app_info WHERE isDeleted = 0 ORDER BY createTime")
    List<ReadAppInfoTable> getAll();

    @Query("UPDATE read_app_info SET isDeleted = 1, updateTime = :ts WHERE id IN (:ids)")
    void markAppInfoDeleted(List<String> ids, long ts);
}
