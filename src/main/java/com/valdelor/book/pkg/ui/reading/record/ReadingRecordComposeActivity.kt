/*
 * A Compose-hosted version of the reading-record screen. It reports READING_RECORD as its current
 * page and feeds the same book and timer keys as ReadingRecordActivity into a
 * ReadingRecordViewModel.
 */
package com.valdelor.book.pkg.ui.reading.record

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.valdelor.book.pkg.base.BaseComposeRootActivity
import com.valdelor.book.pkg.compose.router.AppPages
import com.valdelor.panda.shared.viewmodel.reading.ReadingRecordViewModel
import kotlin.LazyThreadSafetyMode

class ReadingRecordComposeActivity : BaseComposeRootActivity() {

    /**
     * NONE skips locking, which relies on the view model being first read from a single thread.
     * The provider returns the instance scoped to this activity.
     */
    private val vm by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[ReadingRecordViewModel::class.java]
    }

    override fun getCurrentPage(): AppPages {
        return AppPages.READING_RECORD;
    }

    override fun checkArguments(savedInstanceState: Bundle?, persistentState: Bundle?): Boolean {
        // init args
        val bookId = savedInstanceState?.getString("book_id", "")
        val startTime = savedInstanceState?.getLong("start_time", 0)
        val endTime = savedInstanceState?.getLong("end_time", 0)
        val duration = savedInstanceState?.getLong("duration", 0)
        val draft = savedInstanceState?.getString("draft", "")
        // Returns true even when the bundle is null and every argument passed is null.
        vm.applyRecordState(bookId, startTime, endTime, duration, draft)
        return true
    }

    companion object

}
