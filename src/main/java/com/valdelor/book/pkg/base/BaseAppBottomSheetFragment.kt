package com.valdelor.book.pkg.base

import android.os.Bundle
import android.view.View
import androidx.annotation.ColorInt
import androidx.viewbinding.ViewBinding
import com.valdelor.panda.shared.domain.theme.ThemeColor
import com.valdelor.panda.shared.viewmodel.single.AppConfigViewModel
import com.evdavex.mojito.entension.collectOnStarted
import com.ralnevik.common.base.BaseBottomSheetFragment
import app.ui.color.ShapeDrawables
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.inject

abstract class BaseAppBottomSheetFragment<VB : ViewBinding> : BaseBottomSheetFragment<VB>() {

    private val singleViewModel: AppConfigViewModel by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val viewModel :ThemeViewModel by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)


    /**
     * Called after the sheet background has been rebuilt, once per theme emission.
     */
    open fun onThemeChanged(theme: ThemeColor) {

    }

    /**
     * Collection starts only once the view exists, which is what the binding!! below relies on.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        collectOnStarted(viewModel.themeFlow) {
            // Rebuilt on each emission with the new background; only the top corners are rounded,
            // radius 16f.
            binding!!.root.background = ShapeDrawables.createTopCornersDrawable(16f, getBackgroundColor())
            onThemeChanged(it)
        }
    }

    @ColorInt
    protected fun getBackgroundColor(): Int = viewModel.themeFlow.value.background.toInt()

    @ColorInt
    fun getOnBackgroundColor(): Int = viewModel.themeFlow.value.onBackground.toInt()

    @ColorInt
    fun getOnPrimaryColor(): Int = viewModel.themeFlow.value.onPrimary.toInt()

    @ColorInt
    fun getOnSurfaceColor(): Int = viewModel.themeFlow.value.onSurface.toInt()

    @ColorInt
    fun getPrimaryColor(): Int = viewModel.themeFlow.value.primary.toInt()

    @ColorInt
    fun getSurfaceColor(): Int = viewModel.themeFlow.value.surface.toInt()

    // The same colours as properties, the form most subclasses read them in.
    @get:JvmName("onBackgroundColorValue") val onBackgroundColor: Int get() = getOnBackgroundColor()
    @get:JvmName("onPrimaryColorValue") val onPrimaryColor: Int get() = getOnPrimaryColor()
    @get:JvmName("onSurfaceColorValue") val onSurfaceColor: Int get() = getOnSurfaceColor()
    @get:JvmName("primaryColorValue") val primaryColor: Int get() = getPrimaryColor()
    @get:JvmName("surfaceColorValue") val surfaceColor: Int get() = getSurfaceColor()

    /** The theme's primary colour, the text on it and the page's text colour (onBackground), under the names the account, settings and widget config pages read them by. */
    @ColorInt
    fun themeColor(): Int = getPrimaryColor()

    @ColorInt
    fun onThemeColor(): Int = getOnPrimaryColor()

    @ColorInt
    fun textColor(): Int = getOnBackgroundColor()

    /** The app's theme view model, which the sliders' theming reads. */
    val appTheme: ThemeViewModel get() = viewModel

    /** Closes the sheet, the way the option and date sheets leave after a choice. */
    fun finish() = dismiss()


}
