package com.valdelor.panda

import android.app.Activity
import com.valdelor.panda.shared.domain.user.User
import com.valdelor.panda.shared.sync.SyncType
import com.valdelor.panda.shared.viewmodel.single.AppConfigViewModel
import com.valdelor.panda.shared.viewmodel.sync.SyncViewModel
import logging.AppLogger
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import java.io.File

/** The steps every drive shares: the stand-in of stubs/servers/drives, and a restore read back on the shelf. */
object DriveSteps {

    /** Starts the drives' stand-in, keeping its files under target/[name], with [hosts] pointed at it. */
    fun start(name: String, vararg hosts: String): Pair<StandIn, File> {
        val data = File("target/$name").apply { deleteRecursively(); mkdirs() }
        val drives = StandIn.start("drives", "drives.Drives", data.absolutePath)
        hosts.forEach { System.setProperty(it, drives.url) }
        return drives to data
    }

    /** The signed-in user is a member (stored by the test alone: the app's billing never pays). */
    fun member() {
        GlobalContext.get().get<AppConfigViewModel>().userFlow.value = User(id = 1, accessToken = "token", vipExpireAt = -1L)
    }

    /** Taps the sync button of [method] and waits until its backup (the first in the drive's folder [dir]) stands there. */
    fun sync(main: Activity, method: String, dir: File): File {
        SyncSteps.sync(main, method)
        val sync = GlobalContext.get().get<SyncViewModel>().syncStateFlow
        assertTrue("the backup is uploaded: ${AppLogger.logFlow.value}", BookSteps.waitFor(30) { SyncSteps.backups(dir).isNotEmpty() && !sync.value.isSyncing })
        // a fresh drive's first sync ends without error: the page shows its time
        assertTrue("the sync ends without error: ${AppLogger.logFlow.value}", BookSteps.waitFor { "尚未同步" !in AppHost.texts(main) })
        return SyncSteps.backups(dir).minBy { it.name }
    }

    /** Deletes the book from the shelf, restores [backup] through 从指定备份恢复 and sees the book back on the shelf. */
    fun restore(main: Activity, backup: File, book: String) {
        SyncSteps.deleteFromShelf(main, book)
        assertTrue(AppHost.tap(main, "Me") && AppHost.tap(main, "Sync") && AppHost.tap(main, "从指定备份恢复"))
        assertTrue("the drive lists the backup: ${AppHost.windowTexts()}", BookSteps.waitFor { backup.name in AppHost.windowTexts() })
        assertTrue(AppHost.tapInWindows("恢复"))
        assertTrue("the restore ends: ${AppLogger.logFlow.value}", BookSteps.waitFor(30) { "\u6062\u590d\u6210\u529f" in AppLogger.logFlow.value })
        assertTrue(AppHost.tapBackArrow(main) && AppHost.tap(main, "Shelf"))
        assertTrue("the restored book stands on the shelf: ${AppHost.texts(main)}", BookSteps.waitFor { book in AppHost.texts(main) })
    }
}

/**
 * Job 35 on the cloud drives, against the drives' stand-in (stubs/servers/drives, its own program on 127.0.0.1):
 * the drive picked on the sync page and signed in on its page, a sync uploads the backup into the drive's folder,
 * and a deleted book comes back from the backup chosen among the drive's files.
 */
@RunWith(RobolectricTestRunner::class)
class DriveSyncTest {

    @Test
    fun baiduNetdiskBacksUpAndRestores() {
        AppHost.holdInfiniteAnimations()
        val (drives, data) = DriveSteps.start("drive-sync-baidu", "baidu.oauth.host", "baidu.pan.host", "baidu.pcs.host")
        drives.use {
            val main = BookSteps.addBookByHand("雪国之书")
            DriveSteps.member()
            SyncSteps.configure(main, "百度网盘")
            // the sign-in row opens the authorisation page; the code it shows is pasted into the app's prompt
            assertTrue(AppHost.tap(main, "授权"))
            BookSteps.typeInPopup(main, "code-from-the-page")
            assertTrue(AppHost.tap(main, "OK") || AppHost.tap(main, "确定"))
            val sync = GlobalContext.get().get<SyncViewModel>()
            assertTrue("signed in: ${AppHost.texts(main)}", BookSteps.waitFor { sync.configState.value.isAuthorized(SyncType.BAIDU_PAN) })
            assertTrue(AppHost.tapBackArrow(main))
            val backup = DriveSteps.sync(main, "百度网盘", File(data, "baidu"))
            assertTrue(AppHost.tapBackArrow(main))
            DriveSteps.restore(main, backup, "雪国之书")
        }
    }

}

