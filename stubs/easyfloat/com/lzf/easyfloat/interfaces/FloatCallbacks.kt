// Stand-in for EasyFloat's FloatCallbacks (com.lzf.easyfloat.interfaces): the callbacks a float
// window reports to: whether it was created, shown, hidden, removed, touched or dragged, and when
// its enter animation ended.
package com.lzf.easyfloat.interfaces

import android.view.MotionEvent
import android.view.View

class FloatCallbacks {

    var builder: Builder = Builder()

    fun builder(): Builder = builder

    class Builder {
        /** Called with whether the window was created, why not, and its view. */
        var createResult: ((isCreated: Boolean, msg: String?, view: View?) -> Any?)? = null
        var show: ((view: View) -> Any?)? = null
        var hide: ((view: View) -> Any?)? = null
        var dismiss: (() -> Any?)? = null
        var touchEvent: ((view: View, event: MotionEvent) -> Any?)? = null
        var drag: ((view: View, event: MotionEvent) -> Any?)? = null
        var dragEnd: ((view: View) -> Any?)? = null
        var onAnimEnd: ((view: View) -> Unit)? = null
    }
}
