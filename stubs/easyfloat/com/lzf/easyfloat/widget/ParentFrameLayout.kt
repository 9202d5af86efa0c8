// Stand-in for EasyFloat's ParentFrameLayout (com.lzf.easyfloat.widget): the frame a float
// window's layout is put in; it reports touches to the window so that it can be dragged.
package com.lzf.easyfloat.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import com.lzf.easyfloat.data.FloatConfig

class ParentFrameLayout @JvmOverloads constructor(
    context: Context,
    val config: FloatConfig = FloatConfig(),
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    var touchListener: ((MotionEvent) -> Unit)? = null

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        touchListener?.invoke(event)
        return config.isDrag || super.onInterceptTouchEvent(event)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        touchListener?.invoke(event)
        return config.isDrag || super.onTouchEvent(event)
    }
}
