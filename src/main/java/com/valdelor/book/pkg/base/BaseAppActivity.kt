/*
 * Base activity for view-binding screens that takes its fonts from AppFontInterceptor and its
 * colours from the injected ThemeViewModel. attachBaseContext wraps the context with a ViewPump
 * before anything is inflated. onCreate then collects themeFlow, and each theme repaints the
 * binding root and calls onThemeChanged. The colour getters and their property forms read
 * themeFlow.value whenever they are called.
 */
package com.valdelor.book.pkg.base

import android.content.Context
import android.os.Bundle
import androidx.annotation.ColorInt
import androidx.viewbinding.ViewBinding
import com.valdelor.book.pkg.ui.main.home.notereview.RandomReviewFragment
import com.valdelor.panda.shared.domain.theme.ThemeColor
import com.valdelor.panda.shared.viewmodel.single.AppConfigViewModel
import com.evdavex.mojito.entension.collectOnStarted
import com.ralnevik.common.base.BaseImmersionActivity
import io.github.inflationx.viewpump.ViewPump
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.inject

abstract class BaseAppActivity<VB : ViewBinding> : BaseImmersionActivity<VB>() {



    /**
     * ViewPump.init runs before the wrap so that views inflated through the wrapped context pass
     * through AppFontInterceptor.
     */
    final override fun attachBaseContext(newBase: Context) {
        ViewPump.init(viewPump)
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    /**
     * Built when the activity is constructed, which happens before the platform calls
     * attachBaseContext, so the pump is ready there.
     */
    private val viewPump: ViewPump = ViewPump.builder()
        .addInterceptor(AppFontInterceptor())
        .build()

    private val singleViewModel: AppConfigViewModel by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    /**
     * Resolved from Koin on first access, and SYNCHRONIZED stops two threads from resolving it
     * twice.
     */
    private val viewModel :ThemeViewModel by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The root is painted before onThemeChanged runs, so a subclass hook sees the new
        // background already in place.
        collectOnStarted(viewModel.themeFlow) {
            if (this@BaseAppActivity !is RandomReviewFragment) applyImmersion()
            mBinding.root.setBackgroundColor(getBackgroundColor2())
            onThemeChanged(it)
        }
    }

    /**
     * An empty hook, called after each theme emission, for restyling views that the root
     * background does not cover.
     */
    open fun onThemeChanged(theme: ThemeColor) {

    }

    /**
     * Each getter converts the theme's stored colour with toInt. If it is held as the Long
     * 0xFF112233, toInt keeps the low 32 bits, the ARGB int 0xFF112233.
     */
    @ColorInt
    fun getBackgroundColor2(): Int = viewModel.themeFlow.value.background.toInt()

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
    @get:JvmName("backgroundColor2Value") val backgroundColor2: Int get() = getBackgroundColor2()
    /**
     * JvmName is required, because the default getter of this property would compile to
     * getOnBackgroundColor() and clash with the function above on the JVM.
     */
    @get:JvmName("onBackgroundColorValue") val onBackgroundColor: Int get() = getOnBackgroundColor()
    @get:JvmName("onPrimaryColorValue") val onPrimaryColor: Int get() = getOnPrimaryColor()
    @get:JvmName("onSurfaceColorValue") val onSurfaceColor: Int get() = getOnSurfaceColor()
    @get:JvmName("primaryColorValue") val primaryColor: Int get() = getPrimaryColor()
    @get:JvmName("surfaceColorValue") val surfaceColor: Int get() = getSurfaceColor()

    /** The app's theme view model, which the sliders' theming reads. */
    val appTheme: ThemeViewModel get() = viewModel

    /**
     * Final, so the title bar's text always takes the onBackground color of the current theme.
     */
    final override fun getToolbarTitleColor(): Int = getOnBackgroundColor()

    /**
     * Gives the base class the same theme background that the collector paints on the root.
     */
    override fun getBackgroundColor() = getBackgroundColor2()

    override fun isImmersionEnabled() = this is RandomReviewFragment


}
