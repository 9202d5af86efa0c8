package com.valdelor.panda

import android.content.Intent
import com.valdelor.book.pkg.ui.notedetail.NoteDetailComposeActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Job 20, the chapter: a note of a book added from its Douban link is given one of the book's chapters on the note
 * page's chapter row; the stored note holds that chapter, and the reopened note shows its title.
 */
@RunWith(RobolectricTestRunner::class)
class NoteChapterTest {

    @Test
    fun noteIsGivenAChapterOfItsBook() = ServerSteps.start().use { LinkSteps.start().use {
        AppHost.holdInfiniteAnimations()
        val main = AppHost.startAgreed()
        LinkSteps.addLinked(main, "https://book.douban.com/subject/1001/", "灯塔下的邮差")
        LinkSteps.awaitChapters("db_1001", 3)

        val page = NoteWriteSteps.newNote(main)
        NoteWriteSteps.fill(page, "点击输入书简", "灯塔的光扫过海面")
        assertTrue(AppHost.tap(page, "选择章节"))
        assertTrue("the chapter sheet: ${AppHost.windowTexts()}", BookSteps.waitFor { "第二章 没有地址的信" in AppHost.windowTexts() })
        assertTrue(AppHost.tapInWindows("第二章 没有地址的信"))
        val chapter = LinkSteps.chapterId("db_1001", "第二章 没有地址的信")
        assertTrue("the note is stored with the chapter", BookSteps.waitFor { NoteWriteSteps.notes.singleOrNull()?.note?.chapterUid == chapter })
        page.finish(); AppHost.idle()

        val intent = Intent(main, NoteDetailComposeActivity::class.java).putExtra("note_id", NoteWriteSteps.notes.single().note.id)
        val note = Robolectric.buildActivity(NoteDetailComposeActivity::class.java, intent).setup().get().also { AppHost.idle() }
        assertTrue("the reopened note shows its chapter: ${AppHost.texts(note)}", BookSteps.waitFor {
            AppHost.texts(note).containsAll(listOf("灯塔的光扫过海面", "第二章 没有地址的信"))
        })
    } }
}
