// Stand-in for AndroidPicker's BaseWheelLayout (com.github.gzuliyujiang.wheelpicker.widget): a row
// of WheelViews whose colours and curtain are set together.
package com.github.gzuliyujiang.wheelpicker.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout

abstract class BaseWheelLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * Wheels are built in code and attrs go only to LinearLayout, while AndroidPicker's
     * BaseWheelLayout inflates a layout resource.
     */
    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    protected abstract fun wheelViews(): List<WheelView>

    protected fun newWheel(): WheelView = WheelView(context).also {
        addView(it, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    }

    fun setTextColor(color: Int) = wheelViews().forEach { it.setTextColor(color) }

    fun setSelectedTextColor(color: Int) = wheelViews().forEach { it.setSelectedTextColor(color) }

    fun setCurtainEnabled(enabled: Boolean) = wheelViews().forEach { it.setCurtainEnabled(enabled) }

    fun setCurtainColor(color: Int) = wheelViews().forEach { it.setCurtainColor(color) }

    fun setAtmosphericEnabled(enabled: Boolean) = wheelViews().forEach { it.setAtmosphericEnabled(enabled) }
}
