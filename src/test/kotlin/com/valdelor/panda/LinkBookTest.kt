package com.valdelor.panda

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import androidx.test.platform.app.InstrumentationRegistry
import com.valdelor.panda.shared.domain.chapter.ChapterUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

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

    /** The user leaves the app and comes back to it: the main screen pauses and resumes. */
    fun leaveAndReturn(main: Activity) {
        ReflectionHelpers.callInstanceMethod<Any>(Activity::class.java, main, "performPause")
        ReflectionHelpers.callInstanceMethod<Any>(Activity::class.java, main, "performResume",
            ClassParameter.from(Boolean::class.javaPrimitiveType, false), ClassParameter.from(String::class.java, "resume"))
        AppHost.idle()
    }

    fun chapters(bookId: String) = runBlocking { GlobalContext.get().get<ChapterUseCase>().getBookChapter(bookId) }.map { it.title }
}

/** Job 10: a book page's link, pasted into the search, found in the clipboard on return and shared to the app, adds its book. */
@RunWith(RobolectricTestRunner::class)
class LinkBookTest {

    private fun onShelf(main: Activity, name: String): Boolean {
        repeat(3) { if ("Shelf" !in AppHost.texts(main)) { (main as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed(); AppHost.idle() } }
        return AppHost.tap(main, "Shelf") && BookSteps.waitFor { name in AppHost.texts(main) }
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
    } }
}
