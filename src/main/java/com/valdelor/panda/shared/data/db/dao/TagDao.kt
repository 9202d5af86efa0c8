package com.valdelor.panda.shared.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.data.table.WidgetConfigTable

/**
 * The shared database's DAO that WidgetConfigUseCase reads its widget configs through
 * (widget_config). Widget rows are deleted outright rather than flagged.
 */
@Dao
interface TagDao {

    @Query("SELECT * FROM widget_config ORDER BY createTime DESC")
    suspend fun getAllWidgetConfigs(): List<WidgetConfigTable>

    @Query("SELECT * FROM widget_config WHERE widgetId = :widgetId")
    suspend fun getWidgetById(widgetId: Int): WidgetConfigTable?

    /** Also serves as the update: a row with the same widgetId is replaced. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(data: WidgetConfigTable): Long

    @Query("DELETE FROM widget_config WHERE widgetId IN (:ids)")
    suspend fun markWidgetsDeleted(ids: List<Int>)
}
