/*
 * Room DAO for theme rows: insert, soft-delete by uid, and a live list of the rows not deleted.
 */
package com.valdelor.panda.shared.data.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import kotlinx.coroutines.flow.Flow;
import theme.ThemeTable;

/**
 * The theme table: themes collected from the market, removed by flagging the row.
 */
@Dao
public interface DatabaseProvider {
    /**
     * REPLACE means a theme whose key already exists overwrites the old row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertTheme(ThemeTable theme);

    @Query("UPDATE theme SET isDeleted = 1, updateTime = :updateTime WHERE uid = :uid")
    void softDeleteTheme(String uid, long updateTime);

    /**
     * Emits again after the theme table changes, with the latest updateTime first.
     */
    @Query("SELECT * FROM theme WHERE isDeleted = 0 ORDER BY updateTime DESC")
    Flow<List<ThemeTable>> observeCollectedThemes();
}
