package com.valdelor.panda

import com.valdelor.book.pkg.ui.reading.record.ReadingRecordActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 19: a long press on the Me tab (补录阅读时间) opens the record page for the book on the shelf; the user
 * makes it an untimed record, enters 25 minutes and saves; the book's 记录 tab then lists those 25 minutes.
 */
@RunWith(RobolectricTestRunner::class)
class ReadingRecordTest {

    @Test
    fun recordAddedByHandShowsInTheBooksRecords() {
        val main = BookSteps.addBookByHand("雪国之书")
        assertTrue("the Me tab answers a long press", ReadingSteps.longPress(main, "Me"))
        val record = AppHost.settle(main)
        assertEquals(ReadingRecordActivity::class.java, record.javaClass)
        assertTrue("the record page names the book: ${AppHost.texts(record)}", "雪国之书" in AppHost.texts(record))

        assertTrue(AppHost.press(record, "item_time_type"))
        assertTrue(AppHost.press(record, "item_duration"))
        assertTrue("the duration prompt shows: ${AppHost.texts(record)}", "阅读时长" in AppHost.texts(record))
        BookSteps.typeInPopup(record, "25")
        assertTrue(AppHost.tap(record, "OK"))
        assertTrue("the page shows 25 minutes: ${AppHost.texts(record)}", "00:25:00" in AppHost.texts(record))
        assertTrue(AppHost.press(record, "btn_save"))
        assertTrue("the record page closes once saved", BookSteps.waitFor { record.isFinishing })

        val records = ReadingSteps.recordsTab(main, "雪国之书", "阅读 25 分钟")
        assertTrue("the book's records list the 25 minutes: $records", "阅读 25 分钟" in records)
    }
}
