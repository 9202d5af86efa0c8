// Stand-in for AndroidPicker's OptionWheelLayout (com.github.gzuliyujiang.wheelpicker.widget): one
// wheel over a list of options that reports the option the user settles on.
package com.github.gzuliyujiang.wheelpicker.widget

import android.content.Context
import android.util.AttributeSet
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionSelectedListener

class OptionWheelLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BaseWheelLayout(context, attrs) {

    val wheelView: WheelView = newWheel()

    override fun wheelViews(): List<WheelView> = listOf(wheelView)

    fun setData(data: List<*>) = wheelView.setData(data)

    fun setDefaultPosition(position: Int) = wheelView.setDefaultPosition(position)

    fun setOnOptionSelectedListener(listener: OnOptionSelectedListener) {
        wheelView.onWheelChangedListener = { wheel, position -> listener.onOptionSelected(position, wheel.getCurrentItem()) }
    }
}
