// Stand-in for EasyFloat's OnFloatAnimator (com.lzf.easyfloat.interfaces): the animators a float
// window plays when it enters and leaves.
package com.lzf.easyfloat.interfaces

import android.animation.Animator
import android.view.View
import android.view.WindowManager

interface OnFloatAnimator {
    fun enterAnim(view: View, params: WindowManager.LayoutParams, windowManager: WindowManager): Animator?
    fun exitAnim(view: View, params: WindowManager.LayoutParams, windowManager: WindowManager): Animator?
}
