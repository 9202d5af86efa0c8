/*
 * Loads a book's stored read-app row through listDao on the IO context and copies each field into
 * a ReadApp.
 */
package com.valdelor.panda.shared.domain.read

import concurrent.withIoContext as runSuspending

suspend fun ReadAppUseCase.getReadApp(bookId: String): ReadApp? {
    return runSuspending {
        // When no row exists for the book, the result is null.
        listDao.getReadApp(bookId)?.let {
            ReadApp(
                bookId = it.bookId,
                name = it.name,
                pkg = it.pkg,
                launcher = it.launcher,
                createTime = it.createTime,
                updateTime = it.updateTime,
                syncTime = it.syncTime
            )
        }
    }
}
