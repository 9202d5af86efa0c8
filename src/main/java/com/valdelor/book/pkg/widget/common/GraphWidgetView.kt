package com.valdelor.book.pkg.widget.common

import android.content.Context
import android.view.View
import android.widget.TextView

import com.valdelor.book.pkg.R

/**
 * Callers must assign title before calling setTitle, or the lateinit access throws.
 */
class GraphWidgetView protected constructor(context: Context) : PandaWidgetView(context) {
    fun getDataView(): View? = null

    private lateinit var title: TextView

    override fun getLayoutId(): Int = R.layout.widget_graph

    fun setTitle(text: String?) {
        title.text = text
    }
}
