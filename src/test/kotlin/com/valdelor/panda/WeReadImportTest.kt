package com.valdelor.panda

import android.app.Activity
import android.webkit.CookieManager
import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.valdelor.panda.shared.data.db.dao.BookDao
import com.valdelor.panda.shared.data.db.dao.NoteDao
import com.valdelor.panda.shared.data.db.dao.ReadRecordDao
import com.valdelor.panda.shared.data.db.dao.ReviewDao
import com.valdelor.panda.shared.domain.note.NoteUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** Steps of job 24: the WeChat Read stand-in (stubs/servers/weread) started beside the app, and its pages. */
object WeReadSteps {

    /** Starts the stand-in and points the web API and the agent gateway at it; the app is started after this. */
    fun start(): StandIn = StandIn.start("weread", "wereadserver.WeReadServer").also {
        System.setProperty("weread.web.host", it.url)
        System.setProperty("weread.gateway.host", it.url)
    }

    /** Me -> Import book note -> the import way named [way]. */
    fun openImport(main: Activity, way: String) {
        check(AppHost.tap(main, "Me") && AppHost.tap(main, "Import book note") && AppHost.tap(main, way)) { AppHost.texts(main) }
    }

    /** The web sign-in: 微信读书 opens its page; the host's part sets the login cookies in the WebView (the page
     *  checks them every 3 s), then 下一步 lists the shelf's three books. */
    fun signInOnWeb(main: Activity) {
        openImport(main, "微信读书")
        listOf("wr_skey=k9", "wr_vid=58201", "wr_rt=r7").forEach { CookieManager.getInstance().setCookie("https://calvaza.qq.com", it) }
        check(BookSteps.waitFor { generateSequence(AppHost.node(main, "下一步")) { it.parent }.any { SemanticsProperties.Disabled !in it.config && it.config.getOrNull(SemanticsActions.OnClick) != null } })
        check(AppHost.tap(main, "下一步") && BookSteps.waitFor { "导入(3)" in AppHost.texts(main) }) { AppHost.texts(main) }
    }

