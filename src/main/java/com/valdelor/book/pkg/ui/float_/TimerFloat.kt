/*
 * A singleton that drives the floating reading-timer window. show() builds the window under TAG,
 * and initView wires its stop, expand, note and drag-handle controls. updateTimer writes text into
 * the window, and dismiss passes the same TAG to a_2.b. setAppViewModel must be called before
 * show, because initView and every click handler read the lateinit mAppViewModel and would throw
 * UninitializedPropertyAccessException otherwise.
 */
package com.valdelor.book.pkg.ui.float_

import a4.g_2

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.Gravity
import android.view.View

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.databinding.FloatReadingTimerBinding
import com.valdelor.panda.shared.domain.reading.isTiming
import com.valdelor.book.pkg.ui.app.AppReadingViewModel
import com.valdelor.book.pkg.ui.input.TextInputActivity
import com.valdelor.book.pkg.ui.notedetail.NoteDetailActivity
import com.valdelor.book.pkg.ui.reading.ReadingTimerActivity
import com.valdelor.book.pkg.ui.reading.record.ReadingRecordActivity
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern

import com.evdavex.mojito.entension.dpToPx
import com.evdavex.mojito.entension.isVisible

import f3.a_2

import j3.c

object TimerFloat {
    /**
     * This field is assigned only through setAppViewModel.
     */
    private lateinit var mAppViewModel: AppReadingViewModel

    /**
     * 是否允许使用悬浮权限，false表示没有权限，true表示可以使用
     */
    val isFloatAllowed get() = ActivityUtils.getActivityList().v0()?.let { c.a(it) } ?: false

    fun dismiss() {
        a_2.b(TAG)
    }

    fun setAppViewModel(appViewModel: AppReadingViewModel) {
        mAppViewModel = appViewModel
    }

    fun updateTimer(timer: String) {
        // If a_2.d(TAG) returns null, nothing happens. Otherwise a fresh binding is made from
        // cl_container on every call.
        a_2.d(TAG)?.let { floatView ->
            FloatReadingTimerBinding.bind(floatView.findViewById(R.id.cl_container)).apply {
                tvTimer.text = timer
            }
        }
    }

    fun requestPermission(onPermissionResult: i3.g_2) {
        c.f(ActivityUtils.getTopActivity(), onPermissionResult)
    }

    fun show() {
        // 如果悬浮窗已经显示，直接返回
        if (a_2.e(TAG)) {
            return
        }

        // 获取状态栏高度
        val statusBarHeight = BarUtils.getStatusBarHeight()

        // 创建悬浮窗配置
        val config = a_2.f(Utils.getApp())
            .l(R.layout.float_reading_timer) { view -> initView(view) }
            .o(ShowPattern.ALL_TIME)
            .p(SidePattern.RESULT_HORIZONTAL)
            .q(TAG)
            .i(true)
            .d(false)
            .k(
                Gravity.START or Gravity.END,
                ScreenUtils.getScreenWidth() - dpToPx(24),
                (ScreenUtils.getAppScreenHeight() * 0.7f).toInt()
            )
            .h(0, statusBarHeight, ScreenUtils.getScreenWidth(), ScreenUtils.getAppScreenHeight() - dpToPx(30))
            .m(Gravity.END)
            .n(false, false)
            .g(g3.c())
            .j(
                ReadingTimerActivity::class.java,
                ReadingRecordActivity::class.java,
                TextInputActivity::class.java
            )
            .e {
                a { _, _, _ -> }
                m {}
                l {}
                b {}
                n { _, _ -> }
                c { _, _ -> }
                d {}
            }

        // 显示悬浮窗
        config.r()
    }

    private fun initView(view: View) {
        // The stop icon is chosen from the current timing state, so a rebuilt window matches the
        // view model instead of defaulting.
        val vb = FloatReadingTimerBinding.bind(view.findViewById(R.id.cl_container))

        val border = Color.parseColor("#D5E8CF")
        val bgDark = Color.parseColor("#111F0F")
        val tintPrimary = Color.parseColor("#006E1C")

        vb.root.background = g_2.a.d(border, 2f)
        vb.vDragHandleStartInner.background = g_2.a.d(tintPrimary, 2f)
        vb.vDragHandleEndInner.background = g_2.a.d(tintPrimary, 2f)

        vb.ivStop.imageTintList = ColorStateList.valueOf(bgDark)
        vb.ivExpand.imageTintList = ColorStateList.valueOf(bgDark)

        vb.ivStop.apply {
            setImageResource(
                if (mAppViewModel.status.value.isTiming) R.drawable.ic_stop_black_24dp else R.drawable.ic_start
            )
        }

        // Debouncing ignores rapid repeat taps, so a double tap cannot stop and immediately
        // restart the timer. The drag handles use plain listeners, so each of their taps toggles.
        ClickUtils.applySingleDebouncing(vb.ivStop) { view ->
            onStopClicked(vb, view)
        }
        ClickUtils.applySingleDebouncing(vb.ivExpand) { view ->
            onExpandClicked(view)
        }
        ClickUtils.applySingleDebouncing(vb.tvNote) { view ->
            onNoteClicked(view)
        }

        vb.vDragHandleStart.setOnClickListener { view ->
            onDragHandleStartClicked(vb, view)
        }
        vb.vDragHandleEnd.setOnClickListener { view ->
            onDragHandleEndClicked(vb, view)
        }
    }

    private fun onStopClicked(vb: FloatReadingTimerBinding, view: View) {
        if (mAppViewModel.status.value.isTiming) {
            // The icon flips to start before stopTiming, whatever it returns.
            // ReadingRecordActivity opens only when stopTiming returns non-null data, carrying the
            // book id and the session's start, end and duration.
            vb.ivStop.setImageResource(R.drawable.ic_start)
            val data = mAppViewModel.stopTiming()
            val activity = ActivityUtils.getTopActivity()

            if (null != data) {
                val intent = Intent(activity, ReadingRecordActivity::class.java).apply {
                    putExtra("book_id", mAppViewModel.bookId)
                    putExtra("start_time", data.startTime)
                    putExtra("end_time", data.endTime)
                    putExtra("duration", data.duration)
                }
                ActivityUtils.startActivity(intent)
            }
        } else {
            // When not timing, the icon switches to stop and toggleTimer is called to begin
            // timing.
            vb.ivStop.setImageResource(R.drawable.ic_stop_black_24dp)
            mAppViewModel.toggleTimer()
        }
    }

    private fun onExpandClicked(view: View) {
        ReadingTimerActivity.start(null)
    }

    private fun onNoteClicked(view: View) {
        NoteDetailActivity.start(mAppViewModel.bookId)
    }

    private fun onDragHandleStartClicked(vb: FloatReadingTimerBinding, view: View) {
        toggleGroupVisibility(vb)
    }

    private fun onDragHandleEndClicked(vb: FloatReadingTimerBinding, view: View) {
        toggleGroupVisibility(vb)
    }

    private fun toggleGroupVisibility(vb: FloatReadingTimerBinding) {
        // Both drag handles share this toggle. GONE is used rather than INVISIBLE, so the
        // collapsed group takes no layout space.
        vb.group.visibility = if (vb.group.isVisible()) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    /**
     * This single tag ties together show, updateTimer and dismiss, so they all act on the same
     * window.
     */
    private const val TAG = "TimerFloat"
}
