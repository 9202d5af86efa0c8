/*
 * Pushes the current reading status to the timer float icon, and starts the timer service when
 * that status is timing; a null status does neither.
 */
package com.valdelor.book.pkg.compose.reading

import androidx.compose.runtime.State
import com.valdelor.panda.shared.domain.reading.isTiming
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
    readingStatus.value?.let(TimerFloatManager::updateTimerIcon)

    // 同步服务状态
    if (readingStatus.value?.isTiming() == true) {
        // Only a timing status starts the service; any other status leaves the service as it is.
        ReadingTimerService.ServiceControl.startService()
    }
}
