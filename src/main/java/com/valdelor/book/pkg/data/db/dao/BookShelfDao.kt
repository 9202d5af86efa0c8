/*
 * Inserts or updates one book row; insert replaces a row with the same key and returns its rowid.
 */
package com.valdelor.book.pkg.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

import com.valdelor.book.pkg.data.db.table.BookTable

@Dao
interface BookShelfDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(data: BookTable): Long

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(book: BookTable)
}
