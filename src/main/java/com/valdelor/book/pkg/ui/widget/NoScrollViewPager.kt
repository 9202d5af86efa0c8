/*
 * Swipe paging on this ViewPager can be switched off through enableScroll, and the one-argument
 * setCurrentItem jumps without the smooth-scroll animation.
 */
package com.valdelor.book.pkg.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class NoScrollViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {
    var enableScroll = true
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Returning false ignores swipes while scrolling is disabled.
        return if (enableScroll) {
            super.onInterceptTouchEvent(ev)
        } else {
            false
        }
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return if (enableScroll) {
            super.onTouchEvent(ev)
        } else {
            false
        }
    }

    override fun setCurrentItem(item: Int) {
        super.setCurrentItem(item, false)
    }
}
