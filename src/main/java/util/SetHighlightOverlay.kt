/*
 * View helpers for selection screens: a dark foreground marks a highlighted item, and an image
 * button takes the theme's primary or onSurface tint by selection. Paired builders slide and fade
 * a plain view or a SelectToolbar in or out over 300 ms. Plain views hide by moving down their own
 * height, while the toolbar moves up by its height. Builders return an unstarted AnimatorSet for
 * the caller to start, and the distance comes from the height at the moment the builder runs, so
 * the view should already be laid out.
 */
package util

import android.view.View
import com.blankj.utilcode.util.ColorUtils
import app.ui.color.ShapeDrawables
import android.content.res.ColorStateList
import androidx.appcompat.widget.AppCompatImageView
import viewext.ThemeHolder
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import app.koin.FloatAnimListener
import com.valdelor.book.pkg.ui.widget.SelectToolbar
import app.koin.ViewRemovalListener
import app.util4.getOnSurfaceColor
import app.util4.getPrimaryColor
import com.evdavex.mojito.entension.setVisibilityByFlag
import com.evdavex.mojito.entension.visible

fun View.setHighlightOverlay(isHighlighted: Boolean, cornerRadiusDp: Float) {
    foreground = if (isHighlighted) {
        // The overlay colour keeps 30% alpha, so the item still shows through it.
        ShapeDrawables.createCornerDrawable(cornerRadiusDp, ColorUtils.setAlphaComponent(-16777216, 0.3f))
    } else {
        null
    }
}

fun AppCompatImageView.updateSelectionTint(isSelected: Boolean, isButtonEnabled: Boolean) {
    this.isSelected = isSelected
    // The theme is read from the current value at call time; after a theme change the tint stays
    // as it was until this is called again.
    val themeColor = ThemeHolder.themeViewModel.themeFlow.value
    this.imageTintList = ColorStateList.valueOf(
        if (isSelected) themeColor.getPrimaryColor() else themeColor.getOnSurfaceColor()
    )
    this.setVisibilityByFlag(isButtonEnabled)
}

fun createHideAnimator(view: View): AnimatorSet {
    val onEnd: () -> Unit = {}
    val hide = AnimatorSet()
    // With height 0 before layout, the translation goes from 0 to 0 and only the fade shows.
    val translate = ObjectAnimator.ofFloat(view, "translationY", 0f, view.height.toFloat())
    val alpha = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f)
    translate.duration = 300L
    alpha.duration = 300L
    hide.addListener(FloatAnimListener(view, onEnd))
    hide.playTogether(translate, alpha)
    return hide
}

fun SelectToolbar.createHideToolbarAnimator(): AnimatorSet {
    val onEnd: () -> Unit = {}
    val hideSet = AnimatorSet()
    val translateUp = ObjectAnimator.ofFloat(this, "translationY", 0f, -height.toFloat())
    val fadeOut = ObjectAnimator.ofFloat(this, "alpha", 1f, 0f)
    translateUp.duration = 300L
    fadeOut.duration = 300L
    hideSet.addListener(ViewRemovalListener(this, onEnd))
    hideSet.playTogether(translateUp, fadeOut)
    return hideSet
}

fun createShowAnimator(view: View): AnimatorSet {
    view.visible()
    val show = AnimatorSet()
    // The view starts one height below its place and rises to 0; for example, height 120 moves
    // translationY from 120 to 0 while alpha goes from 0 to 1.
    val translate = ObjectAnimator.ofFloat(view, "translationY", view.height.toFloat(), 0f)
    val alpha = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)
    translate.duration = 300L
    alpha.duration = 300L
    show.playTogether(translate, alpha)
    return show.also {
        it.addListener(object : AnimatorListenerAdapter() {})
    }
}

fun SelectToolbar.createShowToolbarAnimator(): AnimatorSet {
    val showSet = AnimatorSet()
    this.visible()
    // Mirror of the toolbar hide: it starts one height above its place and drops to 0.
    val translateDown = ObjectAnimator.ofFloat(this, "translationY", -height.toFloat(), 0f)
    val fadeIn = ObjectAnimator.ofFloat(this, "alpha", 0f, 1f)
    translateDown.duration = 300L
    fadeIn.duration = 300L
    showSet.playTogether(translateDown, fadeIn)
    return showSet.also {
        it.addListener(object : AnimatorListenerAdapter() {})
    }
}

/** The receiver form of [createHideAnimator], as the selector and note fragments call it. */
@JvmName("createHideAnimatorOf")
fun View.createHideAnimator(): AnimatorSet = createHideAnimator(this)

/** The receiver form of [createShowAnimator], as the selector and note fragments call it. */
@JvmName("createShowAnimatorOf")
fun View.createShowAnimator(): AnimatorSet = createShowAnimator(this)

/** The argument form of [createShowToolbarAnimator], as the selector activities call it. */
@JvmName("createShowToolbarAnimatorOf")
fun createShowToolbarAnimator(view: SelectToolbar): AnimatorSet = view.createShowToolbarAnimator()

/** The argument form of [createHideToolbarAnimator], as the selector activities call it. */
@JvmName("createHideToolbarAnimatorOf")
fun createHideToolbarAnimator(view: SelectToolbar): AnimatorSet = view.createHideToolbarAnimator()
