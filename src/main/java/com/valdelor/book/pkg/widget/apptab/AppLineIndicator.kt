/*
 * Sets up a MagicIndicator line indicator as a fixed-size rounded bar with sizes in dp, tinted
 * with the theme's primary color.
 */
package com.valdelor.book.pkg.widget.apptab

import android.content.Context
import com.blankj.utilcode.util.SizeUtils
import com.valdelor.book.pkg.base.ThemeViewModel
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.util4.getPrimaryColor

class AppLineIndicator(context: Context) :
	LinePagerIndicator(context),
	KoinComponent {

	private val mThemeViewModel: ThemeViewModel by inject()

	init {
		mode = LinePagerIndicator.MODE_EXACTLY

		roundRadius = SizeUtils.dp2px(25f).toFloat()

		lineHeight = SizeUtils.dp2px(4f).toFloat()

		lineWidth = SizeUtils.dp2px(8f).toFloat()

		yOffset = SizeUtils.dp2px(8f).toFloat()

		// The color is read once from the theme flow's current value, so the bar keeps it until a
		// new indicator is built.
		paint.color = mThemeViewModel.themeFlow.value.getPrimaryColor()
	}
}