/** Job 35 on Quark: the web login's cookie saved on the drive's page, then the same sync and restore. */
@RunWith(RobolectricTestRunner::class)
class QuarkSyncTest {

    @Test
    fun quarkBacksUpAndRestores() {
        AppHost.holdInfiniteAnimations()
        val (drives, data) = DriveSteps.start("drive-sync-quark", "quark.pan.host", "quark.drive.host", "quark.upload.host")
        drives.use {
            val main = BookSteps.addBookByHand("雪国之书")
            SyncSteps.configure(main, "夸克网盘")
            // 网页登录 opens the drive's login page; the host's part: the sign-in sets the drive's login cookies in the
            // WebView, and the signed-in site loads its page there to the end
            assertTrue(AppHost.tap(main, "网页登录获取 Cookie"))
            listOf("__puus=panda", "__pus=bamboo").forEach { android.webkit.CookieManager.getInstance().setCookie("https://pan.quark.cn/", it) }
            fun webViews(v: android.view.View): List<android.webkit.WebView> = if (v is android.webkit.WebView) listOf(v)
                else if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { webViews(v.getChildAt(it)) } else emptyList()
            val web = AppHost.roots(main).flatMap { webViews(it) }.single()
            org.robolectric.Shadows.shadowOf(web).performSuccessfulPageLoadClientCallbacks()
            web.loadUrl("https://pan.quark.cn/", emptyMap())
            AppHost.idle()
            // the login page hands the cookie back: the drive's page fills its field with it and saves it
            val sync = GlobalContext.get().get<SyncViewModel>()
            assertTrue("the field holds the cookie: ${AppHost.texts(main)}", BookSteps.waitFor { AppHost.texts(main).any { "__puus=panda" in it && "__pus=bamboo" in it } })
            assertTrue("signed in: ${sync.configState.value.quarkConfig}", sync.configState.value.quarkConfig?.cookie.orEmpty().split("; ").toSet() == setOf("__puus=panda", "__pus=bamboo"))
            assertTrue(AppHost.tapBackArrow(main))
            val backup = DriveSteps.sync(main, "夸克网盘", File(data, "quark"))
            assertTrue(AppHost.tapBackArrow(main))
            DriveSteps.restore(main, backup, "雪国之书")
            // 清除配置, confirmed, removes the stored cookie (the configured drive's row now reads 独立配置)
            assertTrue(AppHost.tap(main, "Me") && AppHost.tap(main, "Sync") && AppHost.tap(main, "独立配置"))
            assertTrue(AppHost.tap(main, "清除配置") && AppHost.tap(main, "清除"))
            assertTrue("signed out: ${sync.configState.value.quarkConfig}", sync.configState.value.quarkConfig == null && !sync.configState.value.isAuthorized(SyncType.QUARK))
            assertTrue("the field is empty: ${AppHost.texts(main)}", AppHost.texts(main).none { "__puus" in it })
        }
    }
}

/** Job 35 on Aliyun Drive: the drive's page asks the open SDK for the authorization, then the same sync and restore. */
@RunWith(RobolectricTestRunner::class)
class AliyunDriveSyncTest {

    @Test
    fun aliyunDriveBacksUpAndRestores() {
        AppHost.holdInfiniteAnimations()
        val (drives, data) = DriveSteps.start("drive-sync-aliyun", "adrive.api.host")
        drives.use {
            val main = BookSteps.addBookByHand("雪国之书")
            SyncSteps.configure(main, "阿里云盘")
            SyncSteps.toggle(main, "去授权")
            val sync = GlobalContext.get().get<SyncViewModel>()
            assertTrue("signed in: ${AppHost.texts(main)}", BookSteps.waitFor { sync.configState.value.isAuthorized(SyncType.A_DRIVE) })
            assertTrue(AppHost.tapBackArrow(main))
            val backup = DriveSteps.sync(main, "阿里云盘", File(data, "aliyun"))
            assertTrue(AppHost.tapBackArrow(main))
            DriveSteps.restore(main, backup, "雪国之书")
        }
    }
}
