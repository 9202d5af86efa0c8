/*
 * Adds a ViewPager extension that reports only page selections, passing the newly selected index
 * to an optional callback.
 */
package com.ralnevik.common.ext

import androidx.viewpager.widget.ViewPager

/**
 * 监听页面切换
 */
fun ViewPager.addOnPageSelectedListener(listener: ((Int) -> Unit)?) {
    addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {

        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        override fun onPageSelected(position: Int) {
            // A null listener is allowed, and selections are then ignored.
            listener?.invoke(position)
        }

    })
}
