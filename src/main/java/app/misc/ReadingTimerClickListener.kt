package app.misc

import android.view.View
import com.elnerel.backend.isStarted
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.databinding.FloatReadingTimerBinding
import com.valdelor.book.pkg.ui.reading.ReadingTimerService
import com.valdelor.book.pkg.ui.reading.record.ReadingRecordActivity
import viewext.isViewVisible

/**
 * 0、1 切换控件显示，2 结束或开启阅读，其他开始/暂停计时
 */
class ReadingTimerClickListener(val binding: FloatReadingTimerBinding, val mode: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // Modes 0 and 1 run identical code; both only flip the group between visible and gone.
        when (mode) {
            0 -> {
                binding.group.visibility = if (binding.group.isViewVisible()) View.GONE else View.VISIBLE
            }
            1 -> {
                binding.group.visibility = if (binding.group.isViewVisible()) View.GONE else View.VISIBLE
            }
            2 -> {
                // While reading is started, this branch only opens the record screen. The timer
                // and service are left as they are, and nothing happens if timerInfo() returns
                // null.
                if (ReadingTimerFloatWindow.viewModel.readingStatus.value.isStarted()) {
                    //结束阅读
                    val time = ReadingTimerFloatWindow.viewModel.timerInfo()
                    if (time != null) {
                        ReadingRecordActivity.launch(time.bookId, time)
                    }
                } else {
                    //开启阅读
                    binding.ivStop.setImageResource(R.drawable.ic_stop)
                    // The timer is toggled before the service so the service starts with the new
                    // reading state.
                    ReadingTimerFloatWindow.viewModel.toggleTimer()
                    ReadingTimerService.ServiceControl.toggleService()
                }
            }
            else -> {
                ReadingTimerFloatWindow.viewModel.toggleTimer()
                // The status is read after toggleTimer(), so the icon shows the state just
                // switched to.
                val started = ReadingTimerFloatWindow.viewModel.readingStatus.value.isStarted()
                binding.ivStartOrPause.setImageResource(if (started) R.drawable.ic_pause else R.drawable.ic_start)
                // The service is only started here, never stopped, so pausing leaves it running.
                if (ReadingTimerService.isRunning.get().not()) {
                    ReadingTimerService.ServiceControl.toggleService()
                }
            }
        }

    }
}
