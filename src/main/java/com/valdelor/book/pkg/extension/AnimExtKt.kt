/*
 * Builds 300 ms slide-and-fade AnimatorSets for a View. Two hide variants move the view by its own
 * height, up or down, while fading alpha from 1 to 0. Two show variants call visible() and slide
 * the view back to translationY 0 while fading it in. No function starts its set, so the caller
 * must call start() on the returned AnimatorSet. The hide variants call gone() and the caller's
 * callback when the set ends or is cancelled, so a view hidden this way needs a show variant
 * before it appears again.
 */
package com.valdelor.book.pkg.extension

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import com.evdavex.mojito.entension.gone
import com.evdavex.mojito.entension.visible

fun View.slideUpHideAnim(onAnimEnd: () -> Unit = {}): AnimatorSet{
    // The distance comes from height as read at build time. For a 200 px view, translationY runs
    // from 0 to -200. A view not yet laid out has height 0, so it only fades.
    val translationAnimator = ObjectAnimator.ofFloat(this, "translationY", 0f, -height.toFloat())
    val alphaAnimator = ObjectAnimator.ofFloat(this, "alpha", 1f, 0f)
    translationAnimator.duration = 300
    alphaAnimator.duration = 300
    val animatorSet = AnimatorSet()
    animatorSet.playTogether(translationAnimator, alphaAnimator)
    animatorSet.addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
        }

        // The callback runs after gone(), so it sees the view already hidden.
        override fun onAnimationEnd(animation: Animator) {
            gone()
            onAnimEnd()
        }

        override fun onAnimationCancel(animation: Animator) {
            gone()
            onAnimEnd()
        }

        override fun onAnimationRepeat(animation: Animator) {
        }
    })
    return animatorSet
}

fun View.slideDownHideAnim(onAnimEnd: () -> Unit = {}): AnimatorSet{
    // This mirrors slideUpHideAnim with a positive target: a 200 px view ends at translationY 200,
    // below its resting place.
    val translationAnimator = ObjectAnimator.ofFloat(this, "translationY", 0f, height.toFloat())
    val alphaAnimator = ObjectAnimator.ofFloat(this, "alpha", 1f, 0f)
    translationAnimator.duration = 300
    alphaAnimator.duration = 300
    val animatorSet = AnimatorSet()
    animatorSet.playTogether(translationAnimator, alphaAnimator)
    animatorSet.addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
        }

        override fun onAnimationEnd(animation: Animator) {
            gone()
            onAnimEnd()
        }

        override fun onAnimationCancel(animation: Animator) {
            gone()
            onAnimEnd()
        }

        override fun onAnimationRepeat(animation: Animator) {
        }
    })
    return animatorSet
}

fun View.slideInFromBottom(): AnimatorSet{
    // visible() runs when the set is built, before start(). Until the caller starts the set, the
    // view shows at whatever alpha and translation it already has.
    visible()
    val translationAnimator = ObjectAnimator.ofFloat(this, "translationY",height.toFloat(), 0f)
    val alphaAnimator = ObjectAnimator.ofFloat(this, "alpha", 0f, 1f)
    translationAnimator.duration = 300
    alphaAnimator.duration = 300
    val animatorSet = AnimatorSet()
    animatorSet.playTogether(translationAnimator, alphaAnimator)
    animatorSet.addListener(object : AnimatorListenerAdapter() {})
    return animatorSet
}

fun View.slideInFromTop(): AnimatorSet{
    visible()
    val translationAnimator = ObjectAnimator.ofFloat(this, "translationY",-height.toFloat(), 0f)
    val alphaAnimator = ObjectAnimator.ofFloat(this, "alpha", 0f, 1f)
    translationAnimator.duration = 300
    alphaAnimator.duration = 300
    val animatorSet = AnimatorSet()
    animatorSet.playTogether(translationAnimator, alphaAnimator)
    animatorSet.addListener(object : AnimatorListenerAdapter() {})
    return animatorSet
}
