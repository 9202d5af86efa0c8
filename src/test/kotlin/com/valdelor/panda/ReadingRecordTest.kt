package com.valdelor.panda

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 19: a long press on the Me tab (补录阅读时间) opens the record page for the book on the shelf; the user
 * makes it an untimed record, enters 25 minutes and saves (WidgetSteps.addRecord); the book's 记录 tab then lists
 * those 25 minutes.
 */
@RunWith(RobolectricTestRunner::class)
class ReadingRecordTest {

    @Test
    fun recordAddedByHandShowsInTheBooksRecords() {
        val main = BookSteps.addBookByHand("雪国之书")
        WidgetSteps.addRecord(main, "25")

        val records = ReadingSteps.recordsTab(main, "雪国之书", "阅读 25 分钟")
        assertTrue("the book's records list the 25 minutes: $records", "阅读 25 分钟" in records)
    }
}

/** Job 19, the edit: a record of the book's 记录 tab opened in the record editor and saved again. */
@RunWith(RobolectricTestRunner::class)
class RecordEditTest {

    /** A tap on the record's card in the book's 记录 tab, then Edit, opens the record editor on it; saving keeps one record. */
    @Test
    fun recordIsEditedFromTheBooksRecords() {
        AppHost.holdInfiniteAnimations()
        val main = BookSteps.addBookByHand("雪国之书")
        WidgetSteps.addRecord(main, "25")
        val detail = DetailSteps.openFromShelf(main, "雪国之书")
        check(AppHost.tap(detail, "记录") && BookSteps.waitFor { "阅读 25 分钟" in AppHost.texts(detail) })
        assertTrue(AppHost.tap(detail, "阅读 25 分钟") && AppHost.tapInWindows("Edit"))
        val edit = AppHost.settle(detail)
        val shown = AppHost.texts(edit)
        assertTrue("the editor shows the book and its 25 minutes: $shown", "雪国之书" in shown && shown.any { "25" in it })
        assertTrue(AppHost.press(edit, "btn_save"))
        assertTrue("the editor closes once saved", BookSteps.waitFor { edit.isFinishing })

        val records = ReadingSteps.recordsTab(main, "雪国之书", "阅读 25 分钟")
        assertEquals("the record is saved in place: $records", 1, records.count { it == "阅读 25 分钟" })
    }
}
