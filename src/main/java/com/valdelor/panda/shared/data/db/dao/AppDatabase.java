package com.valdelor.panda.shared.data.db.dao;

import androidx.room.Dao;
import androidx.room.Query;

/**
 * The notes' side of the chart's earliest year.
 */
@Dao
public interface AppDatabase {
    @Query("select min(createTime) from note where isDeleted = 0")
    Long getMinTimeStamp();
}
