/*
 * Reads and writes read_source rows, where removal is a soft delete: markDeleted sets isDeleted
 * and updateTime, and getReadSource hides flagged rows and lists the rest newest createTime first.
 */
package com.valdelor.book.pkg.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.valdelor.book.pkg.data.db.table.ReadSourceTable
import com.valdelor.book.pkg.helper.TimeHelper

@Dao
interface ReadSourceDao {
    @Query(
        "select * from read_source where isDeleted = 0 ORDER BY createTime DESC"
    )
    @Transaction
    suspend fun getReadSource(): List<ReadSourceTable>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(data: ReadSourceTable): Long?

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(data: ReadSourceTable)

    /**
     * The default for now is taken anew on each call, so every marked row gets the time of that
     * call; an empty ids list matches no rows.
     */
    @Query("UPDATE read_source SET isDeleted = 1, updateTime = :now WHERE id IN (:ids)")
    @Transaction
    suspend fun markDeleted(ids: List<String>, now: Long = TimeHelper.currentTime())
}
