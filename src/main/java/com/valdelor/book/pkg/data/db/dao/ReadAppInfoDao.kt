/*
 * Keeps the read_app_info list. add inserts or replaces by primary key, and getReadAppInfo lists
 * live rows oldest createTime first, since ORDER BY defaults to ascending. markDeleted
 * soft-deletes by id with a fresh updateTime.
 */
package com.valdelor.book.pkg.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import com.valdelor.book.pkg.data.db.table.ReadAppInfoTable
import com.valdelor.book.pkg.helper.TimeHelper

@Dao
interface ReadAppInfoDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(data: ReadAppInfoTable): Long

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(data: ReadAppInfoTable)

    @Transaction
    @Query("select * from read_app_info where isDeleted = 0 ORDER BY createTime")
    suspend fun getReadAppInfo(): List<ReadAppInfoTable>

    @Transaction
    @Query("UPDATE read_app_info SET isDeleted = 1, updateTime = :now WHERE id IN (:ids)")
    suspend fun markDeleted(ids: List<String>, now: Long = TimeHelper.currentTime())
}
