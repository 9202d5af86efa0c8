/*
 * Wraps an injected AndroidDataView in the heat-map widget layout, stretches it to fill the
 * layout's innerFrame container and exposes that same instance through getDataView.
 */
package com.valdelor.book.pkg.widget.heatmap

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.ui.widget.heatmap.AndroidDataView
import com.valdelor.book.pkg.widget.common.PandaWidgetView

class HeatMapWidgetView(context: Context, private val dataView: AndroidDataView) :
    PandaWidgetView(context, null) {

    init {
        dataView.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Throws if innerFrame is missing or is not a ViewGroup.
        val innerFrame = findViewById<View>(R.id.innerFrame) as ViewGroup
        innerFrame.addView(dataView)
    }

    override fun getLayoutId(): Int {
        return R.layout.widget_heat_map
    }

    fun getDataView(): View {
        return dataView
    }
}
