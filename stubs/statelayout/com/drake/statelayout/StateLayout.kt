// Stand-in for StateLayout (com.drake.statelayout, liangjingkanji/StateLayout), which no registry
// serves: the frame that holds a page's content (and its empty, error and loading views); the
// tree only names the class.
package com.drake.statelayout

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

open class StateLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
