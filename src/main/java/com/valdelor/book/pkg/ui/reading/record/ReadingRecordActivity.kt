/*
 * Starts the screen that saves a reading session for a book, optionally with timer data. launch
 * dismisses the floating timer and packs the book id into a bundle. When a TimerInfo is given, it
 * also adds the start time, end time, duration and draft, then starts the activity. checkArguments
 * unpacks the same keys and passes them to the view model in one call.
 */
package com.valdelor.book.pkg.ui.reading.record

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ActivityUtils
import com.valdelor.book.pkg.databinding.ActivityReadingRecordBinding
import com.valdelor.panda.shared.viewmodel.reading.ReadingRecordViewModel
import com.valdelor.panda.shared.viewmodel.single.AppReadingViewModel.TimerInfo
import dagger.hilt.android.AndroidEntryPoint
import app.misc.TimerFloatManager
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.viewmodel.ext.android.viewModel

@AndroidEntryPoint(com.valdelor.book.pkg.base.BaseAppActivity::class)
class ReadingRecordActivity : Hilt_ReadingRecordActivity<ActivityReadingRecordBinding>() {
    companion object {
        fun launch(bookId: String, timerInfo: TimerInfo?) {
            // The floating timer is dismissed before the bundle is built, whether or not timerInfo
            // is given.
            TimerFloatManager.dismissTimerFloat()
            val bundle = Bundle().apply {
                // Without timerInfo only the book id is put.
                putString("book_id", bookId)
                if (timerInfo != null) {
                    putLong("start_time", timerInfo.startTime)
                    putLong("end_time", timerInfo.endTime)
                    putLong("duration", timerInfo.duration)
                    putString("draft", timerInfo.draft)
                }
            }
            ActivityUtils.startActivity(bundle, ReadingRecordActivity::class.java)
        }
    }

    private val vm: ReadingRecordViewModel by viewModel()

    override fun checkArguments(
        savedInstanceState: Bundle?,
        persistentState: Bundle?
    ): Boolean {
        val bookId = savedInstanceState?.getString("book_id", "")
        // Each value is null when the bundle itself is null. With a bundle, an absent long reads
        // as 0 and an absent string as empty, so a launch without timerInfo yields 0, 0, 0 and an
        // empty draft.
        val startTime = savedInstanceState?.getLong("start_time", 0)
        val endTime = savedInstanceState?.getLong("end_time", 0)
        val duration = savedInstanceState?.getLong("duration", 0)
        val draft = savedInstanceState?.getString("draft", "")
        // The nullable values go to the view model unchanged, and the method returns true even
        // when all of them are null.
        vm.applyRecordState(bookId, startTime, endTime, duration, draft)
        return true
    }

}
