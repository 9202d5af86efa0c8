/*
 * Injectable wrapper holding a private GroupDao; it declares no methods.
 */
package com.valdelor.book.pkg.data.repository

import com.valdelor.book.pkg.data.db.dao.GroupDao

import javax.inject.Inject

class GroupRepository @Inject constructor(
    private val groupDao: GroupDao,
) {


}
