/*
 * Keeps a foreground notification that shows the reading timer text and stops itself once the
 * reading status becomes NONE. The companion starts, stops or toggles the service through the
 * application context. onCreate builds the channel and notification and enters the foreground. It
 * then launches two collectors on an IO scope: one rewrites the same notification with each timer
 * text, and the other stops the service. The running flag is set at the end of onCreate and
 * cleared in onDestroy, which also cancels the scope.
 */
package com.valdelor.book.pkg.ui.reading

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.blankj.utilcode.util.NotificationUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ServiceUtils
import com.blankj.utilcode.util.LogUtils
import com.valdelor.book.pkg.R
import com.valdelor.panda.shared.domain.reading.ReadingStatus
import com.valdelor.panda.shared.viewmodel.single.AppReadingViewModel
import util.helper.BuglyHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject as koinInject
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 显示正计时的 Service
 */
@dagger.hilt.android.AndroidEntryPoint(android.app.Service::class)
class ReadingTimerService : Hilt_ReadingTimerService() {
    /**
     * In the shown code, start and stop decide from ServiceUtils.isServiceRunning, not this flag;
     * running appears only in the Bugly log messages.
     */
    companion object ServiceControl {
        val running = AtomicBoolean(false)

        /**
         * Does nothing when notifications are disabled. Otherwise it stops the service if it is
         * running and starts it if it is not.
         */
        fun toggleService() {
            if (!NotificationUtils.areNotificationsEnabled()) return
            LogUtils.d("ReadingTimerService toggleService")
            val isRunning = ServiceUtils.isServiceRunning(ReadingTimerService::class.java)
            LogUtils.d("toggleService isServiceRunning: $isRunning")
            if (isRunning)
                stopService2()
            else
                startService()
        }

        /**
         * Errors from the start call itself are only printed. Errors from the running check go to
         * Bugly along with the current running flag.
         */
        fun startService() {
            if (!NotificationUtils.areNotificationsEnabled()) return
            try {
                val isRunning = ServiceUtils.isServiceRunning(ReadingTimerService::class.java)
                LogUtils.d("startService isServiceRunning: $isRunning")
                if (!isRunning) {
                    val intent = Intent(Utils.getApp(), ReadingTimerService::class.java)
                    try {
                        intent.flags = Intent.FLAG_INCLUDE_STOPPED_PACKAGES
                        Utils.getApp().startForegroundService(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } catch (e: Exception) {
                BuglyHelper.logWithTag("toggleService $running")
                BuglyHelper.reportException(e)
            }
        }

        /**
         * Unlike start and toggle, this skips the notification check, so the service can be
         * stopped after notifications are turned off.
         */
        fun stopService2() {
            try {
                val isRunning = ServiceUtils.isServiceRunning(ReadingTimerService::class.java)
                LogUtils.d("stopService isServiceRunning: $isRunning")
                if (isRunning) {
                    val intent = Intent(Utils.getApp(), ReadingTimerService::class.java)
                    try {
                        Utils.getApp().stopService(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } catch (e: Exception) {
                BuglyHelper.logWithTag("stopService $running")
                BuglyHelper.reportException(e)
            }
        }
    }

    /**
     * Because of the SupervisorJob, a failure in one collector does not cancel the other.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    private val viewModel: AppReadingViewModel by koinInject()

    /**
     * SINGLE_TOP reuses a ReadingTimerActivity already on top instead of stacking a new one. On
     * API 31 and up, a PendingIntent needs an explicit mutability flag, so MUTABLE is passed there
     * and 0 below.
     */
    fun createActivityIntent(): PendingIntent {
        val intent = Intent(applicationContext, ReadingTimerActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        val flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE
        else 0
        return PendingIntent.getActivity(this, 0, intent, flag)
    }

    /**
     * Started-only service, so binding returns null.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        val CHANNEL_ID = "PandaNote"
        val notification: Notification =
            NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentTitle(AppUtils.getAppName())
                .setContentText("点击返回阅读")
                .setContentIntent(createActivityIntent())
                .setOngoing(true)
                .setSilent(true)
                .build()
        // The channel uses CHANNEL_ID as both id and name, and it is created before
        // startForeground posts the notification on it.
        val channel = NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_DEFAULT)
        channel.setSound(null, null)
        channel.importance = NotificationManager.IMPORTANCE_DEFAULT
        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        manager.createNotificationChannel(channel)
        // The notify calls below reuse the Int.MAX_VALUE id, so timer updates replace this
        // foreground notification instead of adding a second one.
        startForeground(Int.MAX_VALUE, notification)
        scope.launch {
            // With collectLatest, a newer time text cancels an update that has not finished yet.
            viewModel.timeTextFlow.collectLatest {
                NotificationUtils.notify(
                    Int.MAX_VALUE,
                    NotificationUtils.ChannelConfig(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_DEFAULT)
                ) { builder ->
                    builder.setSmallIcon(R.drawable.ic_launcher)
                        .setContentTitle(it)
                        .setContentIntent(createActivityIntent())
                        .setOngoing(true)
                        .setSilent(true)
                }
            }
        }
        scope.launch {
            viewModel.statusFlow.collectLatest {
                // 阅读结束后延迟停止服务
                if (it == ReadingStatus.NONE) {
                    // If the status leaves NONE within these 200 ms, collectLatest cancels the
                    // delay and the service keeps running.
                    delay(200L)
                    ServiceControl.stopService2()
                }
            }
        }
        running.set(true)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // START_STICKY lets the system recreate the service after killing it, and onCreate then
        // rebuilds the notification and collectors.
        return START_STICKY
    }

    override fun onDestroy() {
        running.set(false)
        // Cancelling the scope ends both collectors, including a delayed stop that is still
        // pending.
        scope.cancel()
        super.onDestroy()
    }

}