    /** Taps the checkbox in the row that shows [text]: the toggle beside it. */
    fun toggleRow(main: Activity, text: String) {
        val at = AppHost.node(main, text)!!.boundsInRoot.center.y
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        val box = AppHost.roots(main).flatMap { AppHost.composeRoots(it) }.flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
            .filter { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
            .minBy { kotlin.math.abs(it.boundsInRoot.center.y - at) }
        box.config[SemanticsActions.OnClick].action!!.invoke()
        AppHost.idle()
    }

    /** The agent-key page: 配置 -> types [key] into the dialog -> 保存, then 测试: the gateway's verdict appears. */
    fun saveAndTestKey(main: Activity, key: String, verdict: String) {
        check(AppHost.tap(main, "配置 CalvaZa API Key")) { AppHost.texts(main) }
        BookSteps.type(main, key)
        check(AppHost.tap(main, "保存") && AppHost.tap(main, "测试 CalvaZa API Key")) { AppHost.texts(main) }
        check(BookSteps.waitFor { verdict in AppHost.texts(main) }) { AppHost.texts(main) }
    }

    /** Taps [button] of the agent-key page, then 导入 on the list it opens; returns once the import is done. */
    fun importFromList(main: Activity, button: String) {
        check(AppHost.tap(main, button)) { AppHost.texts(main) }
        check(BookSteps.waitFor { "导入" in AppHost.texts(main) && "灯塔守夜人" in AppHost.texts(main) }) { AppHost.texts(main) }
        check(AppHost.tap(main, "导入")) { AppHost.texts(main) }
        check(BookSteps.waitFor { "导入完成" in AppHost.texts(main) }) { AppHost.texts(main) }
        check(AppHost.tap(main, "确定"))
        back(main)
    }

    fun back(main: Activity) {
        (main as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        AppHost.idle()
    }

    inline fun <reified T : Any> dao(): T = GlobalContext.get().get()
}

/**
 * Job 24: the user's WeChat Read shelf (the stand-in's made-up shelf.json) is imported three ways: through the web
 * sign-in, through the agent key, and one book from its detail page (WeReadBookPageTest, below).
 */
@RunWith(RobolectricTestRunner::class)
class WeReadImportTest {

    @Test
    fun webSignInThenAgentKeyImportTheShelfAndNotes() = WeReadSteps.start().use {
        val main = AppHost.startAgreed()
        WeReadSteps.signInOnWeb(main)
        WeReadSteps.toggleRow(main, "雨季花园")
        check(AppHost.tap(main, "导入(2)")) { AppHost.texts(main) }
        val notes = WeReadSteps.dao<NoteDao>()
        check(BookSteps.waitFor { runBlocking { notes.getAllNoteIds() }.size >= 5 }) { AppHost.texts(main) }
        val books = runBlocking { WeReadSteps.dao<BookDao>().loadAll() }.map { it.name }.sorted()
        assertEquals(listOf("灯塔守夜人", "纸上山河"), books)
        val shown = runBlocking { WeReadSteps.dao<NoteUseCase>().getAllNotes() }.map { it.note.note to it.note.thought }.toSet()
        assertEquals(setOf("每一盏灯都在等一条船。" to "守夜的人其实也在被守着。", "雾来的时候，钟声比灯更远。" to "", "灯光照不到的地方，潮水自己认得路。" to "",
            "地图比土地更早老去。" to "画下来的路也会改道。", "每一条等高线都是一次攀登。" to ""), shown)
        val reviews = runBlocking { WeReadSteps.dao<ReviewDao>().getAllReviews() }.map { it.review }
        assertEquals(listOf("安静的一本书，读完想去海边。"), reviews)
        val minutes = runBlocking { WeReadSteps.dao<ReadRecordDao>().getAllReadRecords() }.map { it.duration }.sorted()
        assertEquals(listOf(1800L, 2400L, 3600L), minutes)
        // The agent key: back on the import page; a wrong key is refused, the right one searches, syncs the shelf
        // (the one book not yet on it is chosen) and imports the notes.
        repeat(3) { if ("API Key" !in AppHost.texts(main)) AppHost.tapBackArrow(main) }
        check(AppHost.tap(main, "API Key")) { AppHost.texts(main) }
        WeReadSteps.saveAndTestKey(main, "not-my-key", "API Key 测试失败：API Key 无效")
        WeReadSteps.saveAndTestKey(main, "skill-key-5d2c9e", "API Key 测试成功")
        WeReadSteps.importFromList(main, "同步书架")
        val synced = runBlocking { WeReadSteps.dao<BookDao>().loadAll() }.associate { it.name to it.currentProgress }
        assertEquals(setOf("灯塔守夜人", "纸上山河", "雨季花园"), synced.keys)
        assertEquals(15, synced["雨季花园"])
        WeReadSteps.importFromList(main, "导入微信读书划线笔记")
        val notesNow = runBlocking { WeReadSteps.dao<NoteUseCase>().getAllNotes() }.map { it.note.note }
        // the new book's highlight joins the five notes that the web import brought, none of them twice
        assertEquals(shown.map { it.first }.toSet() + "雨把花园洗成了另一座花园。", notesNow.toSet())
        assertEquals(6, notesNow.size)
    }
}

/** Job 24, one book: the shelf synced through the agent key brings its books without notes; a book's detail page
 *  imports that book's highlights through its "微信读书 Skill" section. */
@RunWith(RobolectricTestRunner::class)
class WeReadBookPageTest {

    @Test
    fun bookPageImportsTheBooksNotes() = WeReadSteps.start().use {
        val main = AppHost.startAgreed()
        WeReadSteps.openImport(main, "API Key")
        WeReadSteps.saveAndTestKey(main, "skill-key-5d2c9e", "API Key 测试成功")
        WeReadSteps.importFromList(main, "同步书架")
        val notes = WeReadSteps.dao<NoteDao>()
        assertEquals(0, runBlocking { notes.getAllNoteIds() }.size)
        repeat(3) { if ("Shelf" !in AppHost.texts(main)) WeReadSteps.back(main) }
        check(AppHost.tap(main, "Shelf") && BookSteps.waitFor { "灯塔守夜人" in AppHost.texts(main) }) { AppHost.texts(main) }
        check(AppHost.tap(main, "灯塔守夜人"))
        val detail = AppHost.settle(main)
        check(BookSteps.waitFor { "微信读书 Skill" in AppHost.texts(detail) }) { AppHost.texts(detail) }
        check(AppHost.tap(detail, "导入微信读书划线笔记"))
        check(BookSteps.waitFor { runBlocking { notes.getAllNoteIds() }.size == 3 }) { AppHost.texts(detail) }
        val texts = runBlocking { WeReadSteps.dao<NoteUseCase>().getAllNotes() }.map { it.note.note }.toSet()
        assertEquals(setOf("每一盏灯都在等一条船。", "雾来的时候，钟声比灯更远。", "灯光照不到的地方，潮水自己认得路。"), texts)
    }
}

/** Job 24: the web import of the chosen books ends with a toast that says so. */
@RunWith(RobolectricTestRunner::class)
class WeReadImportDoneToastTest {

    @Test
    fun webImportSaysItIsDone() = WeReadSteps.start().use {
        val main = AppHost.startAgreed()
        WeReadSteps.signInOnWeb(main)
        check(AppHost.tap(main, "导入(3)")) { AppHost.texts(main) }
        // the toast follows the loading popup's 100 ms fade: the host's clock moves on while it waits; the app's
        // toasts carry their text in their own view
        val looper = org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper())
        val toast = { org.robolectric.shadows.ShadowToast.getLatestToast()?.view?.let { v -> (v as? android.widget.TextView)?.text ?: v.findViewById<android.widget.TextView>(android.R.id.message)?.text }?.toString() }
        check(BookSteps.waitFor { looper.idleFor(java.time.Duration.ofMillis(100)); toast() == "导入成功" }) { "toast: ${toast()}" }
    }
}
