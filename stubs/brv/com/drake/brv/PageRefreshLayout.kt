// Stand-in for BRV's PageRefreshLayout (com.drake.brv): the refresh layout around a paged list,
// holding its refresh state (None, Refreshing, Loading ...). BRV builds it on SmartRefreshLayout,
// whose served 2.1.0 kernel extends android.support classes, so this one is a plain frame.
package com.drake.brv

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.scwang.smart.refresh.layout.constant.RefreshState

open class PageRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    var state: RefreshState = RefreshState.None
}
