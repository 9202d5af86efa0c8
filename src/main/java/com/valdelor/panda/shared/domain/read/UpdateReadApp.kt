/*
 * Converts a changed ReadApp and writes it through listDao on the IO context.
 */
package com.valdelor.panda.shared.domain.read

import concurrent.withIoContext as runSuspending
import util.toAppInfo

suspend fun ReadAppUseCase.update(readApp: ReadApp){
    runSuspending {
        listDao.updateReadApp(readApp.toAppInfo())
    }
}
