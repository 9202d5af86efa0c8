/*
 * Stores read_app rows looked up by bookId: add inserts or replaces by primary key and returns the
 * rowid, and getReadApp returns the first match or null.
 */
package com.valdelor.book.pkg.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import com.valdelor.book.pkg.data.db.table.ReadAppTable

@Dao
interface ReadAppDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(data: ReadAppTable): Long

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(data: ReadAppTable)

    @Transaction
    @Query("select * from read_app where bookId = (:bookId) limit 1")
    suspend fun getReadApp(bookId: String): ReadAppTable?
}
