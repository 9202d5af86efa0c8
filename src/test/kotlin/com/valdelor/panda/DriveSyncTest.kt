package com.valdelor.panda

import com.valdelor.book.pkg.ui.sync.SyncConfigViewModel
import com.valdelor.panda.shared.sync.SyncType
import com.valdelor.panda.shared.viewmodel.sync.SyncViewModel
import logging.AppLogger
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * Job 35 on Baidu Netdisk, against the drives' stand-in (stubs/servers/drives, its own program on 127.0.0.1): the
 * authorisation code is exchanged by the app's sign-in code, a sync uploads the backup into the drive's folder, a
 * deleted book comes back from the backup chosen among the drive's files.
 */
@RunWith(RobolectricTestRunner::class)
class DriveSyncTest {

    @Test
    fun baiduNetdiskBacksUpAndRestores() {
        AppHost.holdInfiniteAnimations()
        val data = File("target/drive-sync-test").apply { deleteRecursively(); mkdirs() }
        StandIn.start("drives", "drives.Drives", data.absolutePath).use { drives ->
            listOf("baidu.oauth.host", "baidu.pan.host", "baidu.pcs.host").forEach { System.setProperty(it, drives.url) }
            val main = BookSteps.addBookByHand("雪国之书")
            val sync = GlobalContext.get().get<SyncViewModel>()
            // the code that the authorisation page shows, pasted into the app's prompt
            GlobalContext.get().get<SyncConfigViewModel>().handleBaiduAuthCode("code-from-the-page")
            assertTrue("signed in", BookSteps.waitFor { sync.configState.value.isAuthorized(SyncType.BAIDU_PAN) })

            sync.startSync(SyncType.BAIDU_PAN, false)
            assertTrue("the backup is uploaded: ${AppLogger.logFlow.value}", BookSteps.waitFor(30) { SyncSteps.backups(File(data, "baidu")).isNotEmpty() && !sync.syncStateFlow.value.isSyncing })
            val backup = SyncSteps.backups(File(data, "baidu")).single()

            SyncSteps.deleteFromShelf(main, "雪国之书")
            sync.listBackupFiles(SyncType.BAIDU_PAN)
            assertTrue("the drive lists the backup", BookSteps.waitFor { sync.filesFlow.value.files.any { it.name == backup.name } })
            sync.restoreFromFile(sync.filesFlow.value.files.first { it.name == backup.name }, SyncType.BAIDU_PAN)
            assertTrue("the restore ends: ${AppLogger.logFlow.value}", BookSteps.waitFor(30) { "\u6062\u590d\u6210\u529f" in AppLogger.logFlow.value })
            val books = GlobalContext.get().get<com.valdelor.panda.shared.base.app.AppBookViewModel>().books
            assertTrue("the restored book is back: ${books.value.map { it.name }}", BookSteps.waitFor { books.value.any { it.name == "雪国之书" } })
            assertTrue(AppHost.tap(main, "Me") && AppHost.tap(main, "Shelf"))
            assertTrue("the restored book stands on the shelf: ${AppHost.texts(main)}", BookSteps.waitFor { "雪国之书" in AppHost.texts(main) })
        }
    }
}
