package com.valdelor.book.pkg.base

import android.os.Bundle
import android.view.View
import androidx.annotation.ColorInt
import androidx.viewbinding.ViewBinding
import com.valdelor.panda.shared.domain.theme.ThemeColor
import com.valdelor.panda.shared.viewmodel.single.AppConfigViewModel
import com.evdavex.mojito.entension.collectOnStarted
import com.ralnevik.common.base.BaseImmersionFragment
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.inject

abstract class BaseAppFragment<VB : ViewBinding> : BaseImmersionFragment<VB>() {


    val singleViewModel : AppConfigViewModel by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val viewModel :ThemeViewModel by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)


    open fun onThemeChanged(theme: ThemeColor) {

    }

    /**
     * Collection starts only once the view exists, which is what the binding!! below relies on.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        collectOnStarted(viewModel.themeFlow) {
            // Uses the emitted theme directly, then lets subclasses adjust.
            binding!!.root.setBackgroundColor(it.background.toInt())
            onThemeChanged(it)
        }
    }

    @ColorInt
    fun getThemeBackgroundColor(): Int = viewModel.themeFlow.value.background.toInt()

    /** The theme background again, under the name the book, report and import pages read it by. */
    @ColorInt
    fun getBackgroundColor3(): Int = getThemeBackgroundColor()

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
    @get:JvmName("backgroundColor3Value") val backgroundColor3: Int get() = getBackgroundColor3()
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

    /**
     * Final, so the title color always follows onBackground of the current theme.
     */
    @ColorInt
    final override fun getTitleColor(): Int= getOnBackgroundColor()

    /**
     * Final, so the base class background always matches the current theme background.
     */
    @ColorInt
    final override fun getBackgroundColor(): Int = getThemeBackgroundColor()


}
