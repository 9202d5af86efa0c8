package com.valdelor.panda

import android.app.Activity
import android.app.AppOpsManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.database.sqlite.SQLiteDatabase
import android.os.Environment
import android.os.Looper
import android.provider.DocumentsContract
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import com.valdelor.panda.shared.viewmodel.sync.SyncViewModel
import org.junit.runner.RunWith
import androidx.test.platform.app.InstrumentationRegistry
import com.blankj.utilcode.util.ActivityUtils
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import logging.AppLogger
import java.io.File
import java.net.ServerSocket
import java.net.Socket
import java.time.Duration

/** Steps of the sync page (Me -> Sync): the method menu, its configuration page, the sync button. */
object SyncSteps {

    /** Me -> Sync, picks [method] in the 同步方式 menu and opens its 去配置 page. */
    fun configure(main: Activity, method: String) {
        check(AppHost.tap(main, "Me") && AppHost.tap(main, "Sync")) { "no sync page" }
        check(AppHost.tap(main, "同步方式") && AppHost.tapInWindows(method)) { "no $method in ${AppHost.windowTexts()}" }
        check(AppHost.tap(main, "去配置")) { "no configuration entry: ${AppHost.texts(main)}" }
    }

    /** Taps the sync button (the selected method's name under its status) and waits until the sync has ended. */
    fun sync(main: Activity, method: String) {
        check(AppHost.tapInWindows(method, 1)) { "no sync button: ${AppHost.texts(main)}" }
        val state = GlobalContext.get().get<SyncViewModel>().syncStateFlow
        BookSteps.waitFor(30) { !state.value.isSyncing }
    }

    /** Flips the switch or checkbox that follows the text [title] in its row, as a tap on it would. */
    fun toggle(main: Activity, title: String) {
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        val text = checkNotNull(AppHost.node(main, title)) { "no $title" }
        val siblings = text.parent!!.children
        siblings.drop(siblings.indexOfFirst { it.id == text.id } + 1).flatMap { all(it) }
            .first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        AppHost.idle()
    }

    /** The host's document picker answers the local backup's 尚未设置 with the folder [treeId] (volume:path). */
    fun pickFolder(main: Activity, treeId: String) {
        val picker = ComponentName("com.android.documentsui", "com.android.documentsui.picker.PickActivity")
        shadowOf(main.packageManager).addActivityIfNotPresent(picker)
        shadowOf(main.packageManager).addIntentFilterForActivity(picker, IntentFilter(Intent.ACTION_OPEN_DOCUMENT_TREE).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        check(AppHost.tap(main, "尚未设置"))
        val pick = shadowOf(main).nextStartedActivityForResult
        check(pick.intent.action == Intent.ACTION_OPEN_DOCUMENT_TREE) { pick.intent }
        val tree = DocumentsContract.buildTreeDocumentUri("com.android.externalstorage.documents", treeId)
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(tree))
    }

    /** The database backups under [dir]. */
    fun backups(dir: File): List<File> = dir.walk().filter { it.isFile && it.name.startsWith("PandaNote_") }.toList()

    /** Long-presses the book on the shelf and deletes it, as the shelf's selection bar does. */
    fun deleteFromShelf(main: Activity, name: String) {
        check(AppHost.tap(main, "Shelf") && ReadingSteps.longPress(main, "书籍封面") && AppHost.tap(main, "删除"))
        check(BookSteps.waitFor { name !in AppHost.texts(main) }) { "$name stays on the shelf" }
    }
}

/**
 * Job 35, local backup: a folder picked through the system's document picker, with the all-files permission
 * granted, holds the backup; a deleted book comes back from it; going to the background and a new start sync again.
 */
@RunWith(RobolectricTestRunner::class)
class SyncTest {

    @Test
    fun localBackupBringsADeletedBookBack() {
        AppHost.holdInfiniteAnimations()
        val main = BookSteps.addBookByHand("雪国之书")
        SyncSteps.configure(main, "本地备份")
        // The host's document picker answers with the folder PandaBackup on the shared storage.
        SyncSteps.pickFolder(main, "primary:PandaBackup")
        val folder = File(Environment.getExternalStorageDirectory(), "PandaBackup")
        assertTrue(BookSteps.waitFor { folder.path in AppHost.texts(main) })
        assertTrue(AppHost.tapBackArrow(main))
        // The host grants the all-files access that the sync asks for.
        ShadowEnvironment.addExternalDir("sdcard")
        val app = main.application
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ALLOWED)
        SyncSteps.sync(main, "本地备份")
        val backup = SyncSteps.backups(folder).single()
        // read from a copy: SQLite would leave its journal beside the backup
        val copy = backup.copyTo(File(main.cacheDir, backup.name), overwrite = true)
        SQLiteDatabase.openDatabase(copy.path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery("SELECT name FROM book", null).use { assertTrue("the backup holds the book", it.moveToFirst() && it.getString(0) == "雪国之书") }
        }

        assertTrue(AppHost.tapBackArrow(main))
        SyncSteps.deleteFromShelf(main, "雪国之书")
        assertTrue(AppHost.tap(main, "Me") && AppHost.tap(main, "Sync") && AppHost.tap(main, "从指定备份恢复"))
        assertTrue("the backups are listed: ${AppHost.windowTexts()}", BookSteps.waitFor { backup.name in AppHost.windowTexts() })
        assertTrue(AppHost.tapInWindows("恢复"))
        assertTrue("the restore ends: ${AppLogger.logFlow.value}", BookSteps.waitFor(30) { "\u6062\u590d\u6210\u529f" in AppLogger.logFlow.value })
        assertTrue(AppHost.tapBackArrow(main) && AppHost.tap(main, "Shelf"))
        assertTrue("the restored book stands on the shelf: ${AppHost.texts(main)}", BookSteps.waitFor { "雪国之书" in AppHost.texts(main) })

        // 启动同步 is on: going to the background syncs once more.
        val synced = SyncSteps.backups(folder).size
        // Home: every activity still started stops (the finished launcher too, which Robolectric keeps started).
        InstrumentationRegistry.getInstrumentation().run { ActivityUtils.getActivityList().forEach { callActivityOnPause(it); callActivityOnStop(it) } }
        assertTrue("a background sync adds a backup", BookSteps.waitFor { SyncSteps.backups(folder).size > synced })

        // ... and so does a new start of the app from the launcher, once that sync (and any earlier start's) has ended.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertTrue(BookSteps.waitFor(30) { !GlobalContext.get().get<SyncViewModel>().syncStateFlow.value.isSyncing })
        val started = SyncSteps.backups(folder).size
        AppHost.settle(AppHost.launch())
        assertTrue("a start syncs", BookSteps.waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); SyncSteps.backups(folder).size > started })
    }
}

/** Job 35, local backup: a folder picked on an SD card is its path under /storage, not on the shared storage. */
@RunWith(RobolectricTestRunner::class)
class SyncSdCardFolderTest {

    @Test
    fun aFolderOnAnSdCardIsItsPathUnderStorage() {
        AppHost.holdInfiniteAnimations()
        val main = AppHost.startAgreed()
        SyncSteps.configure(main, "本地备份")
        SyncSteps.pickFolder(main, "1234-ABCD:PandaBackup")
        assertTrue(AppHost.texts(main).toString(), BookSteps.waitFor { "/storage/1234-ABCD/PandaBackup" in AppHost.texts(main) })
    }
}
