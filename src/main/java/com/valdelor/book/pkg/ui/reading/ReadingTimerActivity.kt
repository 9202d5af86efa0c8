/*
 * Hosts the reading timer screen for one book and decides what the back button does while a timer
 * is running. checkArguments hands the optional book id to an AppReadingViewModel fetched lazily
 * from Koin. onBackPressed reads that view model's current status and does one of three things:
 * closes normally, moves the running timer into a global floating window, or asks the user whether
 * to discard the session.
 */
package com.valdelor.book.pkg.ui.reading

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.valdelor.panda.shared.domain.reading.isTimerStarted
import org.koin.android.ext.android.get
import com.valdelor.book.pkg.MainActivity
import com.valdelor.book.pkg.databinding.ActivityReadingTimerBinding
import com.valdelor.panda.shared.viewmodel.single.AppReadingViewModel
import com.ralnevik.common.R
import dagger.hilt.android.AndroidEntryPoint
import dialog.showConfirmDialog
import app.misc.TimerFloatManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 阅读计时
 */
@AndroidEntryPoint(com.valdelor.book.pkg.base.BaseAppActivity::class)
class ReadingTimerActivity : Hilt_ReadingTimerActivity<ActivityReadingTimerBinding>() {

    override fun checkArguments(extras: Bundle?, savedInstanceState: Bundle?): Boolean {
        // With no extras bundle the safe call yields null instead of the "" default, so initBook
        // can receive null.
        val bookId = extras?.getString("book_id", "")
        viewModel.initBook(bookId)
        return true
    }

    override fun onBackPressed() {
        if (viewModel.statusFlow.value.isTimerStarted()) {
            // 已开启计时，根据是否支持全局浮窗进行处理
            if (TimerFloatManager.hasOverlayPermission()) {
                // 支持全局浮窗，将正在计时的任务转移到全局浮窗中
                lifecycleScope.launch {
                    // MainActivity is started and given 200 ms only when it is not already in the
                    // stack, so that closing this screen lands back on it.
                    if (!ActivityUtils.isActivityExistsInStack(MainActivity::class.java)) {
                        // 返回到MainActivity
                        ActivityUtils.startActivity(MainActivity::class.java)
                        // 稍等 MainActivity 启动
                        delay(200)
                    }
                    // Unlike the dialog path, resetReading is not called here, so the running
                    // timer state is kept for the floating window to show.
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

    /**
     * Lets the coroutine and the dialog callback run the default back behaviour directly, skipping
     * the timer checks in the override above.
     */
    private fun callSuperOnBackPressed() {
        super.onBackPressed()
    }

    override fun preCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.AppTheme)
    }

    /**
     * Resolved on first access, which is normally checkArguments.
     */
    private val viewModel by lazy {
        get<AppReadingViewModel>()
    }

    companion object

}
