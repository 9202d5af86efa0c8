/*
 * Finds the earliest year in the stored data by asking the book, note and read-record DAOs for
 * their minimum times and turning the smallest nonzero one into a year.
 */
package com.valdelor.book.pkg.domain.chart

import com.blankj.utilcode.util.LogUtils
import com.valdelor.book.pkg.data.db.dao.BookDao
import com.valdelor.book.pkg.data.db.dao.NoteDao
import com.valdelor.book.pkg.data.db.dao.ReadRecordDao
import com.valdelor.book.pkg.data.db.dao.TagDao
import com.valdelor.book.pkg.helper.TimeHelper
import javax.inject.Inject

class ChartUseCase @Inject constructor(
    private val mBookDao: BookDao,
    private val mNoteDao: NoteDao,
    private val mReadRecordDao: ReadRecordDao,
    private val mTagDao: TagDao,
) {

    /**
     * 最小年份判断
     * 从书籍、笔记、阅读记录中取非零时间，换算为年份
     */

    suspend fun getMinYear(): Int {
        val bookMinTime = mBookDao.getMinYear() ?: 0L
        val noteMinTime = mNoteDao.getMinYear() ?: 0L
        val recordMinTime = mReadRecordDao.getMinYear() ?: 0L
        // A read record's fuzzy date counts alongside its exact time, so either one can set the
        // earliest year.
        val fuzzyMinTime = mReadRecordDao.getMinFuzzyDate() ?: 0L
        val times = arrayListOf(bookMinTime, noteMinTime, recordMinTime, fuzzyMinTime)
        // Null results were mapped to 0 above, so this drops both absent values and any real zero
        // timestamps before the minimum is taken.
        times.removeAll { it == 0L }
        // The earliest remaining value sets the year; if
        // none remain, 0 is returned.
        return times.minOrNull()?.let { time ->
            val mineYear = TimeHelper.formatYear(time)
            LogUtils.i("times: $times time: $time mineYear: $mineYear")
            mineYear.toInt()
        } ?: 0
    }
}
