/*
 * Injectable wrapper that exposes its BookShelfDao publicly as habitDao.
 */
package com.valdelor.book.pkg.data.repository

import com.valdelor.book.pkg.data.db.dao.BookShelfDao

import javax.inject.Inject

class BookShelfRepository @Inject constructor(
    val habitDao: BookShelfDao,
) {


}
