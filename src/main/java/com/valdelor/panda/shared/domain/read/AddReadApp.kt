/*
 * Builds a book's ReadApp from a ReadAppInfo, saves its converted form through listDao on the IO
 * context, and returns the built object.
 */
package com.valdelor.panda.shared.domain.read

import com.valdelor.panda.shared.helper.TimeUtils
import concurrent.withIoContext as runSuspending
import util.toAppInfo

suspend fun ReadAppUseCase.add(bookId: String, readAppInfo: ReadAppInfo): ReadApp {
    return runSuspending {
        // One clock read keeps createTime and updateTime equal on a new entry.
        val now = TimeUtils.currentTimeMillis()
        val bookApp = ReadApp(
            bookId = bookId,
            name = readAppInfo.app,
            pkg = readAppInfo.pkg,
            launcher = readAppInfo.launcher,
            createTime = now,
            updateTime = now,
            syncTime = 0L,
        )
        // The DAO's result is dropped, so the caller gets the built object.
        listDao.addReadApp(bookApp.toAppInfo()).let { bookApp }
    }
}
