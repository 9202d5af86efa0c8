// Stand-in for BRV's AnimationType (com.drake.brv.annotaion): the entry animation that
// BindingAdapter.setAnimation plays on items shown for the first time.
package com.drake.brv.annotaion

import android.animation.ObjectAnimator
import android.view.View

enum class AnimationType {
    SLIDE_BOTTOM {
        override fun animate(view: View) {
            val height = view.measuredHeight.toFloat()
            ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, height, 0f).setDuration(300).start()
        }
    };

    abstract fun animate(view: View)
}
