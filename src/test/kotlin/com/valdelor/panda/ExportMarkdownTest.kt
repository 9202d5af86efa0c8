package com.valdelor.panda

import android.app.Activity
import com.valdelor.book.pkg.ui.tag.selector.TagSelectorActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 34, Markdown: a book with an imported note and a reading record; Me -> Export -> the Markdown page, filter by
 * book, the book picked in the app's selector, 导出: the Markdown file sent to another app holds the book, its
 * note, thought and record.
 */
@RunWith(RobolectricTestRunner::class)
class ExportMarkdownTest {

    @Test
    fun notesAndRecordsOfAPickedBookAreExportedAsMarkdown() {
        val main = BookSteps.addBookByHand("雪国之书")
        NoteSteps.importPastedNote(main, "雪国之书", "第一条笔记", "我的想法")
        check(ReadingSteps.longPress(main, "Me"))
        val record = AppHost.settle(main)
        check(AppHost.press(record, "item_time_type") && AppHost.press(record, "item_duration"))
        BookSteps.typeInPopup(record, "25")
        check(AppHost.tap(record, "OK") && AppHost.press(record, "btn_save"))

        assertTrue(AppHost.tap(main, "Me") && AppHost.tap(main, "Export"))
        val export = AppHost.settle(main)
        assertTrue(AppHost.tap(export, "Export book note as markdown"))
        assertTrue(AppHost.press(export, "item_export_filter_book"))
        assertTrue(AppHost.press(export, "tv_add_book_or_tag"))
        val started = shadowOf(export).nextStartedActivityForResult
        val selector = Robolectric.buildActivity(Class.forName(started.intent.component!!.className).asSubclass(Activity::class.java), started.intent).setup().get()
        AppHost.idle()
        assertTrue("the selector lists the book: ${AppHost.texts(selector)}", "雪国之书" in AppHost.texts(selector))
        assertTrue(AppHost.press(selector, "card") && AppHost.press(selector, "tv_complete"))
        shadowOf(export).receiveResult(started.intent, shadowOf(selector).resultCode, shadowOf(selector).resultIntent)
        AppHost.idle()
        assertTrue("the picked book is listed: ${AppHost.texts(export)}", BookSteps.waitFor { "雪国之书" in AppHost.texts(export) })

        assertTrue(AppHost.press(export, "tv_export"))
        val markdown = ShareSteps.sentText(export)
        assertTrue(markdown, listOf("# 雪国之书", "第一条笔记", "> 我的想法", "## 阅读记录", "25").all { it in markdown })
    }
}

/**
 * Job 34 by tag: of two imported notes of a book one is tagged 冬天 on the book's page; the Markdown page's tag filter
 * with 冬天 picked in the app's tag selector exports the tagged note with its thought and tag, not the other note.
 */
@RunWith(RobolectricTestRunner::class)
class ExportMarkdownTagTest {

    @Test
    fun notesOfAPickedTagAreExportedAsMarkdown() {
        AppHost.holdInfiniteAnimations()
        val main = BookSteps.addBookByHand("雪国之书")
        NoteSteps.importPastedNote(main, "雪国之书", "第一条笔记", "我的想法")
        NoteSteps.importPastedNote(main, "雪国之书", "第二条笔记", "别的想法")
        val detail = DetailSteps.openFromShelf(main, "雪国之书")
        NoteOrganiseTest.select(detail, "第一条笔记", action = "标签")
        check(AppHost.press(detail, "tv_tag"))
        TagSteps.createInSelector(detail, "冬天")
        check(AppHost.press(detail, "btn_confirm"))
        detail.finish(); AppHost.idle()

        assertTrue(AppHost.tap(main, "Me") && AppHost.tap(main, "Export"))
        val export = AppHost.settle(main)
        assertTrue(AppHost.tap(export, "Export book note as markdown"))
        assertTrue(AppHost.press(export, "item_export_filter_tag") && AppHost.press(export, "tv_add_book_or_tag"))
        val started = shadowOf(export).nextStartedActivityForResult
        val selector = Robolectric.buildActivity(TagSelectorActivity::class.java, started.intent).setup().get()
        AppHost.idle()
        assertTrue("the selector lists the tag: ${AppHost.texts(selector)}", BookSteps.waitFor { "冬天" in AppHost.texts(selector) })
        assertTrue(AppHost.tap(selector, "冬天") && AppHost.press(selector, "tv_complete"))
        shadowOf(export).receiveResult(started.intent, shadowOf(selector).resultCode, shadowOf(selector).resultIntent)
        AppHost.idle()
        assertTrue("the picked tag is listed: ${AppHost.texts(export)}", BookSteps.waitFor { "#冬天" in AppHost.texts(export) })

        assertTrue(AppHost.press(export, "tv_export"))
        val markdown = ShareSteps.sentText(export)
        assertTrue(markdown, listOf("# 雪国之书", "第一条笔记", "> 我的想法", "标签: #冬天\n").all { it in markdown })
        assertTrue(markdown, "第二条笔记" !in markdown)
    }
}
