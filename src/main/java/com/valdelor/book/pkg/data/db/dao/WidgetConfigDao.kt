/*
 * Stores widget_config rows looked up by widgetId. There is no isDeleted filter on these reads,
 * and markWidgetsDeleted removes rows outright with DELETE.
 */
package com.valdelor.book.pkg.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.valdelor.book.pkg.data.db.table.WidgetConfigTable

@Dao
interface WidgetConfigDao {
    @Query(
        "select * from widget_config order by createTime DESC"
    )
    @Transaction
    fun getAllWidgets(): List<WidgetConfigTable>

    /**
     * When several rows share a widgetId, the one with the newest createTime wins; no match gives
     * null.
     */
    @Query(
        "select * from widget_config WHERE widgetId = :widgetId order by createTime DESC LIMIT 1"
    )
    @Transaction
    fun getWidgetById(widgetId: Int): WidgetConfigTable?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(data: WidgetConfigTable): Long

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(data: WidgetConfigTable)

    @Transaction
    @Query("DELETE FROM widget_config WHERE widgetId IN (:ids)")
    fun markWidgetsDeleted(ids: List<Int>)
}
