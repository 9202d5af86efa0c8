/*
 * Tab title for a MagicIndicator navigator: the pager callbacks scale the text as a page slides in
 * or out, and switch bold and color on selection, taking colors from the theme held by the
 * injected ThemeViewModel.
 */
package com.valdelor.book.pkg.widget.apptab

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.SizeUtils
import com.valdelor.book.pkg.base.ThemeViewModel
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.util4.getPrimaryColor

class TabTitleView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) :
	AppCompatTextView(context, attrs, defStyleAttr),
	KoinComponent,
	IPagerTitleView {

	private val mThemeViewModel: ThemeViewModel by inject()

	init {
		gravity = Gravity.CENTER

		setPadding(SizeUtils.dp2px(8f), 0, SizeUtils.dp2px(8f), 0)
	}

	// Title scale moves between 0.9 (unselected) and 1 (selected)
	companion object {
		/**
		 * Equals -0.1, so onLeave shrinks the title as leavePercent grows.
		 */
		private const val leavePercentNum = 0.9f - 1f

		private const val enterPercentNum = 1f - 0.9f
	}

	override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
		// Example: enterPercent 0.5 gives 0.5 * 0.1 + 0.9 = 0.95.
		val scale = enterPercent * enterPercentNum + 0.9f

		scaleX = scale
		scaleY = scale
	}

	override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
		// Example: leavePercent 0.5 gives 0.5 * -0.1 + 1 = 0.95.
		val scale = leavePercent * leavePercentNum + 1

		scaleX = scale
		scaleY = scale
	}

	override fun onSelected(index: Int, totalCount: Int) {
		paint.isFakeBoldText = true

		// The color is read at each selection, so the theme current at that moment applies.
		setTextColor(mThemeViewModel.themeFlow.value.getPrimaryColor())
	}

	override fun onDeselected(index: Int, totalCount: Int) {
		paint.isFakeBoldText = false

		setTextColor(mThemeViewModel.themeFlow.value.onBackground.toInt())
	}
}
