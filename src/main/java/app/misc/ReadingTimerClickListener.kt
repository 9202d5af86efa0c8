/*
 * Handles clicks on the floating reading-timer view, with one listener class serving several
 * buttons told apart by mode. Modes 0 and 1 toggle a group's visibility. Mode 2 either stops
 * timing and opens the record screen, or starts reading. Any other mode switches between timing
 * and paused. The timer state is always read and changed through TimerFloatManager.getViewModel(),
 * fetched again at each use.
 */
package app.misc

import android.view.View
import com.valdelor.panda.shared.domain.reading.isTimerStarted
import com.valdelor.panda.shared.domain.reading.isTiming
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.databinding.FloatReadingTimerBinding
import com.valdelor.book.pkg.ui.reading.ReadingTimerService
import com.valdelor.book.pkg.ui.reading.record.ReadingRecordActivity
import com.evdavex.mojito.entension.isShowing

/**
 * 0、1 切换控件显示，2 结束或开启阅读，其他开始/暂停计时
 */
class ReadingTimerClickListener(val binding: FloatReadingTimerBinding, val mode: Int) :
    View.OnClickListener {
    /**
     * The clicked view is unused; only mode decides what happens.
     */
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                // Flips the group between GONE and VISIBLE based on whether it is showing now.
                binding.group.visibility = if (binding.group.isShowing()) View.GONE else View.VISIBLE
            }
            1 -> {
                // Mode 1 does exactly the same as mode 0.
                binding.group.visibility = if (binding.group.isShowing()) View.GONE else View.VISIBLE
            }
            2 -> {
                // The state is read from the flow's current value at click time.
                if (TimerFloatManager.getViewModel().readingStatusFlow.value.isTimerStarted()) {
                    //结束阅读
                    val time = TimerFloatManager.getViewModel().stopTimer()
                    // stopTimer may return null, and then no screen is opened.
                    if (time != null) {
                        // The record screen gets the book id together with the finished record.
                        ReadingRecordActivity.launch(time.bookId, time)
                    }
                } else {
                    //开启阅读
                    binding.ivStop.setImageResource(R.drawable.ic_stop)
                    TimerFloatManager.getViewModel().toggleReadingStatus()
                    ReadingTimerService.ServiceControl.toggleService()
                }
            }
            else -> {
                TimerFloatManager.getViewModel().toggleReadingStatus()
                // The status is read after the toggle, so the icon shows the new state: pause
                // while timing, start while paused.
                val started = TimerFloatManager.getViewModel().readingStatusFlow.value.isTiming()
                binding.ivStartOrPause.setImageResource(if (started) R.drawable.ic_pause else R.drawable.ic_start)
                // The service is only toggled when it is not running, so pausing and resuming
                // never switches it off.
                if (ReadingTimerService.running.get().not()) {
                    ReadingTimerService.ServiceControl.toggleService()
                }
            }
        }

    }
}
