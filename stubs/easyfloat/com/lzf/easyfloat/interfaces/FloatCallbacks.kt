// Stand-in for EasyFloat's FloatCallbacks (com.lzf.easyfloat.interfaces): the callbacks a float
// window reports to: whether it was created, and when its enter animation ended.
package com.lzf.easyfloat.interfaces

import android.view.View

class FloatCallbacks {

    var builder: Builder = Builder()

    fun builder(): Builder = builder

    class Builder {
        /** Called with whether the window was created, why not, and its view. */
        var createResult: ((isCreated: Boolean, msg: String?, view: View?) -> Unit)? = null
        var onAnimEnd: ((view: View) -> Unit)? = null
    }
}
