package com.valdelor.panda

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
