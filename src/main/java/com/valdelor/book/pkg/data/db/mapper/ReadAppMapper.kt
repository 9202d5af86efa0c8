/*
 * Converts three kinds of rows to their domain types and back: read apps, read app info and read
 * sources. Every field, including timestamps and syncTime, is copied unchanged in both directions.
 * Any refresh of updateTime or reset of syncTime therefore has to happen before these functions
 * are called.
 */
package com.valdelor.book.pkg.data.db.mapper

import com.valdelor.book.pkg.data.db.table.ReadAppInfoTable
import com.valdelor.book.pkg.data.db.table.ReadAppTable
import com.valdelor.book.pkg.data.db.table.ReadSourceTable
import com.valdelor.book.pkg.domain.read.ReadApp
import com.valdelor.book.pkg.domain.read.ReadAppInfo
import com.valdelor.book.pkg.domain.read.ReadSource

/**
 * ReadApp rows carry bookId instead of an id of their own and have no isDeleted field, so these
 * two functions map no delete flag.
 */
fun ReadAppTable.toDomain() = ReadApp(
    bookId = bookId,
    name = name,
    pkg = pkg,
    launcher = launcher,
    createTime = createTime,
    updateTime = updateTime,
    syncTime = syncTime
)

fun ReadApp.toTable() = ReadAppTable(
    bookId = bookId,
    name = name,
    pkg = pkg,
    launcher = launcher,
    createTime = createTime,
    updateTime = updateTime,
    syncTime = syncTime
)

/**
 * ReadAppInfo uses the field app where ReadApp uses name, and it also carries its own id and
 * isDeleted.
 */
fun ReadAppInfoTable.toDomain() = ReadAppInfo(
    id = id,
    app = app,
    pkg = pkg,
    launcher = launcher,
    isDeleted = isDeleted,
    createTime = createTime,
    updateTime = updateTime,
    syncTime = syncTime
)

fun ReadAppInfo.toTable() = ReadAppInfoTable(
    id = id,
    app = app,
    pkg = pkg,
    launcher = launcher,
    isDeleted = isDeleted,
    createTime = createTime,
    updateTime = updateTime,
    syncTime = syncTime
)

fun ReadSourceTable.toDomain() = ReadSource(
    id = id,
    name = name,
    isDeleted = isDeleted,
    createTime = createTime,
    updateTime = updateTime,
    syncTime = syncTime
)

fun ReadSource.toTable() = ReadSourceTable(
    id = id,
    name = name,
    isDeleted = isDeleted,
    createTime = createTime,
    updateTime = updateTime,
    syncTime = syncTime
)
