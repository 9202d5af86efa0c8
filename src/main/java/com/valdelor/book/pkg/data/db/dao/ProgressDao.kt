/*
 * Declares an empty Room DAO with no query methods.
 */
package com.valdelor.book.pkg.data.db.dao

import androidx.room.Dao

@Dao
interface ProgressDao
