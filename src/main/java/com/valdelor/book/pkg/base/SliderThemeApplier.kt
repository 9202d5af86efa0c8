/*
 * Tints a Material Slider from the current theme colors, with the theme view model reachable
 * through Koin. applyTheme reads the theme once per call, so the slider keeps its colors until
 * applyTheme is called again.
 */
package com.valdelor.book.pkg.base

import android.content.res.ColorStateList
import app.util3.getKoinInstance
import app.util4.getPrimaryColor
import com.blankj.utilcode.util.ColorUtils
import com.google.android.material.slider.Slider
import app.misc.KoinLazyFactory
import kotlin.LazyThreadSafetyMode

internal object SliderThemeApplier : org.koin.core.component.KoinComponent {
    // Created on first access
    @JvmField
    val injectedDependency = lazy(LazyThreadSafetyMode.SYNCHRONIZED, KoinLazyFactory(this, 10))

    val themeViewModel: ThemeViewModel get() = injectedDependency.value as ThemeViewModel

    @JvmStatic
    fun applyTheme(slider: Slider, viewModel: ThemeViewModel) {
        val primaryColor = viewModel.themeFlow.value.getPrimaryColor()
        val onPrimaryColor = viewModel.themeFlow.value.onPrimary.toInt()

        slider.thumbTintList = ColorStateList.valueOf(primaryColor)
        slider.trackActiveTintList = ColorStateList.valueOf(primaryColor)
        // The inactive track and inactive ticks get the primary color at 15% and 55% alpha, and
        // active ticks use onPrimary so they show against the primary-colored active track.
        slider.trackInactiveTintList =
            ColorStateList.valueOf(ColorUtils.setAlphaComponent(primaryColor, 0.15f))
        slider.tickInactiveTintList =
            ColorStateList.valueOf(ColorUtils.setAlphaComponent(primaryColor, 0.55f))
        slider.tickActiveTintList = ColorStateList.valueOf(onPrimaryColor)
    }

    override fun getKoin(): org.koin.core.Koin = getKoinInstance()
}
