package com.valdelor.book.pkg.compose.reading

import androidx.compose.runtime.State
import com.elnerel.backend.SizeUtils
import com.valdelor.book.pkg.ui.reading.ReadingTimerService
import com.valdelor.panda.shared.domain.reading.ReadingStatus
import app.misc.TimerFloatManager

/**
 * 同步阅读状态（悬浮窗和服务）
 * @param readingStatus 阅读状态
 */
fun syncReadingStatus(
    readingStatus: State<ReadingStatus?>
) {
    // 同步悬浮窗状态
    TimerFloatManager.updateTimerIcon(readingStatus.value)

    // 同步服务状态
    if (SizeUtils.isStarted(readingStatus.value)) {
        // This only starts the service and never stops it. Other statuses leave a running service
        // as it is.
        ReadingTimerService.ServiceControl.startService()
    }
}
