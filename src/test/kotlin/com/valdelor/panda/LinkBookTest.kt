package com.valdelor.panda

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.platform.app.InstrumentationRegistry
import com.valdelor.panda.shared.domain.book.usecase.BookUseCase
import com.valdelor.panda.shared.domain.chapter.ChapterUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.time.Duration

/** Steps of job 10: the book sites' stand-in (stubs/servers/sites) and a link's ways into the app. */
object LinkSteps {

    /** Starts the book sites' stand-in and points the app's page fetch at it; the app is started after this. */
    fun start(): StandIn = StandIn.start("sites", "sites.SiteServer").also { System.setProperty("book.pages.host", it.url) }

    /** The shelf's search with [link] pasted, searched online. */
    fun searchOnline(main: Activity, link: String) {
        check(AppHost.tap(main, "Shelf") && AppHost.tap(main, "Search"))
        BookSteps.type(main, link)
        BookSteps.imeAction(main)
        check(BookSteps.waitFor { BookSteps.tapLowestIconButton(main) })
    }

    /** A book page's [link] pasted into the search, its book [name] opened and saved; back on the main tabs. */
    fun addLinked(main: Activity, link: String, name: String) {
        LinkSteps.searchOnline(main, link)
        check(BookSteps.waitFor { name in AppHost.texts(main) } && AppHost.tap(main, name))
        check(BookSteps.waitFor { "书籍信息" in AppHost.texts(main) } && AppHost.tap(main, "保存"))
        BookSteps.waitFor { "书籍信息" !in AppHost.texts(main) }
        repeat(3) { if ("Shelf" !in AppHost.texts(main)) { (main as ComponentActivity).onBackPressedDispatcher.onBackPressed(); AppHost.idle() } }
    }

    /** The user leaves the app and comes back to it: the main screen pauses and resumes. */
    fun leaveAndReturn(main: Activity) {
        ReflectionHelpers.callInstanceMethod<Any>(Activity::class.java, main, "performPause")
        ReflectionHelpers.callInstanceMethod<Any>(Activity::class.java, main, "performResume",
            ClassParameter.from(Boolean::class.javaPrimitiveType, false), ClassParameter.from(String::class.java, "resume"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** Me -> Settings: switches on the clipboard's book-link detection (the switch in the row of its title), back to the tabs. */
    fun detectClipboardLinks(main: Activity) {
        check(AppHost.tap(main, "Me") && AppHost.tap(main, "Settings"))
        fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
        val row = AppHost.roots(main).flatMap { AppHost.composeRoots(it) }.flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
            .first { n -> n.children.any { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == "自动检测剪切板中的书籍链接" } }
        generateSequence(row) { it.parent }.flatMap { nodes(it) }.first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        AppHost.idle()
        (main as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        AppHost.idle()
    }

    fun chapters(bookId: String) = runBlocking { GlobalContext.get().get<ChapterUseCase>().getBookChapter(bookId) }.map { it.title }

    /** Waits for the link book's save to store its [count] chapters (it stores the book first; a loaded machine may still be saving). */
    fun awaitChapters(bookId: String, count: Int) = check(BookSteps.waitFor(60) { chapters(bookId).size == count }) { "the book's $count chapters are stored" }

    /** The stored id of [bookId]'s chapter [title]. */
    fun chapterId(bookId: String, title: String) = runBlocking { GlobalContext.get().get<ChapterUseCase>().getBookChapter(bookId) }.first { it.title == title }.id
}

/** Job 10: a book page's link, pasted into the search, found in the clipboard on return and shared to the app, adds its book; a link of no known site adds none. */
@RunWith(RobolectricTestRunner::class)
class LinkBookTest {

    private fun onShelf(main: Activity, name: String): Boolean {
        repeat(3) { if ("Shelf" !in AppHost.texts(main)) { (main as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed(); AppHost.idle() } }
        // as long as the chapters' wait: a loaded machine may still be saving; else the stored books and the screen are told
        return (AppHost.tap(main, "Shelf") && BookSteps.waitFor(60) { name in AppHost.texts(main) }).also { if (!it) System.err.println(
            "stored: ${runBlocking { GlobalContext.get().get<BookUseCase>().getAllBooks() }.map { it.name }}, shown: ${AppHost.texts(main)}") }
    }

    @Test
    fun linksAddTheirBooks() = ServerSteps.start().use { LinkSteps.start().use {
        val main = AppHost.startAgreed()
        // pasted into the search: the parsed book in the book-info page, saved with its chapters
        LinkSteps.searchOnline(main, "https://book.douban.com/subject/1001/")
        assertTrue(AppHost.texts(main).toString(), BookSteps.waitFor { "灯塔下的邮差" in AppHost.texts(main) })
        check(AppHost.tap(main, "灯塔下的邮差") && BookSteps.waitFor { "书籍信息" in AppHost.texts(main) })
        assertTrue(listOf("程秋白", "海岬出版社", "9787000010017", "豆瓣").all { it in AppHost.texts(main) })
        check(AppHost.tap(main, "保存"))
        assertTrue("the shelf shows it", onShelf(main, "灯塔下的邮差"))
        assertEquals(listOf("第一章 海岸线", "第二章 没有地址的信", "第三章 灯塔"), LinkSteps.chapters("db_1001"))

        // found in the clipboard when the user comes back to the app (the setting on)
        LinkSteps.detectClipboardLinks(main)
        main.getSystemService(ClipboardManager::class.java)!!.setPrimaryClip(ClipData.newPlainText("", "好书 https://www.jjwxc.net/onebook.php?novelid=2002"))
        LinkSteps.leaveAndReturn(main)
        assertTrue(AppHost.texts(main).toString(), BookSteps.waitFor { "云上灯火" in AppHost.texts(main) && "苏晚晴" in AppHost.texts(main) })
        check(AppHost.tap(main, "添加"))
        assertTrue("the shelf shows it", onShelf(main, "云上灯火"))
        assertEquals(listOf("云上来客", "点灯人", "灯火长明"), LinkSteps.chapters("jj_2002"))

        // shared to the app by another app
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main,
            Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "https://book.douban.com/subject/1002/"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(AppHost.texts(main).toString(), BookSteps.waitFor { "北方的渡口" in AppHost.texts(main) })
        check(AppHost.tap(main, "添加"))
        assertTrue("the shelf shows it", onShelf(main, "北方的渡口"))
        assertEquals(listOf("上篇 冰封", "下篇 开河"), LinkSteps.chapters("db_1002"))

        // a link of no site that a parser knows is no book: the search finds nothing for it online
        LinkSteps.searchOnline(main, "https://books.example.org/book/1001/")
        assertTrue(AppHost.texts(main).toString(), BookSteps.waitFor { "Nothing found" in AppHost.texts(main) })
    } }
}
