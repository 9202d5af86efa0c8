/*
 * Hosts the reading timer screen for one book on the Compose root base and reports itself as
 * AppPages.READING_TIMER. checkArguments passes the optional book id to a lazily fetched
 * AppReadingViewModel. Pressing back either closes the screen, moves a running timer into a global
 * floating window, or asks before discarding the session. The companion start() is the entry
 * point, and it chooses between this activity and ReadingTimerActivity.
 */
package com.valdelor.book.pkg.ui.reading

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.valdelor.panda.shared.domain.reading.isTimerStarted
import org.koin.android.ext.android.get
import com.valdelor.book.pkg.MainActivity
import com.valdelor.book.pkg.compose.router.AppPages
import com.valdelor.panda.shared.viewmodel.single.AppReadingViewModel
import dagger.hilt.android.AndroidEntryPoint
import dialog.showConfirmDialog
import app.misc.TimerFloatManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 阅读计时
 */
@AndroidEntryPoint(com.valdelor.book.pkg.base.BaseComposeRootActivity::class)
class ReadingTimerComposeActivity : Hilt_ReadingTimerComposeActivity() {

    override fun checkArguments(extras: Bundle?, savedInstanceState: Bundle?): Boolean {
        // A null extras bundle gives null here rather than "", and that null is passed on to
        // initBook.
        val bookId = extras?.getString("book_id", "")
        viewModel.initBook(bookId)
        return true
    }

    override fun onBackPressed() {
        // Only the status value at the moment of the press is checked; later changes to statusFlow
        // do not affect this branch.
        if (viewModel.statusFlow.value.isTimerStarted()) {
            // 已开启计时，根据是否支持全局浮窗进行处理
            if (TimerFloatManager.hasOverlayPermission()) {
                // 支持全局浮窗，将正在计时的任务转移到全局浮窗中
                lifecycleScope.launch {
                    // Only in the permitted-overlay case is MainActivity launched first, with a
                    // 200 ms pause so it can start before this screen closes.
                    if (!ActivityUtils.isActivityExistsInStack(MainActivity::class.java)) {
                        // 返回到MainActivity
                        ActivityUtils.startActivity(MainActivity::class.java)
                        // 稍等 MainActivity 启动
                        delay(200)
                    }
                    // The session is not reset on this path, so the timer keeps its state when it
                    // is shown in the float.
                    callSuperOnBackPressed()
                    TimerFloatManager.showTimerFloat()
                }
            } else {
                // 不支持全局浮窗，询问是否放弃，放弃的话会将本次记录取消
                showConfirmDialog(
                    title = "提示",
                    message = "是否退出本次阅读计时？" +
                            "(若想要使用浮窗功能，请点击页面右上角申请权限后使用)",
                    target = {
                        viewModel.resetReading()
                        callSuperOnBackPressed()
                    }
                )
            }
        } else {
            super.onBackPressed()
        }
    }

    private fun callSuperOnBackPressed() {
        super.onBackPressed()
    }

    private val viewModel by lazy {
        get<AppReadingViewModel>()
    }

    companion object {
        /**
         * Debug builds open this Compose activity, and all other builds open ReadingTimerActivity.
         * The book id is put under "book_id" only when it is non-empty. For example, start(null)
         * and start("") both launch without a bundle, so the target's checkArguments passes null
         * to initBook.
         */
        fun start(bookId: String?) {
            // 条件不满足时自动降级为普通页面
            val targetClass = if (com.blankj.utilcode.util.AppUtils.isAppDebug()) {
                ReadingTimerComposeActivity::class.java
            } else {
                ReadingTimerActivity::class.java
            }
            if (bookId.isNullOrEmpty()) {
                ActivityUtils.startActivity(targetClass)
            } else {
                val bundle = Bundle()
                bundle.putString("book_id", bookId)
                ActivityUtils.startActivity(bundle, targetClass)
            }
        }
    }

    /**
     * Reported to the Compose root base class as the identity of this screen.
     */
    override fun getCurrentPage(): AppPages {
        return AppPages.READING_TIMER
    }

}
